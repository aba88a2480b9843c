/*
 * Drives a game search screen. searchDataByInput sends the typed name to the game-list request
 * with the fixed type "ctv" and publishes the matches through searchList. isSearch is true while a
 * search is in progress or after it has succeeded. getUserOpenInfo fetches open info for a chosen
 * game into hmOpenEvent and copies its priority into the static
 * AppConstant.HmCloudConstant.PRIORITY. The back command calls finish, and the constructor swaps
 * in its own api instance for these requests.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.tuleyou.app.base.Api;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.data.bean.AllGameListBean;
import com.brivofen.tuleyou.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GameSearchViewModel extends AppViewMode<AppRepository> {

    public GameSearchViewModel(Context context, AppRepository model) {
        super(context, model);
        // Replaces the inherited api with the instance Api.getInstance returns for this repository
        // and this view model.
        api = Api.getInstance(model, GameSearchViewModel.this);
    }

    /**
     * Keeps the previous results when a search fails or returns null data, since only a 200 with
     * non-null data sets it.
     */
    private final MutableLiveData<List<AllGameListBean>> _searchList = new MutableLiveData<>();
    public LiveData<List<AllGameListBean>> searchList = _searchList;

    public SingleLiveEvent<HmOpenGameBean> hmOpenEvent = new SingleLiveEvent<>();

    /**
     * Starts false and is set only by searchDataByInput.
     */
    private final MutableLiveData<Boolean> _isSearch = new MutableLiveData<>(false);
    public LiveData<Boolean> isSearch = _isSearch;

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //根据输入搜索游戏
    public void searchDataByInput(String goodsName) {
        // isSearch turns true before the request is sent. It returns to false on a non-200 status,
        // null data or an error, and stays true after a successful search.
        _isSearch.setValue(true);
        // goodsName goes to the request as given; the type "ctv" and the two numeric arguments are
        // the same for every search.
        api.getAllGameByTypeID("ctv",goodsName, 1, 100,
                progressConsumer,
                userOrderInfo -> {
                    if (userOrderInfo.getStatus() == 200) {
                        if (userOrderInfo.getData()!=null)
                        _searchList.setValue(userOrderInfo.getData());
                        else {
                            ToastUtils.showLong("获取失败！数据为空！");
                            _isSearch.setValue(false);
                        }
                    } else {
                        ToastUtils.showShort(userOrderInfo.getMessage());
                        _isSearch.setValue(false);
                    }

                },
                throwable -> {
                LogUtil.e("wwqq", "userOrderInfo---throwable:" + throwable.getMessage());
                // Only the error path calls dismissDialog; the status branches above do not.
                dismissDialog();
                _isSearch.setValue(false);
            },
            actionConsumer);
    }

    public void getUserOpenInfo(String appName, String pkgName) {

        api.getUserOpenInfo(appName, pkgName,
                progressConsumer,
                new Consumer<UserOrderInfo<HmOpenGameBean>>() {
                    @Override
                    public void accept(UserOrderInfo<HmOpenGameBean> info) throws Exception {
                        // A 200 status with null data publishes nothing and shows no toast. Every
                        // other status shows the server message instead.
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
