/*
 * Wraps layout_fk_list_item and exposes its image view and caption text view as final fields.
 * There is no layout variable. Inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.layout_fk_list_item, while bind attaches to a view already inflated from that layout.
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
 * Holds the views of layout_fk_list_item that have ids: a QR image and its caption.
 */
public abstract class LayoutFkListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qr;
    @NonNull
    public final TextView tv1;

    /**
     * Field order and slot order agree here: qr comes from slot 1 and tv1 from slot 2.
     */
    protected LayoutFkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView qr, TextView tv1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qr = qr;
        this.tv1 = tv1;
    }
    @NonNull
    public static LayoutFkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // adding the view to it.
        return ViewDataBinding.<LayoutFkListItemBinding>inflateInternal(inflater, R.layout.layout_fk_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFkListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root to a container.
        return ViewDataBinding.<LayoutFkListItemBinding>inflateInternal(inflater, R.layout.layout_fk_list_item, null, false, component);
    }
    public static LayoutFkListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFkListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view being the root of a layout_fk_list_item inflation.
        return (LayoutFkListItemBinding)bind(component, view, R.layout.layout_fk_list_item);
    }
}
