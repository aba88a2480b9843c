/*
 * Fetches a TV boot image of the given type and hands it to the view through getBtImgEvent. It
 * builds its own Api instance in the constructor and calls it with noprogressConsumer; errors are
 * only logged.
 */
package com.brivofen.tuleyou.function.login.model;

import android.content.Context;

import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.tuleyou.app.base.Api;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.data.bean.BootImageBean;
import com.brivofen.tuleyou.utils.LogUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ToloadViewModel extends AppViewMode<AppRepository> {
    /**
     * Declaring api here hides the inherited field of the same name, so getTvBootImg uses the
     * instance built in the constructor.
     */
    public Api api;
    public SingleLiveEvent<BootImageBean> getBtImgEvent = new SingleLiveEvent<>();

    public ToloadViewModel(Context context, AppRepository repository) {
        super(context, repository);
        // Passes this view model to the Api along with the repository.
        api = Api.getInstance(repository, this);
    }

    //获取Tv开机引导图
    public void getTvBootImg(String type) {
        // Uses noprogressConsumer instead of progressConsumer, and the error consumer only logs,
        // without calling dismissDialog.
        api.getTvBootImg(type, noprogressConsumer, new Consumer<UserOrderInfo>() {
            @Override
            public void accept(UserOrderInfo userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus() == 200) {
                    // The payload is cast to BootImageBean; unlike the login calls, a null payload
                    // is still passed on as the event value.
                    getBtImgEvent.setValue((BootImageBean) userOrderInfo.getData());
                } else {
                    ToastUtils.showShort(userOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
            }
        }, actionConsumer);
    }


}
