/*
 * Abstract data-binding class for activity_acti_code. It exposes eleven views with ids as final
 * fields and keeps the @Bindable ActivationCodeViewModel in mViewModel, which a concrete subclass
 * must set through setViewModel. The inflate overloads build the layout and return its binding.
 * The bind overloads wrap a view already inflated from the layout. Every overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * passes R.layout.activity_acti_code to ViewDataBinding.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.setting.model.ActivationCodeViewModel;

/**
 * Views of activity_acti_code that have ids, plus the ActivationCodeViewModel variable.
 */
public abstract class ActivityActiCodeBinding extends ViewDataBinding {
    /**
     * Each field is the view whose layout id matches its name; all are non-null because the
     * constructor gets them from the inflated layout.
     */
    @NonNull
    public final EditText etInputCode;
    @NonNull
    public final ImageView ivBackActivateCode;
    @NonNull
    public final ImageView ivNull;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rlInputCode;
    @NonNull
    public final RelativeLayout rlNullData;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tvActivate;
    @NonNull
    public final TextView tvTipText;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays null until setViewModel is called; getViewModel returns it unchanged, so callers must
     * allow for null.
     */
    @Bindable
    protected ActivationCodeViewModel mViewModel;

    /**
     * The subclass passes the views in this positional order. _localFieldCount tells
     * ViewDataBinding how many observable fields this binding listens to. Several parameters share
     * a type, so a swapped order would still compile but wire the wrong views.
     */
    protected ActivityActiCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInputCode
        , ImageView ivBackActivateCode
        , ImageView ivNull
        , RecyclerView recyclerView
        , LinearLayout rlInputCode
        , RelativeLayout rlNullData
        , RelativeLayout rlTitleBar
        , TextView tipText
        , TextView tvActivate
        , TextView tvTipText
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCode = etInputCode;
        this.ivBackActivateCode = ivBackActivateCode;
        this.ivNull = ivNull;
        this.recyclerView = recyclerView;
        this.rlInputCode = rlInputCode;
        this.rlNullData = rlNullData;
        this.rlTitleBar = rlTitleBar;
        this.tipText = tipText;
        this.tvActivate = tvActivate;
        this.tvTipText = tvTipText;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ActivationCodeViewModel viewModel);

    @Nullable
    public ActivationCodeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityActiCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params, and the caller must add the
     * returned binding's root view to the hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityActiCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityActiCodeBinding>inflateInternal(inflater, R.layout.activity_acti_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityActiCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActiCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout params until the caller adds
        // it somewhere.
        return ViewDataBinding.<ActivityActiCodeBinding>inflateInternal(inflater, R.layout.activity_acti_code, null, false, component);
    }
    public static ActivityActiCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActiCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_acti_code, since bind is
        // asked for that layout's binding.
        return (ActivityActiCodeBinding)bind(component, view, R.layout.activity_acti_code);
    }
}
