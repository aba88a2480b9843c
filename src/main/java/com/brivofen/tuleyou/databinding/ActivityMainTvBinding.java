/*
 * Gives typed access to the fifteen id-bearing views of activity_main_tv (ten TextViews, two
 * ImageViews, a SurfaceView, a LinearLayout and a ViewPager) and holds a MainTVViewModel variable.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding, which builds
 * the concrete subclass. That subclass supplies every view to the protected constructor and
 * implements setViewModel.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import androidx.viewpager.widget.ViewPager;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;

/**
 * Views of activity_main_tv that have ids, plus the MainTVViewModel variable.
 */
public abstract class ActivityMainTvBinding extends ViewDataBinding {
    @NonNull
    public final TextView bzbw;
    @NonNull
    public final ImageView cvUserPhoto;
    @NonNull
    public final TextView czzx;
    /**
     * A SurfaceView has its own drawing surface, so content can be rendered into it off the UI
     * thread.
     */
    @NonNull
    public final SurfaceView exoPlayView;
    @NonNull
    public final TextView fkbz;
    @NonNull
    public final ImageView imWif;
    @NonNull
    public final TextView jcsb;
    @NonNull
    public final TextView jf;
    @NonNull
    public final TextView kthy;
    @NonNull
    public final LinearLayout topMenu;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipTime;
    /**
     * Nothing in this class sets an adapter on the ViewPager, so pages appear only once a caller
     * supplies one through this field.
     */
    @NonNull
    public final ViewPager vp;
    /**
     * Set by the subclass; getViewModel returns it as stored, null until set.
     */
    @Bindable
    protected MainTVViewModel mViewModel;

    /**
     * Views arrive positionally in alphabetical order of their field names, so the subclass must
     * cast its binding slots in this same order.
     */
    protected ActivityMainTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bzbw
        , ImageView cvUserPhoto
        , TextView czzx
        , SurfaceView exoPlayView
        , TextView fkbz
        , ImageView imWif
        , TextView jcsb
        , TextView jf
        , TextView kthy
        , LinearLayout topMenu
        , TextView tvPhone
        , TextView tvUserName
        , TextView tvVipName
        , TextView tvVipTime
        , ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bzbw = bzbw;
        this.cvUserPhoto = cvUserPhoto;
        this.czzx = czzx;
        this.exoPlayView = exoPlayView;
        this.fkbz = fkbz;
        this.imWif = imWif;
        this.jcsb = jcsb;
        this.jf = jf;
        this.kthy = kthy;
        this.topMenu = topMenu;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.tvVipName = tvVipName;
        this.tvVipTime = tvVipTime;
        this.vp = vp;
    }

    public abstract void setViewModel(@Nullable MainTVViewModel viewModel);

    @Nullable
    public MainTVViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainTvBinding>inflateInternal(inflater, R.layout.activity_main_tv, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout parameters applied until the
        // caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainTvBinding>inflateInternal(inflater, R.layout.activity_main_tv, null, false, component);
    }
    public static ActivityMainTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainTvBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from activity_main_tv; the layout id picks the binding class that is cast
        // to this type.
        return (ActivityMainTvBinding)bind(component, view, R.layout.activity_main_tv);
    }
}
