/*
 * Abstract data-binding class for activity_device_infor. The views with ids are a RecyclerView, a
 * RelativeLayout, a SmartRefreshLayout and a TextView. They are final fields set once by the
 * constructor, and the @Bindable DeviceInforViewModel sits in mViewModel for a concrete subclass
 * to set. The inflate overloads create the layout, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated twins that pass
 * R.layout.activity_device_infor.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.setting.model.DeviceInforViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_device_infor that have ids, plus the DeviceInforViewModel variable.
 */
public abstract class ActivityDeviceInforBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitleBar;
    /**
     * Typed as the scwang SmartRefreshLayout class, so callers reach its refresh API without a
     * cast.
     */
    @NonNull
    public final SmartRefreshLayout sfRefresh;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected DeviceInforViewModel mViewModel;

    /**
     * The subclass supplies the views in this positional order, and each is stored once in a final
     * field.
     */
    protected ActivityDeviceInforBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout rlTitleBar
        , SmartRefreshLayout sfRefresh
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlTitleBar = rlTitleBar;
        this.sfRefresh = sfRefresh;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable DeviceInforViewModel viewModel);

    @Nullable
    public DeviceInforViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityDeviceInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root right away; false only borrows root's
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceInforBinding>inflateInternal(inflater, R.layout.activity_device_infor, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no layout params from a parent until
        // the caller adds it.
        return ViewDataBinding.<ActivityDeviceInforBinding>inflateInternal(inflater, R.layout.activity_device_infor, null, false, component);
    }
    public static ActivityDeviceInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceInforBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_device_infor, the layout id
        // handed to bind.
        return (ActivityDeviceInforBinding)bind(component, view, R.layout.activity_device_infor);
    }
}
