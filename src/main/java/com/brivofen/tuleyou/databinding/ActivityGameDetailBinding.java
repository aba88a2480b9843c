/*
 * Base binding for the game detail layout. It holds final references to ten of its views plus the
 * bindable GameDetailViewModel, and leaves setViewModel to the concrete subclass that schedules
 * rebinds. The static inflate and bind methods all pass R.layout.activity_game_detail to
 * ViewDataBinding. They use DataBindingUtil's default component unless a component is given to a
 * deprecated overload.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brivofen.tuleyou.function.maintable.model.GameDetailViewModel;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout desLl;
    @NonNull
    public final TextView gameDes;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final ImageView imBk;
    @NonNull
    public final ImageView imMain;
    @NonNull
    public final RelativeLayout llDetMain;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RecyclerView rvGameImg;
    @NonNull
    public final LinearLayout tipLl;
    @NonNull
    public final LinearLayout tvOpen;
     /**
      * Written only by the subclass's setViewModel. getViewModel returns null until a model has
      * been set.
      */
     @Bindable
    protected GameDetailViewModel mViewModel;

    /**
     * The subclass passes the views it unpacked from its mapped bindings array. _localFieldCount
     * is the number of observables that subclass tracks.
     */
    protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout desLl, TextView gameDes, TextView gameName, ImageView imBk
        , ImageView imMain, RelativeLayout llDetMain, RelativeLayout rlBack, RecyclerView rvGameImg
        , LinearLayout tipLl, LinearLayout tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desLl = desLl;
        this.gameDes = gameDes;
        this.gameName = gameName;
        this.imBk = imBk;
        this.imMain = imMain;
        this.llDetMain = llDetMain;
        this.rlBack = rlBack;
        this.rvGameImg = rvGameImg;
        this.tipLl = tipLl;
        this.tvOpen = tvOpen;
    }
    public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

    @Nullable
    public GameDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_game_detail layout; the result is cast to this
     * type.
     */
    public static ActivityGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
    }
}
