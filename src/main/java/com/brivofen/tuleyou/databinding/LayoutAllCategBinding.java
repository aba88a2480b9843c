/*
 * Wraps layout_all_categ, exposing a GridView, the LinearLayout around it and a ViewPager as final
 * fields. It also stores an AllCategoriesModle as the layout's one variable. Subclasses write
 * mViewModel through the abstract setViewModel, and getViewModel reads it back. Inflate overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.layout_all_categ; bind does the same for a view that is already inflated.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.AllCategoriesModle;

/**
 * Holds the views of layout_all_categ that have ids, plus the AllCategoriesModle variable.
 */
public abstract class LayoutAllCategBinding extends ViewDataBinding {
    @NonNull
    public final GridView tabLayout;
    @NonNull
    public final LinearLayout tabLl;
    @NonNull
    public final ViewPager vp;
    @Bindable
    protected AllCategoriesModle mViewModel;

    /**
     * Takes the views in the order tabLayout, tabLl, vp, which differs from their slot order in
     * the subclass, so match them by type and name, not by position.
     */
    protected LayoutAllCategBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView tabLayout, LinearLayout tabLl, ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tabLl = tabLl;
        this.vp = vp;
    }

    /**
     * Each implementation decides whether storing the model also marks the binding dirty or
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AllCategoriesModle viewModel);

    @Nullable
    public AllCategoriesModle getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutAllCategBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAllCategBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload of this class leads to this call or to its parent-less twin
        // below.
        return ViewDataBinding.<LayoutAllCategBinding>inflateInternal(inflater, R.layout.layout_all_categ, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAllCategBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAllCategBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds getRoot() to a container
        // later.
        return ViewDataBinding.<LayoutAllCategBinding>inflateInternal(inflater, R.layout.layout_all_categ, null, false, component);
    }
    public static LayoutAllCategBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAllCategBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result; view must be the root of a layout_all_categ inflation.
        return (LayoutAllCategBinding)bind(component, view, R.layout.layout_all_categ);
    }
}
