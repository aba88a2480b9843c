/*
 * Gives typed ways to inflate the activity_update_name layout or wrap an existing view of it, and
 * each one ends in ViewDataBinding's inflateInternal or bind with that layout id. The overloads
 * without a component argument only fetch DataBindingUtil's default binding component and
 * delegate, so each arity has a single working path. No view fields or variables are declared.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Binding for activity_update_name, a root with no views or variable.
 */
public abstract class ActivityUpdateNameBinding extends ViewDataBinding {

    /**
     * The local field count sizes the base class's observable tracking; the concrete subclass
     * passes 0 because it observes nothing.
     */
    protected ActivityUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * A null root means nothing is attached, whatever attachToRoot says, and the inflated view
     * gets no layout params from a parent.
     */
    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateNameBinding>inflateInternal(inflater, R.layout.activity_update_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateNameBinding>inflateInternal(inflater, R.layout.activity_update_name, null, false, component);
    }
    public static ActivityUpdateNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdateNameBinding)bind(component, view, R.layout.activity_update_name);
    }
}
