/*
 * Declares nineteen view fields of the order list screen, among them a CircleImageView photo, a
 * RecyclerView and a SmartRefreshLayout, plus the OrderListViewModel variable. A concrete subclass
 * passes the views to the protected constructor in one fixed order and implements setViewModel,
 * and getViewModel returns the stored model. The static inflate overloads create the layout's
 * views, while bind attaches to an already inflated tree. The forms without a component delegate
 * to the ones that take DataBindingUtil's default component.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.setting.model.OrderListViewModel;
import com.brivofen.tuleyou.function.widget.CircleImageView;

/**
 * Holds the views of activity_order_list that have ids, plus the OrderListViewModel variable.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView cvUserPhoto;
    @NonNull
    public final TextView freeTotalTime;
    @NonNull
    public final ImageView hySm;
    @NonNull
    public final TextView jf;
    @NonNull
    public final LinearLayout llJsch;
    @NonNull
    public final TextView llNoData;
    @NonNull
    public final LinearLayout llScItem1;
    @NonNull
    public final LinearLayout llScItem2;
    @NonNull
    public final TextView payTotalTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout sfRefresh;
    @NonNull
    public final TextView ttTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipTime;
    @NonNull
    public final LinearLayout txtPersionCenter;
    @NonNull
    public final TextView vipSdTime;
    @NonNull
    public final TextView vipTotaTime;
    @NonNull
    public final TextView vipTyTime;
    @Bindable
    protected OrderListViewModel mViewModel;

    /**
     * Eleven parameters are TextViews and four are LinearLayouts, so reordering arguments of the
     * same type still compiles. The order must match the subclass call exactly, or the fields
     * point at the wrong views.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView cvUserPhoto
        , TextView freeTotalTime
        , ImageView hySm
        , TextView jf
        , LinearLayout llJsch
        , TextView llNoData
        , LinearLayout llScItem1
        , LinearLayout llScItem2
        , TextView payTotalTime
        , RecyclerView recyclerView
        , SmartRefreshLayout sfRefresh
        , TextView ttTime
        , TextView tvUserName
        , TextView tvVipName
        , TextView tvVipTime
        , LinearLayout txtPersionCenter
        , TextView vipSdTime
        , TextView vipTotaTime
        , TextView vipTyTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserPhoto = cvUserPhoto;
        this.freeTotalTime = freeTotalTime;
        this.hySm = hySm;
        this.jf = jf;
        this.llJsch = llJsch;
        this.llNoData = llNoData;
        this.llScItem1 = llScItem1;
        this.llScItem2 = llScItem2;
        this.payTotalTime = payTotalTime;
        this.recyclerView = recyclerView;
        this.sfRefresh = sfRefresh;
        this.ttTime = ttTime;
        this.tvUserName = tvUserName;
        this.tvVipName = tvVipName;
        this.tvVipTime = tvVipTime;
        this.txtPersionCenter = txtPersionCenter;
        this.vipSdTime = vipSdTime;
        this.vipTotaTime = vipTotaTime;
        this.vipTyTime = vipTyTime;
    }

    /**
     * Implementations must store the value in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

    @Nullable
    public OrderListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_order_list and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned tree is detached, and the layout parameters
        // of the XML root are not resolved against any parent.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_order_list.
        return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
    }
}
