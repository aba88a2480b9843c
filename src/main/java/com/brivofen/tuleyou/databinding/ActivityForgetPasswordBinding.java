/*
 * Abstract data-binding class for activity_forget_password. It holds fourteen views with ids as
 * final fields: four EditTexts, two ImageViews, four layouts, one Button and three TextViews. The
 * @Bindable ForgetPasswordViewModel sits in mViewModel, which a concrete subclass sets through
 * setViewModel. inflate creates the layout, and bind wraps a view already inflated from it. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to deprecated twins
 * that pass R.layout.activity_forget_password to ViewDataBinding.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.login.model.ForgetPasswordViewModel;

/**
 * Views of activity_forget_password that have ids, plus the ForgetPasswordViewModel variable.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cl;
    @NonNull
    public final EditText etAccountNumber;
    @NonNull
    public final EditText etMessageCode;
    @NonNull
    public final EditText etPassWrod;
    @NonNull
    public final ImageView imv;
    @NonNull
    public final LinearLayout llAccount;
    /**
     * Typed as RelativeLayout, unlike llAccount, llPwd and llQrpwd, which are LinearLayout; the
     * field type follows the layout, not the ll prefix.
     */
    @NonNull
    public final RelativeLayout llCode;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final LinearLayout llQrpwd;
    @NonNull
    public final EditText qrPassWrod;
    @NonNull
    public final TextView tvAgreeText;
    /**
     * A Button, though the other tv-prefixed fields are TextViews.
     */
    @NonNull
    public final Button tvGetMessageCode;
    @NonNull
    public final TextView tvLoginButton;
    @NonNull
    public final TextView tvRegisterButton;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was last stored.
     */
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    /**
     * The fourteen views arrive sorted by id, in the same order as the fields. Parameters are
     * matched only by position, and many share a type, so a reordered call still compiles while
     * wiring the wrong views.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cl
        , EditText etAccountNumber
        , EditText etMessageCode
        , EditText etPassWrod
        , ImageView imv
        , LinearLayout llAccount
        , RelativeLayout llCode
        , LinearLayout llPwd
        , LinearLayout llQrpwd
        , EditText qrPassWrod
        , TextView tvAgreeText
        , Button tvGetMessageCode
        , TextView tvLoginButton
        , TextView tvRegisterButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.etAccountNumber = etAccountNumber;
        this.etMessageCode = etMessageCode;
        this.etPassWrod = etPassWrod;
        this.imv = imv;
        this.llAccount = llAccount;
        this.llCode = llCode;
        this.llPwd = llPwd;
        this.llQrpwd = llQrpwd;
        this.qrPassWrod = qrPassWrod;
        this.tvAgreeText = tvAgreeText;
        this.tvGetMessageCode = tvGetMessageCode;
        this.tvLoginButton = tvLoginButton;
        this.tvRegisterButton = tvRegisterButton;
    }

    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params, and the caller must add the
        // returned binding's root view.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view has no parent layout params until the caller
        // attaches it.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_forget_password, the
        // layout id passed to bind.
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
