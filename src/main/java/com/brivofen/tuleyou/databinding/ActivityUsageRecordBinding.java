/*
 * Declares typed access to the activity_usage_record views that have ids, plus the
 * UsageRecordViewModel that the layout's expressions read. Static inflate and bind overloads route
 * to ViewDataBinding with that layout id. The subclass maps each field from its view array and
 * implements setViewModel, which stores the model in mViewModel and schedules a rebind that reads
 * the model's click commands. Until a model is set, getViewModel returns null and the subclass
 * binds null commands.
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
import com.brivofen.tuleyou.function.setting.model.UsageRecordViewModel;
import com.brivofen.tuleyou.function.widget.CircleImageView;

/**
 * Holds the views of activity_usage_record that have ids, plus the UsageRecordViewModel variable.
 */
public abstract class ActivityUsageRecordBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView cvUserPhoto;
    @NonNull
    public final TextView freeTotalTime;
    @NonNull
    public final ImageView hySm;
    @NonNull
    public final TextView jf;
    @NonNull
    public final LinearLayout llJsch;
    @NonNull
    public final TextView llNoData;
    @NonNull
    public final LinearLayout llScItem1;
    @NonNull
    public final LinearLayout llScItem2;
    @NonNull
    public final TextView payTotalTime;
    /**
     * The subclass installs a vertical linear layout manager here on the first pass only, not when
     * the model changes.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView ttTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipTime;
    /**
     * Receives the model's backOnClickCommand as its click handler; unlike most fields here, it is
     * also a binding target.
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
    protected UsageRecordViewModel mViewModel;

    /**
     * Parameters come in alphabetical order of field name, not slot order; the subclass matches
     * each one to its slot, e.g. cvUserPhoto from bindings[5] and recyclerView from bindings[4].
     */
    protected ActivityUsageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView cvUserPhoto
        , TextView freeTotalTime
        , ImageView hySm
        , TextView jf
        , LinearLayout llJsch
        , TextView llNoData
        , LinearLayout llScItem1
        , LinearLayout llScItem2
        , TextView payTotalTime
        , RecyclerView recyclerView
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
        this.llJsch = llJsch;
        this.llNoData = llNoData;
        this.llScItem1 = llScItem1;
        this.llScItem2 = llScItem2;
        this.payTotalTime = payTotalTime;
        this.recyclerView = recyclerView;
        this.ttTime = ttTime;
        this.tvUserName = tvUserName;
        this.tvVipName = tvVipName;
        this.tvVipTime = tvVipTime;
        this.txtPersionCenter = txtPersionCenter;
        this.vipSdTime = vipSdTime;
        this.vipTotaTime = vipTotaTime;
        this.vipTyTime = vipTyTime;
    }

    /**
     * Implementations must store the model and raise a dirty bit, so the next pass rereads the
     * three click commands; a null model is allowed.
     */
    public abstract void setViewModel(@Nullable UsageRecordViewModel viewModel);

    /**
     * Returns whatever setViewModel stored last, or null before the first call.
     */
    @Nullable
    public UsageRecordViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false and a non-null root, the inflated view still borrows that root's
     * layout params.
     */
    @NonNull
    public static ActivityUsageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUsageRecordBinding>inflateInternal(inflater, R.layout.activity_usage_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUsageRecordBinding>inflateInternal(inflater, R.layout.activity_usage_record, null, false, component);
    }
    /**
     * Rebinds an existing view tree; the cast assumes the view was inflated from
     * activity_usage_record.
     */
    public static ActivityUsageRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUsageRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUsageRecordBinding)bind(component, view, R.layout.activity_usage_record);
    }
}
