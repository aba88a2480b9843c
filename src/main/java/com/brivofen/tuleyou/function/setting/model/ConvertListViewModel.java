/*
 * Loads a paged list of exchange records, plus the user's time on the platform. getConvertList
 * requests one page. With a RefreshLayout it hands the list to refreshOrLoad, which chooses
 * refresh or load-more by comparing mPage with current; without one the list goes out through
 * getDetailsEvent instead of the adapter. current goes up by one after every 200 response.
 * getUserTime posts the response data's string form through getUserTimeEvent, and most failures
 * end in emptyEvent and finished animations.
 */
package com.brivofen.tuleyou.function.setting.model;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.mylibrary.bean.ConvertListBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.setting.adapter.ConvertListAdapter;
import com.brivofen.tuleyou.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ConvertListViewModel extends AppViewMode<AppRepository> {
    public ConvertListAdapter adapter;//兑换列表的适配器
    /**
     * The value of current that means refresh; this class never changes it, so with both at 1 only
     * the first response after a reset of current refreshes.
     */
    public int mPage = 1;
    public int size = 10;
    /**
     * Counts 200 responses; refreshOrLoad reads it before getConvertList increments it.
     */
    public int current=1;
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    /**
     * Carries the string form of getUserTime's data.
     */
    public SingleLiveEvent<String> getUserTimeEvent = new SingleLiveEvent<>();
    /**
     * Receives the raw list when getConvertList is called without a RefreshLayout.
     */
    public SingleLiveEvent<List<ConvertListBean.ListDTO>> getDetailsEvent = new SingleLiveEvent<>();
    public ConvertListViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //返回按钮点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //获取兑换记录列表
    public void getConvertList(int pageNo,int pageSize,RefreshLayout refreshLayout){
        // This method takes the page number first, while the api call takes the page size first.
        api.getConvertList(pageSize, pageNo, noprogressConsumer, new Consumer<UserOrderInfo<ConvertListBean>>() {
            @Override
            public void accept(UserOrderInfo<ConvertListBean> convertListBeanUserOrderInfo) throws Exception {
                if(convertListBeanUserOrderInfo.getStatus()==200){
                    if(convertListBeanUserOrderInfo!=null){
                        if(refreshLayout!=null){
                            refreshOrLoad(refreshLayout,convertListBeanUserOrderInfo.getData().getList());
                        }else{
                            // Without a RefreshLayout a non-empty list goes to the observer of
                            // getDetailsEvent rather than to the adapter.
                            if(convertListBeanUserOrderInfo.getData().getList().size()<=0){
                                emptyEvent.call();
                            }else{
                                getDetailsEvent.setValue(convertListBeanUserOrderInfo.getData().getList());
                            }
                        }
                        // Runs after the list is handled, so the first response with current 1
                        // refreshes and the next one, seeing 2, appends.
                        current++;
                    }else{
                        //显示空
                        emptyEvent.call();
                    }
                }else{
                    //显示空
                    emptyEvent.call();
                    // A non-200 status shows the empty state and ends both animations, but current
                    // stays where it was.
                    errorRefreshOrLoad(refreshLayout);
                }
            }
        }, new Consumer<Throwable>() {
            // An error shows the empty state and finishes the refreshLayout animation.
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                //显示空
                emptyEvent.call();
                errorRefreshOrLoad(refreshLayout);
            }
        }, actionConsumer);
    }

    //获取用户在该平台使用时间
    public void getUserTime(){
        // Uses progressConsumer. On 200 with non-null data it posts data.toString(); null data
        // sends nothing, and another status shows the server's message.
        api.getUserTime(progressConsumer, new Consumer<UserOrderInfo>() {
            @Override
            public void accept(UserOrderInfo userOrderInfo) throws Exception {
                if(userOrderInfo.getStatus()==200){
                    if(userOrderInfo!=null){
                        if(userOrderInfo.getData()!=null){
                            getUserTimeEvent.setValue(userOrderInfo.getData().toString());
                        }
                    }
                }else{
                    ToastUtils.showShort(userOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error is logged and the dialog dismissed; nothing is sent to observers.
                LogUtil.e("wwqq","throwable:"+throwable.getMessage());
                dismissDialog();
            }
        }, actionConsumer);
    }

    /**
     * mPage equal to current is the refresh case, and any other value loads more.
     */
    public  void refreshOrLoad(RefreshLayout refreshLayout, List<ConvertListBean.ListDTO> dataList) {
        if (mPage == current)
            refrsh(refreshLayout, dataList);
        else {
            loadMore(refreshLayout, dataList);
        }
    }

    /**
     * Replaces the adapter's data and ends the refresh. A size of zero or less fires emptyEvent
     * and blocks load-more, while rows re-enable it through resetNoMoreData.
     */
    public  void refrsh(RefreshLayout refreshLayout, List<ConvertListBean.ListDTO> dataList) {
        adapter.setData(dataList);
        if (refreshLayout != null)
            refreshLayout.finishRefresh();

        if (dataList.size()<=0) {
            emptyEvent.call();
            if (refreshLayout != null)
                refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (refreshLayout != null)
                refreshLayout.resetNoMoreData();
        }
    }

    /**
     * Appends a non-empty page; an empty page marks no more data and leaves the adapter's rows in
     * place.
     */
    public  void loadMore(RefreshLayout refreshLayout, List<ConvertListBean.ListDTO> dataList) {
        if (dataList.size()<=0) {
            if (refreshLayout != null)
                refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (refreshLayout != null)
                refreshLayout.finishLoadMore();
            adapter.addAll(dataList);
        }
    }

    /**
     * Ends both animations because the caller cannot tell which one was running; null does
     * nothing.
     */
    public  void errorRefreshOrLoad(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
