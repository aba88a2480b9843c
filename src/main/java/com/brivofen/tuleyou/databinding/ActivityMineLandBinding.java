/*
 * Declares the view fields of the landscape mine screen and the MineActViewModle variable. It
 * offers static factories that either inflate activity_mine_land or attach to an existing view
 * tree. A concrete subclass supplies the views through the protected constructor and implements
 * setViewModel, and getViewModel returns whatever that subclass stored. The inflate and bind
 * overloads without a component argument fall through to the forms that take DataBindingUtil's
 * default component.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.MineActViewModle;

/**
 * Views of activity_mine_land that have ids, plus the MineActViewModle variable.
 */
public abstract class ActivityMineLandBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cvUserPhoto;
    @NonNull
    public final TextView freeTotalTime;
    @NonNull
    public final GridView gdView;
    @NonNull
    public final ImageView hySm;
    @NonNull
    public final ImageView imJt;
    @NonNull
    public final TextView jf;
    @NonNull
    public final LinearLayout llJsch;
    @NonNull
    public final LinearLayout llScItem1;
    @NonNull
    public final LinearLayout llScItem2;
    @NonNull
    public final TextView payTotalTime;
    @NonNull
    public final TextView ttTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipTime;
    @NonNull
    public final TextView txtExit;
    @NonNull
    public final TextView txtPersionCenter;
    @NonNull
    public final TextView vipSdTime;
    @NonNull
    public final TextView vipTotaTime;
    @NonNull
    public final TextView vipTyTime;
    @Bindable
    protected MineActViewModle mViewModel;

    /**
     * Each view arrives already cast by the subclass and is stored once in a final field. Most
     * parameters are TextViews, so swapping two of them still compiles; the order must match the
     * subclass's argument list exactly, or the fields point at the wrong views.
     */
    protected ActivityMineLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cvUserPhoto
        , TextView freeTotalTime
        , GridView gdView
        , ImageView hySm
        , ImageView imJt
        , TextView jf
        , LinearLayout llJsch
        , LinearLayout llScItem1
        , LinearLayout llScItem2
        , TextView payTotalTime
        , TextView ttTime
        , TextView tvUserName
        , TextView tvVipName
        , TextView tvVipTime
        , TextView txtExit
        , TextView txtPersionCenter
        , TextView vipSdTime
        , TextView vipTotaTime
        , TextView vipTyTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserPhoto = cvUserPhoto;
        this.freeTotalTime = freeTotalTime;
        this.gdView = gdView;
        this.hySm = hySm;
        this.imJt = imJt;
        this.jf = jf;
        this.llJsch = llJsch;
        this.llScItem1 = llScItem1;
        this.llScItem2 = llScItem2;
        this.payTotalTime = payTotalTime;
        this.ttTime = ttTime;
        this.tvUserName = tvUserName;
        this.tvVipName = tvVipName;
        this.tvVipTime = tvVipTime;
        this.txtExit = txtExit;
        this.txtPersionCenter = txtPersionCenter;
        this.vipSdTime = vipSdTime;
        this.vipTotaTime = vipTotaTime;
        this.vipTyTime = vipTyTime;
    }

    /**
     * Implementations must store the value in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable MineActViewModle viewModel);

    @Nullable
    public MineActViewModle getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMineLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_mine_land under root, attaching it only when attachToRoot is true, and
     * returns the binding created for that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityMineLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineLandBinding>inflateInternal(inflater, R.layout.activity_mine_land, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMineLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the inflated tree has no parent and is not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityMineLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineLandBinding>inflateInternal(inflater, R.layout.activity_mine_land, null, false, component);
    }
    public static ActivityMineLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view tree that is already inflated; the cast assumes that tree came from
     * activity_mine_land.
     */
    @Deprecated
    public static ActivityMineLandBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineLandBinding)bind(component, view, R.layout.activity_mine_land);
    }
}
