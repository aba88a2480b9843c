/*
 * Abstract binding for activity_topup_center that exposes twenty-four views with ids as public
 * final fields and keeps a TopupCenterViewModel. The fields are one CircleImageView, one
 * ImageView, two RecyclerViews, nine LinearLayouts and eleven TextViews. Code that holds the
 * binding reaches these views directly through the fields. The concrete subclass finds them,
 * passes them in through the constructor and implements setViewModel. The static inflate and bind
 * overloads resolve R.layout.activity_topup_center and fill in DataBindingUtil's default component
 * when none is given.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.details.model.TopupCenterViewModel;
import com.brivofen.tuleyou.function.widget.CircleImageView;

/**
 * Holds the views of activity_topup_center that have ids, plus the TopupCenterViewModel variable.
 */
public abstract class ActivityTopupCenterBinding extends ViewDataBinding {
    /**
     * Declared as the app's CircleImageView, so the Impl's cast of slot 3 works only if the layout
     * uses that class.
     */
    @NonNull
    public final CircleImageView cvUserPhoto;
    @NonNull
    public final TextView freeTotalTime;
    @NonNull
    public final ImageView hySm;
    @NonNull
    public final TextView jf;
    @NonNull
    public final LinearLayout llHy;
    @NonNull
    public final LinearLayout llJsch;
    @NonNull
    public final LinearLayout llScItem1;
    @NonNull
    public final LinearLayout llScItem2;
    @NonNull
    public final LinearLayout llTopupTab1;
    @NonNull
    public final LinearLayout llTopupTab1Rect;
    @NonNull
    public final LinearLayout llTopupTab2;
    @NonNull
    public final LinearLayout llTopupTab2Rect;
    @NonNull
    public final TextView payTotalTime;
    /**
     * recyclerView and relVip are two separate lists, and nothing in this binding sets their
     * adapters or layout managers.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView relVip;
    /**
     * The Impl attaches the view model's feedback command to this TextView.
     */
    @NonNull
    public final TextView sm;
    @NonNull
    public final TextView ttTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipTime;
    /**
     * A LinearLayout to which the Impl attaches the view model's back command.
     */
    @NonNull
    public final LinearLayout txtPersionCenter;
    @NonNull
    public final TextView vipSdTime;
    @NonNull
    public final TextView vipTotaTime;
    @NonNull
    public final TextView vipTyTime;
    @Bindable
    protected TopupCenterViewModel mViewModel;

    /**
     * Parameters follow the field order, and the Impl fills each one from its bindings slot: for
     * example, cvUserPhoto comes from slot 3, txtPersionCenter from slot 1 and sm from slot 2.
     */
    protected ActivityTopupCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView cvUserPhoto
        , TextView freeTotalTime
        , ImageView hySm
        , TextView jf
        , LinearLayout llHy
        , LinearLayout llJsch
        , LinearLayout llScItem1
        , LinearLayout llScItem2
        , LinearLayout llTopupTab1
        , LinearLayout llTopupTab1Rect
        , LinearLayout llTopupTab2
        , LinearLayout llTopupTab2Rect
        , TextView payTotalTime
        , RecyclerView recyclerView
        , RecyclerView relVip
        , TextView sm
        , TextView ttTime
        , TextView tvUserName
        , TextView tvVipName
        , TextView tvVipTime
        , LinearLayout txtPersionCenter
        , TextView vipSdTime
        , TextView vipTotaTime
        , TextView vipTyTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserPhoto = cvUserPhoto;
        this.freeTotalTime = freeTotalTime;
        this.hySm = hySm;
        this.jf = jf;
        this.llHy = llHy;
        this.llJsch = llJsch;
        this.llScItem1 = llScItem1;
        this.llScItem2 = llScItem2;
        this.llTopupTab1 = llTopupTab1;
        this.llTopupTab1Rect = llTopupTab1Rect;
        this.llTopupTab2 = llTopupTab2;
        this.llTopupTab2Rect = llTopupTab2Rect;
        this.payTotalTime = payTotalTime;
        this.recyclerView = recyclerView;
        this.relVip = relVip;
        this.sm = sm;
        this.ttTime = ttTime;
        this.tvUserName = tvUserName;
        this.tvVipName = tvVipName;
        this.tvVipTime = tvVipTime;
        this.txtPersionCenter = txtPersionCenter;
        this.vipSdTime = vipSdTime;
        this.vipTotaTime = vipTotaTime;
        this.vipTyTime = vipTyTime;
    }

    public abstract void setViewModel(@Nullable TopupCenterViewModel viewModel);

    @Nullable
    public TopupCenterViewModel getViewModel() {
        // Null until setViewModel has run.
        return mViewModel;
    }
    @NonNull
    public static ActivityTopupCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopupCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTopupCenterBinding>inflateInternal(inflater, R.layout.activity_topup_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTopupCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopupCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached.
        return ViewDataBinding.<ActivityTopupCenterBinding>inflateInternal(inflater, R.layout.activity_topup_center, null, false, component);
    }
    public static ActivityTopupCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopupCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_topup_center layout.
        return (ActivityTopupCenterBinding)bind(component, view, R.layout.activity_topup_center);
    }
}
