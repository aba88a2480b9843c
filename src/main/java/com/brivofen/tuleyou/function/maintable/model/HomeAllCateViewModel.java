/*
 * Supplies data for a home screen with categories and TV game lists. getZjGames and tvHomePage1
 * pass their results to listeners supplied by the caller. tvHomePageCategory stores the category
 * list in homeCategoryList and retries once with "tvLower" on a request error. openComputerClick
 * raises openComputerEvent. All three requests pass noprogressConsumer and actionConsumer around
 * their own success and error handlers.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.mylibrary.bean.GamesZjBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.maintable.interf.OnCallBackListener;
import com.brivofen.tuleyou.utils.LogUtil;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeAllCateViewModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<Void> openComputerEvent = new SingleLiveEvent<>();

    public HomeAllCateViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public BindingCommand openComputerClick = new BindingCommand<>(() -> {
        openComputerEvent.call();
    });

    /**
     * TV市场服务器数据
     */
    private MutableLiveData<List<TVHomePageBean>> _mGameList = new MutableLiveData<>();
    public LiveData<List<TVHomePageBean>> mGameList = _mGameList;

    /**
     * Public and mutable, so outside code can set it too; within this class only a 200 category
     * response writes it.
     */
    public MutableLiveData<List<HomeCategoryInfo>> homeCategoryList = new MutableLiveData<>();

    /**
     * The listener receives the data on a 200 status and null on any other status, so it must
     * handle null. On a request error it is never called and the caller gets no answer.
     */
    public void getZjGames(OnCallBackListener<List<GamesZjBean>> listener) {
        api.getZjGames(
                noprogressConsumer,
                info -> {
                    if (info.getStatus() == 200) {
                        listener.onCallBack(info.getData());
                    } else {
                        listener.onCallBack(null);
                        ToastUtils.showShort(info.getMessage());
                    }
                },
                throwable -> LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage()),
                actionConsumer);

    }

    /**
     * On 200 the listener gets the data. A non-200 status only shows a toast and a request error
     * is only logged, so in those cases the listener is not called. Unlike getZjGames, it never
     * receives null for a failure.
     */
    public void tvHomePage1(String type, OnCallBackListener<List<TVHomePageBean>> listener) {
        Log.i("LZzz!", "调用接口获取数据: ===================" + type);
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

    /**
     * A 200 response overwrites homeCategoryList. A non-200 status shows a toast and keeps the
     * previous list, with no retry.
     */
    public void tvHomePageCategory(String type){
        api.tvHomePageCategory(type,
                noprogressConsumer,
                info -> {
                    if (info.getStatus() == 200) {
                        homeCategoryList.setValue(info.getData());
                    } else {
                        ToastUtils.showShort(info.getMessage());
                    }

                },
                throwable -> {
                    LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                    ToastUtils.showShort("无法连接网络！");
                    // A request error re-issues the request once with type "tvLower", whatever
                    // type was passed; an error on that retry ends here.
                    if (!"tvLower".equals(type)) {
                        tvHomePageCategory("tvLower");
                    }
                },
                actionConsumer);
    }

}
