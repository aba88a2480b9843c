/*
 * Declares the typed view holder for the fragment_home_4060 layout: ten public RelativeLayout
 * tiles and a bindable HomeTVViewModel slot. The binding work itself is left to a concrete
 * subclass. Callers get an instance through the static inflate or bind overloads, and each of them
 * ends in ViewDataBinding.inflateInternal or bind with the fragment_home_4060 layout id. The
 * subclass constructor then fills the final tile fields in the order the protected constructor
 * declares. setViewModel is abstract so the subclass can mark its dirty flags and schedule a
 * rebind, while getViewModel only reads the shared mViewModel field.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel;

/**
 * Holds the ten tiles of fragment_home_4060, plus the HomeTVViewModel variable.
 */
public abstract class FragmentHome4060Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlFocus1;
    @NonNull
    public final RelativeLayout rlFocus10;
    @NonNull
    public final RelativeLayout rlFocus2;
    @NonNull
    public final RelativeLayout rlFocus3;
    @NonNull
    public final RelativeLayout rlFocus4;
    @NonNull
    public final RelativeLayout rlFocus5;
    @NonNull
    public final RelativeLayout rlFocus6;
    @NonNull
    public final RelativeLayout rlFocus7;
    @NonNull
    public final RelativeLayout rlFocus8;
    @NonNull
    public final RelativeLayout rlFocus9;
    /**
     * Written by the subclass's setViewModel; read by getViewModel and by the subclass when it
     * rebinds.
     */
    @Bindable
    protected HomeTVViewModel mViewModel;

    /**
     * Parameters come in name order (1, 10, 2, 3 … 9), not tile order, so a subclass must pass
     * each view in this exact position.
     */
    protected FragmentHome4060Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlFocus1
        , RelativeLayout rlFocus10
        , RelativeLayout rlFocus2
        , RelativeLayout rlFocus3
        , RelativeLayout rlFocus4
        , RelativeLayout rlFocus5
        , RelativeLayout rlFocus6
        , RelativeLayout rlFocus7
        , RelativeLayout rlFocus8
        , RelativeLayout rlFocus9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlFocus1 = rlFocus1;
        this.rlFocus10 = rlFocus10;
        this.rlFocus2 = rlFocus2;
        this.rlFocus3 = rlFocus3;
        this.rlFocus4 = rlFocus4;
        this.rlFocus5 = rlFocus5;
        this.rlFocus6 = rlFocus6;
        this.rlFocus7 = rlFocus7;
        this.rlFocus8 = rlFocus8;
        this.rlFocus9 = rlFocus9;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted and
     * leaves the first tile with a null click command.
     */
    public abstract void setViewModel(@Nullable HomeTVViewModel viewModel);

    @Nullable
    public HomeTVViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHome4060Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload using the process-wide default
        // binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHome4060Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home_4060 and returns the binding of its root;
        // attachToRoot decides whether that root is added to root.
        return ViewDataBinding.<FragmentHome4060Binding>inflateInternal(inflater, R.layout.fragment_home_4060, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHome4060Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHome4060Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentHome4060Binding>inflateInternal(inflater, R.layout.fragment_home_4060, null, false, component);
    }
    public static FragmentHome4060Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHome4060Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view is the root of
        // fragment_home_4060.
        return (FragmentHome4060Binding)bind(component, view, R.layout.fragment_home_4060);
    }
}
