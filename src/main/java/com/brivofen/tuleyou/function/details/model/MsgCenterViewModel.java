/*
 * Loads pages of message-center entries into a MsgCenterAdapter and fetches a single entry's
 * details by id. information either refreshes or appends, depending on whether current still
 * equals mPage, and it drives the RefreshLayout's refresh, load-more and no-more-data states.
 * Without a RefreshLayout it fills the adapter directly or signals emptyEvent.
 */
package com.brivofen.tuleyou.function.details.model;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.mylibrary.bean.DetailsBean;
import com.brivofen.mylibrary.bean.StyemTipBean;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.details.adapter.MsgCenterAdapter;
import com.brivofen.tuleyou.utils.LogUtil;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

//页面view的viewModel层
public class MsgCenterViewModel extends AppViewMode<AppRepository> {
    public MsgCenterViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    /**
     * mPage marks the first page and is never changed here. current starts equal to it and
     * advances after each status-200 page response, which is how refreshOrLoad tells the first
     * load from later ones.
     */
    public int mPage=1;
    public int size=10;
    public int current = 1;

    /**
     * The view must assign this adapter before the first successful page or refresh response
     * arrives, because those paths call it directly.
     */
    public MsgCenterAdapter adapter;


    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();//列表为空

    public SingleLiveEvent<DetailsBean> getDetailsEvent = new SingleLiveEvent<>();//根据id获取详细信息


    /**
     * The page number comes from the caller. Here current only decides whether the result replaces
     * or extends the list. Failures and non-200 responses stop the refresh and load animations and
     * do not advance current.
     */
    public void information(int page, int pageSize , RefreshLayout refreshLayout) {
        api.information(page,pageSize, noprogressConsumer, info -> {
                    if (info.getStatus()==200){
                        if (refreshLayout!=null){
                            refreshOrLoad(refreshLayout,info.getData().getList());
                        }else {

                            if (info.getData().getList().isEmpty()){
                                emptyEvent.call();
                            }else {
                                adapter.setData(info.getData().getList());
                            }
                        }
                        // current increments on every status-200 response, including the branch
                        // without a RefreshLayout.
                        current++;
                    }else {
                        ToastUtils.showShort(info.getMessage());
                        errorRefreshOrLoad(refreshLayout);
                    }
                }, throwable -> {
                    LogUtil.e("MsgCenterViewModel","throwable:"+throwable.getMessage());
                    dismissDialog();
                    errorRefreshOrLoad(refreshLayout);
                }
                , actionConsumer);
    }
    //根据id获取详细信息
    public void detail(String id) {
        api.detail(id, noprogressConsumer, info -> {
                    if (info.getStatus()==200){
                        getDetailsEvent.setValue(info.getData());
                    }else {
                        ToastUtils.showShort(info.getMessage());
                    }
                }, throwable -> {
                    LogUtil.e("MsgCenterViewModel","throwable:"+throwable.getMessage());
                    dismissDialog();
                }
                , actionConsumer);
    }
    //当前页为首页时刷新，否则加载更多
    public void refreshOrLoad(RefreshLayout refreshLayout, List<StyemTipBean> datas) {
        // Example: the first response arrives with current at 1, which equals mPage, so refrsh
        // replaces the list and current becomes 2. The next response has current at 2, so loadMore
        // appends to the list.
        if (mPage == current) {
            refrsh(refreshLayout,datas);
        } else {
            loadMore(refreshLayout,datas);
        }

    }

    public void refrsh(RefreshLayout refreshLayout,List<StyemTipBean> datas) {
        // The list is replaced before the empty check, so an empty first page clears old rows. It
        // then fires emptyEvent and blocks further load-more.
        adapter.setData(datas);
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
        if (datas.isEmpty()){
            emptyEvent.call();
            if (refreshLayout!=null){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            if (refreshLayout!=null){
                // Non-empty data clears any earlier no-more-data state so that load-more works
                // again.
                refreshLayout.resetNoMoreData();
            }

        }
    }

    /**
     * Both animations are stopped because a failed request does not record whether it came from a
     * refresh or a load-more. A null layout does nothing.
     */
    public void errorRefreshOrLoad(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * An empty page only marks no more data and adds nothing. A non-empty page ends the load and
     * is appended after the existing rows.
     */
    public void loadMore(RefreshLayout refreshLayout, List<StyemTipBean> datas) {
        if (datas.isEmpty()) {
            if (refreshLayout!=null){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            if (refreshLayout!=null){
                refreshLayout.finishLoadMore();
            }
            adapter.addAll(datas);
        }
    }


    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);//返回按钮的点击事件

}
