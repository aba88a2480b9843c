/*
 * Wraps layout_categ_fragment, exposing a ProgressBar and a RecyclerView as final fields and
 * holding a CategorieViewModel as the layout's variable. The subclass writes mViewModel through
 * setViewModel, and getViewModel reads it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.layout_categ_fragment.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.CategorieViewModel;

/**
 * Holds the views of layout_categ_fragment that have ids, plus the CategorieViewModel variable.
 */
public abstract class LayoutCategFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel runs; getViewModel returns the last stored value, including null.
     */
    @Bindable
    protected CategorieViewModel mViewModel;

    /**
     * The subclass passes progress before recyclerView, although their slots are 2 and 1.
     */
    protected LayoutCategFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progress, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation also marks the binding dirty and notifies listeners, so each call leads
     * to a rebind request.
     */
    public abstract void setViewModel(@Nullable CategorieViewModel viewModel);

    @Nullable
    public CategorieViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutCategFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; this is the form most callers need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCategFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCategFragmentBinding>inflateInternal(inflater, R.layout.layout_categ_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCategFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCategFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds binding.getRoot() to a
        // container later.
        return ViewDataBinding.<LayoutCategFragmentBinding>inflateInternal(inflater, R.layout.layout_categ_fragment, null, false, component);
    }
    public static LayoutCategFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCategFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of a layout_categ_fragment inflation.
        return (LayoutCategFragmentBinding)bind(component, view, R.layout.layout_categ_fragment);
    }
}
