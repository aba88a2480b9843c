/*
 * Wraps an inflated layout_ad_list_item view tree and exposes its image view and text view as
 * final fields, so callers reach them without findViewById. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads attach to a view
 * that is already inflated. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overload.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Holds the views of layout_ad_list_item that have ids: the ad image and its title.
 */
public abstract class LayoutAdListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView im1;
    @NonNull
    public final TextView tvTitle1;

    /**
     * A concrete subclass calls this after it has found the views; _localFieldCount is the number
     * of observable fields that subclass tracks.
     */
    protected LayoutAdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView im1, TextView tvTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.im1 = im1;
        this.tvTitle1 = tvTitle1;
    }
    @NonNull
    public static LayoutAdListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so the result matches the four-argument form
        // called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAdListItemBinding>inflateInternal(inflater, R.layout.layout_ad_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<LayoutAdListItemBinding>inflateInternal(inflater, R.layout.layout_ad_list_item, null, false, component);
    }
    public static LayoutAdListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAdListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of a layout_ad_list_item inflation.
        return (LayoutAdListItemBinding)bind(component, view, R.layout.layout_ad_list_item);
    }
}
