/*
 * Abstract binding for the activity_pc_view_new layout that offers only static factories to
 * inflate the layout or attach to a view that already exists. Each overload that takes no
 * component fills in DataBindingUtil's default component and hands off to the matching overload
 * that does. The inflate forms call inflateInternal with R.layout.activity_pc_view_new, and the
 * bind forms call the library's bind with the same id. The object returned is whichever concrete
 * subclass the binding runtime maps to that layout id.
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
 * Binding for activity_pc_view_new, a root with no views or variable.
 */
public abstract class ActivityPcViewNewBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 0
     * because this layout observes nothing.
     */
    protected ActivityPcViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityPcViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPcViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPcViewNewBinding>inflateInternal(inflater, R.layout.activity_pc_view_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPcViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPcViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root on its own, detached and
        // without layout params from a parent.
        return ViewDataBinding.<ActivityPcViewNewBinding>inflateInternal(inflater, R.layout.activity_pc_view_new, null, false, component);
    }
    public static ActivityPcViewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPcViewNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_pc_view_new layout, since bind
        // resolves the binding from the layout id given here.
        return (ActivityPcViewNewBinding)bind(component, view, R.layout.activity_pc_view_new);
    }
}
