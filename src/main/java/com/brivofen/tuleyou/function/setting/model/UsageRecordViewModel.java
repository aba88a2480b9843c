/*
 * Loads usage records between a chosen start time and end time, plus the user's time on the
 * platform. The two time-selection commands post 1 or 2 on timeSelEvent to tell the observer which
 * bound to pick. usageRecord sends both bounds with current and size and hands any non-empty list
 * to getDetailsEvent; every other outcome fires emptyEvent. It never touches the adapter or
 * changes current. getUserTime posts the data's string form on getUserTimeEvent.
 */
package com.brivofen.tuleyou.function.setting.model;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.mylibrary.bean.RPageBase;
import com.brivofen.mylibrary.bean.UsageBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.setting.adapter.UsageRecordAdapter;
import com.brivofen.tuleyou.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UsageRecordViewModel extends AppViewMode<AppRepository> {
    public UsageRecordAdapter adapter;
    public int mPage = 1;
    /**
     * Sent as the page size on each usageRecord call, so one request returns at most 50 rows if
     * the server honours it.
     */
    public int size = 50;
    /**
     * Sent as the page number; nothing in this class changes it, so repeated calls request the
     * same page.
     */
    public int current=1;
    public List<UsageBean> usageList=new ArrayList<>();
    /**
     * 1 means the start time is being chosen and 2 the end time.
     */
    public SingleLiveEvent<Integer> timeSelEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<UsageBean>> getDetailsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> getUserTimeEvent = new SingleLiveEvent<>();
    public UsageRecordViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //返回按钮点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //开始时间选择点击事件
    public BindingCommand startTimeSelOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            timeSelEvent.setValue(1);
        }
    });

    //结束时间选择点击事件
    public BindingCommand endTimeSelOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            timeSelEvent.setValue(2);
        }
    });


    /**
     * Arguments go to the api in the order timeStart, current, size, timeEnd. A null list, an
     * empty list, a non-200 status and an error each fire emptyEvent, and a non-200 status also
     * shows the server's message.
     */
    public void usageRecord(String timeStart,String timeEnd){
        api.usageRecord(timeStart, current, size,timeEnd, noprogressConsumer, new Consumer<UserOrderInfo<RPageBase<UsageBean>>>() {
            @Override
            public void accept(UserOrderInfo<RPageBase<UsageBean>> usageBeanUserOrderInfo) throws Exception {
                if(usageBeanUserOrderInfo.getStatus()==200){
                    LogUtil.e("MainViewModel","用户使用时长获取成功");
                    List<UsageBean> dataList = usageBeanUserOrderInfo.getData().getList();
                    if(dataList!=null){
                        if(!dataList.isEmpty()){
                            getDetailsEvent.setValue(dataList);
                        }else{
                            emptyEvent.call();
                        }
                    }else{
                        emptyEvent.call();
                    }
                }else {
                    ToastUtils.showShort(usageBeanUserOrderInfo.getMessage());
                    emptyEvent.call();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Unlike a non-200 status, an error shows no toast and only dismisses the dialog
                // and shows the empty state.
                dismissDialog();
                emptyEvent.call();
            }
        }, actionConsumer);
    }

    /**
     * Does nothing for null; otherwise it ends both the refresh and the load-more animation.
     */
    public void errorRefreshOrLoad(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    //获取用户在该平台使用时间
    public void getUserTime(){
        // Uses progressConsumer. On 200 with non-null data it posts data.toString(), null data
        // posts nothing, and another status shows the server's message.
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
                // An error is logged and the dialog dismissed, with nothing sent to
                // getUserTimeEvent.
                LogUtil.e("wwqq","throwable:"+throwable.getMessage());
                dismissDialog();
            }
        }, actionConsumer);
    }
}
