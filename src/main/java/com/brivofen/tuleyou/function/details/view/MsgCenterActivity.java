/*
 * Shows a paged message list with pull-to-refresh and load-more, and opens a dialog with the
 * details when an item is tapped. The paging values current, size and mPage, along with the
 * adapter, live on the view model. This class only chooses which page to request and passes along
 * the RefreshLayout that triggered the request.
 */
package com.brivofen.tuleyou.function.details.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.mylibrary.bean.DetailsBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityMsgCenterBinding;
import com.brivofen.tuleyou.function.details.adapter.MsgCenterAdapter;
import com.brivofen.tuleyou.function.details.model.MsgCenterViewModel;
import com.brivofen.tuleyou.function.maintable.dialog.MsgDetailsDialog;
import com.brivofen.tuleyou.utils.LogUtil;

public class MsgCenterActivity extends AppBaseActivity<ActivityMsgCenterBinding, MsgCenterViewModel> implements OnRefreshListener, OnLoadMoreListener {


    @Override
    public MsgCenterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(MsgCenterViewModel.class);
    }

    @Override
    public void initData() {
        // The first page is requested with a null RefreshLayout because no refresh gesture started
        // it.
        viewModel.information(viewModel.current, viewModel.size, null);

        // The adapter is kept on the view model rather than in this activity.
        viewModel.adapter = new MsgCenterAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);

        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);

        // A tap hands the message id to viewModel.detail, and the result comes back through
        // getDetailsEvent.
        viewModel.adapter.setOnItemClickListener(this::requestDetail);

    }

    private void requestDetail(String id) {
        viewModel.detail(id);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets current to mPage before reloading, so it always starts again from that
        // page.
        viewModel.current = viewModel.mPage;
        viewModel.information(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more requests with current as it stands; this class never advances it.
        viewModel.information(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void initViewObservable() {
        viewModel.getDetailsEvent.observe(this, new Observer<DetailsBean>() {
            @Override
            public void onChanged(DetailsBean detailsBean) {
                LogUtil.e("查看详情成功","打开dialog");
                // Each details event builds a new dialog from the title and content.
                MsgDetailsDialog msgDialog = new MsgDetailsDialog(MsgCenterActivity.this);
                msgDialog.setTitle(detailsBean.getTitle());
                msgDialog.setMessage(detailsBean.getContent());
                msgDialog.show();
                // The confirm button only dismisses the dialog.
                msgDialog.setYesOnclickListener(msgDialog::dismiss);
            }
        });
    }
}
