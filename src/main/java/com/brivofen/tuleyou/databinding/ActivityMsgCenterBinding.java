/*
 * Declares the message centre screen's RecyclerView and SmartRefreshLayout fields and the
 * MsgCenterViewModel variable. Static factories either inflate activity_msg_center or attach to an
 * existing tree. The concrete subclass passes both views to the protected constructor and stores
 * the model in setViewModel, which getViewModel reads back.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.details.model.MsgCenterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_msg_center that have ids, plus the MsgCenterViewModel variable.
 */
public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout sfRefresh;
    @Bindable
    protected MsgCenterViewModel mViewModel;

    /**
     * The subclass passes the recycler view first and the refresh layout second. Their types
     * differ, so a swapped call would not compile.
     */
    protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout sfRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sfRefresh = sfRefresh;
    }

    public abstract void setViewModel(@Nullable MsgCenterViewModel viewModel);

    @Nullable
    public MsgCenterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_msg_center into root only when attachToRoot is true and returns its
        // binding. The three-argument overload above supplies DataBindingUtil's default component.
        return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, null, false, component);
    }
    public static ActivityMsgCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_msg_center.
        return (ActivityMsgCenterBinding)bind(component, view, R.layout.activity_msg_center);
    }
}
