/*
 * Abstract data-binding class for activity_details, a layout with no views that have ids and no
 * variable. The class therefore holds only a constructor and the inflate and bind entry points.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin does the actual inflate or bind against R.layout.activity_details and
 * returns this type.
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
 * activity_details: a root only, no variable.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed on as given; ActivityDetailsBindingImpl passes 0 because nothing
     * here is observed.
     */
    protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Neither a parent nor attach is used, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
    }
    public static ActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_details, the layout id handed to
        // bind.
        return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
    }
}
