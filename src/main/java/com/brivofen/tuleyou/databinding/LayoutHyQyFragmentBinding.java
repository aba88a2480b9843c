/*
 * Gives typed access to the two benefit RecyclerViews of layout_hy_qy_fragment and to the
 * HyQyFragmentViewModel variable, and provides static factories that inflate that layout or attach
 * to an existing view of it. All factories resolve through ViewDataBinding with
 * R.layout.layout_hy_qy_fragment, so the returned object is the concrete subclass for that layout.
 * The overloads without a component use DataBindingUtil's default.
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
import com.brivofen.tuleyou.function.details.model.HyQyFragmentViewModel;

/**
 * Holds the views of layout_hy_qy_fragment that have ids, plus the HyQyFragmentViewModel variable.
 */
public abstract class LayoutHyQyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView relQy;
    /**
     * The subclass passes relQy and relQyList from binding slots 3 and 4 in this parameter order,
     * so swapping the parameters here would swap the two lists.
     */
    @NonNull
    public final RecyclerView relQyList;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was last set, null included.
     */
    @Bindable
    protected HyQyFragmentViewModel mViewModel;

    protected LayoutHyQyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView relQy, RecyclerView relQyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relQy = relQy;
        this.relQyList = relQyList;
    }

    public abstract void setViewModel(@Nullable HyQyFragmentViewModel viewModel);

    @Nullable
    public HyQyFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutHyQyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHyQyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies the XML layout params, and attachToRoot decides whether the new views
        // are added to it at once.
        return ViewDataBinding.<LayoutHyQyFragmentBinding>inflateInternal(inflater, R.layout.layout_hy_qy_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHyQyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHyQyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHyQyFragmentBinding>inflateInternal(inflater, R.layout.layout_hy_qy_fragment, null, false, component);
    }
    public static LayoutHyQyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHyQyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root of this layout; the cast relies on the binding built for
        // layout_hy_qy_fragment.
        return (LayoutHyQyFragmentBinding)bind(component, view, R.layout.layout_hy_qy_fragment);
    }
}
