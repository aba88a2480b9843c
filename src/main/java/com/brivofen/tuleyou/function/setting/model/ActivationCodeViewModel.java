/*
 * Runs a screen for redeeming activation codes and for paging through a list of them.
 * immediatelyClickCommand only raises immediatelyEvent, and the observer then calls exchangeCode,
 * which reports a 200 result through exchangeCodeSuccessEvent. activationFront fetches one page
 * using the string counters page and size. It hands the rows to the adapter and the RefreshLayout
 * through refreshOrLoad, refrsh and loadMore, then advances page. resetPage puts the counter back
 * to "1" so the next load is a refresh. userInfo writes the current user's data through SpUtil
 * under the key "userInfo".
 */
package com.brivofen.tuleyou.function.setting.model;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.mylibrary.bean.APageBase;
import com.brivofen.mylibrary.bean.ActivationFrontBean;
import com.brivofen.mylibrary.bean.AppConfigInfo;
import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.setting.adapter.ActiCodeAdapter;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ActivationCodeViewModel extends AppViewMode<AppRepository> {
    /**
     * Assigned from outside the class, and activationFront, refrsh and loadMore use it without a
     * null check, so it must be set before the first list response arrives.
     */
    public ActiCodeAdapter adapter;//激活码的适配器
    /**
     * Fired whenever a list load ends with no rows, whether the list is null or empty.
     */
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    /**
     * Carries no data and only tells the observer that the redeem button was pressed.
     */
    public SingleLiveEvent<Void> immediatelyEvent = new SingleLiveEvent<>();
    /**
     * Kept as a string: "1" makes the next response a refresh and any other value a load-more, and
     * each 200 response moves it up by one, e.g. "1" to "2".
     */
    public String page = "1";
    /**
     * Sent unchanged as the page size on every activationFront request.
     */
    public String size = "10";

    public ActivationCodeViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //返回按钮点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //立即兑换按钮点击事件
    public BindingCommand immediatelyClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No request is made here; the observer decides what follows the click.
            immediatelyEvent.call();
        }
    });

    /**
     * Uses progressConsumer, while the list load uses noprogressConsumer; the code is passed to
     * the api as given.
     */
    public void exchangeCode(String code){
         api.exchangeCode(code, progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo appConfigInfo) throws Exception {
                // Only status 200 counts as success; any other status shows the server's message
                // and fires no event.
                if(appConfigInfo.getStatus()==200){
                    ToastUtils.showShort("兑换成功");
                    exchangeCodeSuccessEvent.call();
                }else {
                    ToastUtils.showShort(appConfigInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ActivationCodeViewModel","throwable:"+throwable.getMessage());
                // On a transport error only the log and dismissDialog run, so the user sees no
                // toast.
                dismissDialog();
            }
        }, actionConsumer);
    }

    /**
     * Observed to react after a successful redemption; like the other fields it is created with
     * the instance, before any callback can run.
     */
    public SingleLiveEvent<Void> exchangeCodeSuccessEvent = new SingleLiveEvent<>();

    /**
     * Call this before a pull-to-refresh so the next activationFront takes the refresh branch and
     * replaces the adapter's rows instead of appending.
     */
    public void resetPage(){
        page="1";
    }

    //激活码列表
    public void activationFront(RefreshLayout refreshLayout){
        // With a RefreshLayout the rows go through refreshOrLoad; with null they replace the
        // adapter's data directly. A 200 status advances page even when the list is null or empty,
        // and an error ends both animations through errorRefreshOrLoad.
        api.activationFront(page, size, noprogressConsumer, new Consumer<UserOrderInfo<APageBase<ActivationFrontBean>>>() {
            @Override
            public void accept(UserOrderInfo<APageBase<ActivationFrontBean>> aPageBaseUserOrderInfo) throws Exception {
                if(aPageBaseUserOrderInfo.getStatus()==200){
                    List<ActivationFrontBean> dataList = aPageBaseUserOrderInfo.getData().getList();
                    if (refreshLayout != null) {
                        if (dataList != null) {
                            refreshOrLoad(refreshLayout, dataList);
                        } else {
                            // When the server sends no list, page "1" only ends the refresh and
                            // later pages mark no more data; the empty event fires either way.
                            if ("1".equals(page)) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            emptyEvent.call();
                        }
                    } else {
                        // Without a RefreshLayout every page replaces the adapter's contents, even
                        // when page is past "1".
                        if (dataList != null) {
                            adapter.setData(dataList);
                        } else {
                            emptyEvent.call();
                        }
                    }
                    // Runs after the rows are handled, so refreshOrLoad saw the old value; e.g.
                    // page "2" is parsed to 2 and stored back as "3".
                    int currentPage = Integer.valueOf(page);
                    page = String.valueOf(currentPage+1);
                    LogUtil.e("ActivationCodeViewModel", "page"+page);
                }else {
                    ToastUtils.showShort(aPageBaseUserOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ActivationCodeViewModel","throwable:"+throwable.getMessage());
                dismissDialog();
                // Ends both the refresh and the load-more animation, since the failed request
                // could have been either.
                errorRefreshOrLoad(refreshLayout);
            }
        }, actionConsumer);
    }

    /**
     * Called from the success callback before page is incremented, so "1" still marks the first
     * page.
     */
    public  void refreshOrLoad(RefreshLayout refreshLayout, List<ActivationFrontBean> dataList) {
        if ("1".equals(page)) {
            refrsh(refreshLayout, dataList);
        } else {
            loadMore(refreshLayout, dataList);
        }
    }

    /**
     * Replaces the adapter's data and ends the refresh. An empty list fires emptyEvent and blocks
     * further load-more, while a non-empty list clears any earlier no-more-data state through
     * resetNoMoreData.
     */
    public  void refrsh(RefreshLayout refreshLayout, List<ActivationFrontBean> dataList) {
        adapter.setData(dataList);
        if (refreshLayout != null)
            refreshLayout.finishRefresh();

        if (dataList.isEmpty()) {
            emptyEvent.call();
            if (refreshLayout != null)
                refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (refreshLayout != null)
                refreshLayout.resetNoMoreData();
        }
    }

    /**
     * An empty page marks the end of the data and leaves the adapter untouched; a non-empty page
     * is appended after the animation ends.
     */
    public  void loadMore(RefreshLayout refreshLayout, List<ActivationFrontBean> dataList) {
        if (dataList.isEmpty()) {
            if (refreshLayout != null)
                refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (refreshLayout != null)
                refreshLayout.finishLoadMore();
            adapter.addAll(dataList);
        }
    }

    /**
     * Does nothing when refreshLayout is null.
     */
    public  void errorRefreshOrLoad(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    //个人信息
    public void userInfo(){
        // Passes no progress consumer, and both a non-200 status and an error are dropped without
        // a toast or event.
        api.userInfo(new Consumer<UserOrderInfo<UserInfoBean>>() {
            @Override
            public void accept(UserOrderInfo<UserInfoBean> userInfoBeanUserOrderInfo) throws Exception {
                if(userInfoBeanUserOrderInfo.getStatus()==200){
                    LogUtil.d("wwqq","个人信息获取成功");
                    SpUtil.writeObject("userInfo",userInfoBeanUserOrderInfo.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, actionConsumer);
    }

}
