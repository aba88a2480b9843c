/*
 * Gives typed access to the fourteen id-bearing views of the activity_login_land layout (four text
 * fields, four image views, the phone-binding row and five text views) and holds a LoginViewModel
 * variable. The static inflate and bind methods pass the layout resource to ViewDataBinding, which
 * creates the concrete subclass. That subclass passes each view to the protected constructor and
 * implements setViewModel so that click commands and check icons follow the view model.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.login.model.LoginViewModel;

/**
 * Views of activity_login_land that have ids, plus the LoginViewModel variable.
 */
public abstract class ActivityLoginLandBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBindCode;
    @NonNull
    public final EditText etBindPhone;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivAgreement;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivRememberPassword;
    @NonNull
    public final LinearLayout llBindPhone;
    @NonNull
    public final TextView tvBindConfirm;
    @NonNull
    public final TextView tvBindGetCode;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    /**
     * Read by the subclass each time it rebinds; stays null until setViewModel runs.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Every view is passed positionally, so this argument order must match the order in which the
     * subclass casts its bindings array entries; _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected ActivityLoginLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etBindCode
        , EditText etBindPhone
        , EditText etPassword
        , EditText etPhone
        , ImageView ivAgreement
        , ImageView ivBack
        , ImageView ivQrCode
        , ImageView ivRememberPassword
        , LinearLayout llBindPhone
        , TextView tvBindConfirm
        , TextView tvBindGetCode
        , TextView tvForget
        , TextView tvLogin
        , TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBindCode = etBindCode;
        this.etBindPhone = etBindPhone;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivAgreement = ivAgreement;
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.ivRememberPassword = ivRememberPassword;
        this.llBindPhone = llBindPhone;
        this.tvBindConfirm = tvBindConfirm;
        this.tvBindGetCode = tvBindGetCode;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns the stored view model, which is null before setViewModel is called or after it
        // is passed null.
        return mViewModel;
    }
    @NonNull
    public static ActivityLoginLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginLandBinding>inflateInternal(inflater, R.layout.activity_login_land, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated root stands alone and the
        // caller must attach it, for example with setContentView.
        return ViewDataBinding.<ActivityLoginLandBinding>inflateInternal(inflater, R.layout.activity_login_land, null, false, component);
    }
    public static ActivityLoginLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginLandBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_login_land; the layout id selects which binding
        // class is built around it.
        return (ActivityLoginLandBinding)bind(component, view, R.layout.activity_login_land);
    }
}
