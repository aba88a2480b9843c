/*
 * Gives typed access to the pass list RecyclerView of layout_hy_fragment and to the view model
 * variable, and offers static factories that either inflate that layout or attach to an already
 * inflated view of it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_hy_fragment, so the object returned is the concrete subclass the data binding
 * library pairs with that layout. The overloads without a component pass DataBindingUtil's default
 * one.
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
import com.brivofen.tuleyou.function.details.model.HyFragmentViewModel;

/**
 * Holds the views of layout_hy_fragment that have ids, plus the HyFragmentViewModel variable.
 */
public abstract class LayoutHyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView relVip;
    /**
     * Read by getViewModel and written only by the subclass's setViewModel, which also schedules
     * the rebind; it stays null until a view model is set.
     */
    @Bindable
    protected HyFragmentViewModel mViewModel;

    protected LayoutHyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView relVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relVip = relVip;
    }

    public abstract void setViewModel(@Nullable HyFragmentViewModel viewModel);

    @Nullable
    public HyFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutHyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHyFragmentBinding>inflateInternal(inflater, R.layout.layout_hy_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and the root's XML layout params are not
        // applied; the caller adds the root itself.
        return ViewDataBinding.<LayoutHyFragmentBinding>inflateInternal(inflater, R.layout.layout_hy_fragment, null, false, component);
    }
    public static LayoutHyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_hy_fragment inflation; the cast relies on the
        // binding built for that layout id.
        return (LayoutHyFragmentBinding)bind(component, view, R.layout.layout_hy_fragment);
    }
}
