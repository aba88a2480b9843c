/*
 * Wraps layout_categ_item and exposes its image view, the enclosing LinearLayout, a main text view
 * and a second text view as final fields for whoever fills them. The layout has no variable, so
 * the class carries only the views and the inflate and bind overloads. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and all of them reach inflateInternal or
 * bind with R.layout.layout_categ_item.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Holds the views of layout_categ_item that have ids: a game tile of a category page.
 */
public abstract class LayoutCategItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvOpen;

    /**
     * Views arrive in field order imageView, ll, textView, tvOpen; the subclass takes them from
     * slots 2, 1, 3 and 4.
     */
    protected LayoutCategItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout ll, TextView textView, TextView tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ll = ll;
        this.textView = textView;
        this.tvOpen = tvOpen;
    }
    @NonNull
    public static LayoutCategItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCategItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // adding the view to it.
        return ViewDataBinding.<LayoutCategItemBinding>inflateInternal(inflater, R.layout.layout_categ_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCategItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCategItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element's width and height attributes are not turned into
        // layout params.
        return ViewDataBinding.<LayoutCategItemBinding>inflateInternal(inflater, R.layout.layout_categ_item, null, false, component);
    }
    public static LayoutCategItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCategItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of a layout_categ_item inflation.
        return (LayoutCategItemBinding)bind(component, view, R.layout.layout_categ_item);
    }
}
