/*
 * Backs a game detail screen. It loads one game's details by id, publishes them through detailInfo
 * and then fires visiableOpen. It also tracks a download state and a button label that the view
 * sets, and fetches open info for a game into hmOpenEvent. Share and back clicks are bound
 * commands that fire shareEvent or call finish. The constructor swaps in its own api instance,
 * which every request here uses.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.mylibrary.bean.AppLibraryVO;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.tuleyou.app.base.Api;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.utils.LogUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GameDetailViewModel extends AppViewMode<AppRepository> {

    public boolean isAct = false;

    public GameDetailViewModel(Context context, AppRepository model) {
        super(context, model);
        // Replaces the inherited api with the one Api.getInstance returns for this repository and
        // this view model, so the requests below go through it.
        api = Api.getInstance(model, GameDetailViewModel.this);
    }

    private final MutableLiveData<AppLibraryVO> _detailInfo = new MutableLiveData<>();
    public LiveData<AppLibraryVO> detailInfo = _detailInfo;

    /**
     * Starts at 0 rather than null; setDownloadState needs a non-null current value and would
     * never update a null one.
     */
    private final MutableLiveData<Integer> _downloadState = new MutableLiveData<>(0);
    public LiveData<Integer> downloadState = _downloadState;

    private final MutableLiveData<String> _downloadText = new MutableLiveData<>("下载游戏");
    public LiveData<String> downloadText = _downloadText;

    public SingleLiveEvent<Void> visiableOpen = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();


    public BindingCommand shareOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            shareEvent.call();
        }
    });

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //获取游戏详情
    public void getGameDetailById(String id) {

        api.getGoodsById(id,
                progressConsumer,
                info -> {
                    if (info.getStatus() == 200) {
                        // detailInfo is set before visiableOpen fires, so an observer of the event
                        // already finds the new details.
                        _detailInfo.setValue(info.getData());
                        visiableOpen.call();
                    } else {
                        ToastUtils.showShort(info.getMessage());
                    }

                },
                throwable -> {
                    LogUtil.e("CloudGameDetailViewModel", "throwable:" + throwable.getMessage());
                    dismissDialog();
                },
                actionConsumer);
    }

    /**
     * Sets only a different value, so observers are not notified again for the same state. With
     * the value at 0, setDownloadState(0) does nothing and setDownloadState(2) publishes 2.
     */
    public void setDownloadState(int state) {
        if (_downloadState.getValue() != null && _downloadState.getValue() != state)
            _downloadState.setValue(state);
    }

    public void setDownloadText(String text) {
        // Unlike setDownloadState, this sets the text even when it is unchanged, so observers are
        // notified on every call.
        _downloadText.setValue(text);
    }


    public SingleLiveEvent<HmOpenGameBean> hmOpenEvent = new SingleLiveEvent<>();

    public void getUserOpenInfo(String appName, String pkgName) {

        api.getUserOpenInfo(appName, pkgName,
                progressConsumer,
                new Consumer<UserOrderInfo<HmOpenGameBean>>() {
                    @Override
                    public void accept(UserOrderInfo<HmOpenGameBean> info) throws Exception {
                        // A 200 status with null data publishes nothing and shows no toast. Any
                        // non-200 status, 10009 included, only shows the server message.
                        if (info.getStatus() == 200) {
                            if (info != null && info.getData() != null) {
                                hmOpenEvent.setValue(info.getData());
                                AppConstant.HmCloudConstant.PRIORITY = info.getData().getPriority();
                            }
                        } else {
                            ToastUtils.showShort(info.getMessage());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                        dismissDialog();
                    }
                },
                actionConsumer);
    }
}
