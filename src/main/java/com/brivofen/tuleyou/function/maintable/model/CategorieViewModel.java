/*
 * Serves a TV category screen. A bound click command raises openComputerEvent, and tvHomePage
 * fetches game data for a type and hands it to a listener supplied by the caller.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.maintable.interf.OnCallBackListener;
import com.brivofen.tuleyou.utils.LogUtil;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CategorieViewModel extends AppViewMode<AppRepository> {

    public CategorieViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public SingleLiveEvent<Void> openComputerEvent = new SingleLiveEvent<>();

    /**
     * Each click calls openComputerEvent, which carries no payload.
     */
    public BindingCommand openComputerClick = new BindingCommand<>(() -> {
        openComputerEvent.call();
    });


    /**
     * TV市场服务器数据
     */
    private MutableLiveData<List<TVHomePageBean>> _mGameList = new MutableLiveData<>();
    public LiveData<List<TVHomePageBean>> mGameList = _mGameList;

    /**
     * listener must be non-null, since a 200 response calls it directly. A non-200 status only
     * shows the message as a toast and a request error is only logged, so in both cases listener
     * is never called and the caller gets no failure signal.
     */
    public void tvHomePage(String type, OnCallBackListener<List<TVHomePageBean>> listener) {

        api.tvHomePage(type,
                noprogressConsumer,
                info -> {
                    if (info.getStatus() == 200) {
                        listener.onCallBack(info.getData());
                    } else {
                        ToastUtils.showShort(info.getMessage());
                    }

                },
                throwable -> LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage()),
                actionConsumer);
    }
}
