/*
 * Loads the user's device list in a single request and shows it through the adpter field, with
 * emptyEvent for the empty state. deviceInfo has no paging. With a RefreshLayout it always goes
 * through refreshOrLoad to refrsh, which replaces the adapter's data; without one it fills the
 * adapter directly. backOnClickCommand finishes the screen.
 */
package com.brivofen.tuleyou.function.setting.model;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.setting.adapter.DeviceInforListdapter;
import com.brivofen.tuleyou.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DeviceInforViewModel extends AppViewMode<AppRepository> {
    /**
     * Assigned from outside the class and used without a null check in deviceInfo and refrsh, so
     * it must be set before the response arrives.
     */
    public DeviceInforListdapter adpter;//设备列表的适配器

    /**
     * Fired both for an empty list and for a non-200 status.
     */
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public DeviceInforViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //返回按钮点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public void deviceInfo(RefreshLayout refreshLayout){
        // On 200 with a refreshLayout the list is refreshed. Without one the adapter is filled
        // only when the list is non-empty. A non-200 status shows the message and the empty state.
        // An error closes the dialog. Both finish a refresh in progress.
        api.deviceInfo(noprogressConsumer, new Consumer<UserOrderInfo<List<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<List<UserInfoBean>> listUserOrderInfo) throws Exception {
                if(listUserOrderInfo.getStatus() == 200){
                    // The tag and text are only logged; they do not change the path taken below.
                    LogUtil.e("DeviceInforViewModel","获取用户购买记录成功");
                    if (refreshLayout != null) {
                        refreshOrLoad(refreshLayout, listUserOrderInfo.getData());
                    } else {
                        // On this path an empty list leaves the adapter's previous rows as they
                        // were, whereas the RefreshLayout path clears them by setting the empty
                        // list.
                        if (listUserOrderInfo.getData().isEmpty()) {
                            emptyEvent.call();
                        } else {
                            adpter.setData(listUserOrderInfo.getData());
                        }
                    }
                }else {
                    ToastUtils.showShort(listUserOrderInfo.getMessage());
                    emptyEvent.call();
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("DeviceInforViewModel","throwable:"+throwable.getMessage());
                dismissDialog();
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
            }
        }, actionConsumer);
    }



    /**
     * Always refreshes, because the device list is not paged and there is no load-more case.
     */
    public  void refreshOrLoad(RefreshLayout refreshLayout, List<UserInfoBean> dataList) {
            refrsh(refreshLayout, dataList);
    }

    /**
     * An empty list fires emptyEvent and blocks load-more, while rows call resetNoMoreData so that
     * a refresh after an empty one lifts that block.
     */
    public  void refrsh(RefreshLayout refreshLayout, List<UserInfoBean> dataList) {
        adpter.setData(dataList);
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

}
