/*
 * Wraps layout_frag_all_categ, exposing a ProgressBar, two RecyclerViews, a GridView, the
 * LinearLayout around it and a TextView as final fields. It keeps a HomeAllCateViewModel as the
 * layout variable; the subclass stores it through setViewModel, and getViewModel reads it back.
 * Component-less inflate overloads supply DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal with R.layout.layout_frag_all_categ, and the bind overloads do the same for a
 * view that is already inflated.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.HomeAllCateViewModel;

/**
 * Holds the views of layout_frag_all_categ that have ids, plus the HomeAllCateViewModel variable.
 */
public abstract class LayoutFragAllCategBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    /**
     * Both RecyclerViews share one type: this one comes from slot 2 (recycler_view) and
     * recyclerViewCate from slot 5 (recycler_view_cate). Swapping them in the constructor call
     * would pass every cast.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewCate;
    @NonNull
    public final GridView tabLayout;
    @NonNull
    public final LinearLayout tabLl;
    @NonNull
    public final TextView tvZj;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected HomeAllCateViewModel mViewModel;

    /**
     * Six views in field order; the subclass takes them from slots 6, 2, 5, 4, 3 and 1.
     */
    protected LayoutFragAllCategBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progress, RecyclerView recyclerView, RecyclerView recyclerViewCate, GridView tabLayout, LinearLayout tabLl, TextView tvZj
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.recyclerViewCate = recyclerViewCate;
        this.tabLayout = tabLayout;
        this.tabLl = tabLl;
        this.tvZj = tvZj;
    }

    /**
     * The implementation sets dirty bit 0x1, notifies property listeners with id 2 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable HomeAllCateViewModel viewModel);

    @Nullable
    public HomeAllCateViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutFragAllCategBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFragAllCategBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload leads here or to the parent-less form below.
        return ViewDataBinding.<LayoutFragAllCategBinding>inflateInternal(inflater, R.layout.layout_frag_all_categ, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFragAllCategBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFragAllCategBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds getRoot() to a container later.
        return ViewDataBinding.<LayoutFragAllCategBinding>inflateInternal(inflater, R.layout.layout_frag_all_categ, null, false, component);
    }
    public static LayoutFragAllCategBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFragAllCategBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of a layout_frag_all_categ inflation.
        return (LayoutFragAllCategBinding)bind(component, view, R.layout.layout_frag_all_categ);
    }
}
