/*
 * Declares the typed binding for fragment_home_free, exposing five views by field: a progress bar,
 * a RecyclerView, an image and two text views. It also holds a bindable HomeTVViewModel slot.
 * Callers create it through the static inflate or bind overloads, all of which target the
 * fragment_home_free layout. The concrete subclass fills the final view fields through the
 * protected constructor. The model slot is written by the subclass's setViewModel and read through
 * getViewModel.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel;

/**
 * Holds the views of fragment_home_free that have ids, plus the HomeTVViewModel variable.
 */
public abstract class FragmentHomeFreeBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView rltMain;
    @NonNull
    public final TextView tvGmDes;
    @NonNull
    public final TextView tvGmName;
    /**
     * Held so getViewModel can return it; the subclass applies nothing from it to the views.
     */
    @Bindable
    protected HomeTVViewModel mViewModel;

    /**
     * Parameters arrive in field-name order (progress, recyclerView, rltMain, tvGmDes, tvGmName),
     * so a subclass must cast each bindings slot into the matching position.
     */
    protected FragmentHomeFreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progress
        , RecyclerView recyclerView
        , ImageView rltMain
        , TextView tvGmDes
        , TextView tvGmName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.rltMain = rltMain;
        this.tvGmDes = tvGmDes;
        this.tvGmName = tvGmName;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and request a rebind while storing the
     * model.
     */
    public abstract void setViewModel(@Nullable HomeTVViewModel viewModel);

    @Nullable
    public HomeTVViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home_free and returns its binding; attachToRoot decides whether the
        // result is added to root.
        return ViewDataBinding.<FragmentHomeFreeBinding>inflateInternal(inflater, R.layout.fragment_home_free, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentHomeFreeBinding>inflateInternal(inflater, R.layout.fragment_home_free, null, false, component);
    }
    public static FragmentHomeFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeFreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an existing view, which must be a fragment_home_free root for the cast to hold.
        return (FragmentHomeFreeBinding)bind(component, view, R.layout.fragment_home_free);
    }
}
