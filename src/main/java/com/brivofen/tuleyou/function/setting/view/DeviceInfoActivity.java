/*
 * Shows device information in a pull-to-refresh list backed by DeviceInforViewModel and
 * DeviceInforListdapter. initData sets the refresh header and footer, makes the first deviceInfo
 * request with no layout, then creates the adapter and stores it on the view model. A
 * pull-to-refresh repeats the same request, this time passing the RefreshLayout. Item clicks only
 * log whether the clicked entry has a purchased package.
 */
package com.brivofen.tuleyou.function.setting.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityDeviceInforBinding;
import com.brivofen.tuleyou.function.maintable.adapter.DeviceListAdapter;
import com.brivofen.tuleyou.function.setting.adapter.DeviceInforListdapter;
import com.brivofen.tuleyou.function.setting.model.DeviceInforViewModel;
import com.brivofen.tuleyou.utils.LogUtil;

/**
 * 设备信息页面
 */

public class DeviceInfoActivity extends AppBaseActivity<ActivityDeviceInforBinding, DeviceInforViewModel> implements OnLoadMoreListener, OnRefreshListener {
    @Override
    public DeviceInforViewModel initViewModel() {
        return  ViewModelProviders.of(this,AppViewModelFactory.getInstance(this)).get(DeviceInforViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_infor;
    }

    @Override
    public void initData() {

        // The activity registers itself as the refresh listener; only the refresh listener is
        // attached to the layout.
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        // The first load passes null, while onRefresh passes the refresh layout in this position.
        viewModel.deviceInfo(null);

        viewModel.adpter=new DeviceInforListdapter(this);
        binding.recyclerView.setAdapter(viewModel.adpter);


        // The listener type comes from DeviceListAdapter in the maintable package. It receives a
        // UserInfoBean, and both branches only write a log line depending on isPurchase.
        viewModel.adpter.setOnItemOclickListeren(new DeviceListAdapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(UserInfoBean bean) {
                if (bean.isPurchase()){
                    LogUtil.e("DeviceInforActivity","已经购买套餐，进入开机页面");
                }else {
                    LogUtil.e("DeviceInforActivity","没有购买套餐，进入购买界面");
                }
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
      // Pull-to-refresh repeats the initial request, passing the layout instead of null.
      viewModel.deviceInfo(refreshLayout);
    }
}
