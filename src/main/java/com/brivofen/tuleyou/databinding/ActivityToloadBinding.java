/*
 * Abstract binding for activity_toload that exposes the ivBoot image view and keeps a
 * ToloadViewModel. A subclass passes ivBoot in through the constructor and implements
 * setViewModel, which has to fill mViewModel for getViewModel to return it. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default one and call inflateInternal
 * or bind with R.layout.activity_toload.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.login.model.ToloadViewModel;

/**
 * Holds the boot image view of activity_toload, plus the ToloadViewModel variable.
 */
public abstract class ActivityToloadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBoot;
    @Bindable
    protected ToloadViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks, and the Impl passes 0.
     */
    protected ActivityToloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBoot = ivBoot;
    }

    public abstract void setViewModel(@Nullable ToloadViewModel viewModel);

    @Nullable
    public ToloadViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityToloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityToloadBinding>inflateInternal(inflater, R.layout.activity_toload, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root comes back detached.
        return ViewDataBinding.<ActivityToloadBinding>inflateInternal(inflater, R.layout.activity_toload, null, false, component);
    }
    public static ActivityToloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityToloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_toload layout.
        return (ActivityToloadBinding)bind(component, view, R.layout.activity_toload);
    }
}
