/*
 * Gives typed access to the two FrameLayout containers of the activity_home_land layout and holds
 * a MainTVViewModel variable. The static inflate and bind methods hand the layout resource to
 * ViewDataBinding, which builds the concrete subclass; that subclass fills the final view fields
 * through the protected constructor and implements setViewModel.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;

/**
 * Views of activity_home_land (the A5000 and GTX4060 fragment containers), plus the
 * MainTVViewModel variable.
 */
public abstract class ActivityHomeLandBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flA5000;
    @NonNull
    public final FrameLayout flGtx4060;
    @Bindable
    protected MainTVViewModel mViewModel;

    /**
     * Takes views the subclass has already found; _localFieldCount is how many observable fields
     * the subclass watches, which is zero in this layout's implementation.
     */
    protected ActivityHomeLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flA5000
        , FrameLayout flGtx4060
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flA5000 = flA5000;
        this.flGtx4060 = flGtx4060;
    }

    public abstract void setViewModel(@Nullable MainTVViewModel viewModel);

    @Nullable
    public MainTVViewModel getViewModel() {
        // Null until setViewModel has been called with a non-null value.
        return mViewModel;
    }
    @NonNull
    public static ActivityHomeLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeLandBinding>inflateInternal(inflater, R.layout.activity_home_land, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is not attached and no
        // parent's layout parameters are applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeLandBinding>inflateInternal(inflater, R.layout.activity_home_land, null, false, component);
    }
    public static ActivityHomeLandBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_home_land, since the layout id picks which binding
        // class is built around the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeLandBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeLandBinding)bind(component, view, R.layout.activity_home_land);
    }
}
