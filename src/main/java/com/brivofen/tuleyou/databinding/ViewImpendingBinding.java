/*
 * Offers the static factories for view_impending, which either inflate that layout or attach a
 * binding to an already inflated root of it; the binding carries no view fields and no variable.
 * Every overload ends in ViewDataBinding with R.layout.view_impending, and those without a
 * component use DataBindingUtil's default.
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
 * Binding of view_impending, a root-only layout that no class inflates.
 */
public abstract class ViewImpendingBinding extends ViewDataBinding {

    protected ViewImpendingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewImpendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImpendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies the XML layout params and the
        // caller adds the root itself.
        return ViewDataBinding.<ViewImpendingBinding>inflateInternal(inflater, R.layout.view_impending, root, attachToRoot, component);
    }
    @NonNull
    public static ViewImpendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImpendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root, and any XML layout params
        // on it are not applied.
        return ViewDataBinding.<ViewImpendingBinding>inflateInternal(inflater, R.layout.view_impending, null, false, component);
    }
    public static ViewImpendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewImpendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed must be a view_impending root; the cast depends on the binding made for
        // that layout id.
        return (ViewImpendingBinding)bind(component, view, R.layout.view_impending);
    }
}
