/*
 * Backs the nickname editor. The clear and confirm commands raise events for the view to act on.
 * updateInfo sends the new nickname, and on status 200 it shows a toast, posts the name through
 * updateNameSuccessEvent and stores it in the profile cached under "userInfo".
 */
package com.brivofen.tuleyou.function.user.model;

import android.content.Context;

import com.brivofen.mylibrary.bean.AppConfigInfo;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.MyToas;
import com.brivofen.tuleyou.utils.SpUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateNameViewModel extends AppViewMode<AppRepository> {

    public SingleLiveEvent<Void> cleanNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> determineEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> updateNameSuccessEvent = new SingleLiveEvent<>();


    public UpdateNameViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand<>(
            this::finish
    );

    //清空昵称
    public BindingCommand cleanNameClickCommand = new BindingCommand<>(
            ()->cleanNameEvent.call()
    );

    //确定
    public BindingCommand determineClickCommand = new BindingCommand<>(
            ()->determineEvent.call()
    );

    public void updateInfo(String nickName,String userId){
        // Only userId and nickName carry values here: age and gender are 0 and the remaining
        // fields are null.
        api.updateInfo(0,null,null,0,userId,nickName,null,progressConsumer,new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo baseObjectBean) throws Exception {
                if (baseObjectBean.getStatus()==200){
                    LogUtil.e("UpdateNameViewModel","修改昵称成功");
                    MyToas.showShort("修改昵称成功");

                    // The event fires before the cache is rewritten, so observers run before the
                    // stored profile holds the new name.
                    updateNameSuccessEvent.setValue(nickName);

                    DPageBase userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
                    userInfo.setNickName(nickName);
                    SpUtil.writeObject("userInfo", userInfo);
                }else {
                    // A non-200 status shows only the server message, leaving the cache and the
                    // event untouched.
                    ToastUtils.showShort(baseObjectBean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("UpdateNameViewModel","throwable:"+throwable.getMessage()+"-----userInfo");
                // On a failed request the progress dialog is dismissed; the error is only logged.
                dismissDialog();
            }
        },actionConsumer);

    }
}
