/*
 * Declares the typed binding for fragment_home_a5000, whose only public state is the bindable
 * HomeTVViewModel; it exposes no views as fields. The static inflate and bind overloads all route
 * to ViewDataBinding.inflateInternal or bind with the fragment_home_a5000 layout id. The concrete
 * subclass supplies setViewModel, which stores the model in mViewModel and schedules the rebind
 * that wires its click command.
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

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel;

/**
 * Binding for fragment_home_a5000, which has no views with ids, plus the HomeTVViewModel variable.
 */
public abstract class FragmentHomeA5000Binding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a model is
     * supplied.
     */
    @Bindable
    protected HomeTVViewModel mViewModel;

    /**
     * Takes no view arguments because the binding keeps no view under an id.
     */
    protected FragmentHomeA5000Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HomeTVViewModel viewModel);

    @Nullable
    public HomeTVViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeA5000Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as every non-deprecated overload here does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeA5000Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<FragmentHomeA5000Binding>inflateInternal(inflater, R.layout.fragment_home_a5000, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeA5000Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeA5000Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeA5000Binding>inflateInternal(inflater, R.layout.fragment_home_a5000, null, false, component);
    }
    public static FragmentHomeA5000Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeA5000Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_home_a5000 inflation.
        return (FragmentHomeA5000Binding)bind(component, view, R.layout.fragment_home_a5000);
    }
}
