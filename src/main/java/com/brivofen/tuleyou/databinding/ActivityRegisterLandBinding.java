/*
 * Abstract binding for activity_register_land. It exposes the phone, code and password inputs and
 * the get-code text as public final fields, and keeps a RegisterViewModel in mViewModel. A
 * subclass passes in the views it has already found through the constructor. It must also
 * implement setViewModel and write mViewModel there, or getViewModel will not see the model. The
 * static inflate and bind overloads go through DataBindingUtil's default component into
 * inflateInternal or bind with the layout id.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.login.model.RegisterViewModel;

/**
 * Holds the views of activity_register_land that have ids, plus the RegisterViewModel variable.
 */
public abstract class ActivityRegisterLandBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvGetCode;
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * The view parameters follow the field order, and the Impl chooses the bindings slot for each
     * one.
     */
    protected ActivityRegisterLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etPassword
        , EditText etPhone
        , TextView tvGetCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.tvGetCode = tvGetCode;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        // Returns null until setViewModel has run, and again after setViewModel is called with
        // null.
        return mViewModel;
    }
    @NonNull
    public static ActivityRegisterLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterLandBinding>inflateInternal(inflater, R.layout.activity_register_land, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterLandBinding>inflateInternal(inflater, R.layout.activity_register_land, null, false, component);
    }
    public static ActivityRegisterLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_register_land layout, because bind
        // resolves the binding from this layout id.
        return (ActivityRegisterLandBinding)bind(component, view, R.layout.activity_register_land);
    }
}
