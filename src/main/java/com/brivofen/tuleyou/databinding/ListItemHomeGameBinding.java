/*
 * Exposes the five views with ids in list_item_home_game as public final fields so callers can
 * fill the tile directly, and provides the usual static factories to inflate that layout or attach
 * to a view of it. The layout has no bound variable. Every factory resolves through
 * ViewDataBinding with R.layout.list_item_home_game, and the overloads without a component use
 * DataBindingUtil's default.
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
 * Holds the views of list_item_home_game that have ids: a game tile shared by the home, search and
 * category lists.
 */
public abstract class ListItemHomeGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llConst;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvOpen;

    /**
     * The parameter order must match the subclass, which passes binding slots 3, 2, 1, 4 and 5 for
     * imageView, ll, llConst, textView and tvOpen; this is not the slot order.
     */
    protected ListItemHomeGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout ll, LinearLayout llConst, TextView textView, TextView tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ll = ll;
        this.llConst = llConst;
        this.textView = textView;
        this.tvOpen = tvOpen;
    }
    @NonNull
    public static ListItemHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // In a RecyclerView adapter, pass the parent with attachToRoot false: the parent supplies
        // the XML layout params, and RecyclerView adds the row itself.
        return ViewDataBinding.<ListItemHomeGameBinding>inflateInternal(inflater, R.layout.list_item_home_game, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemHomeGameBinding>inflateInternal(inflater, R.layout.list_item_home_game, null, false, component);
    }
    public static ListItemHomeGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemHomeGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root of list_item_home_game; the cast depends on the binding made for
        // that layout id.
        return (ListItemHomeGameBinding)bind(component, view, R.layout.list_item_home_game);
    }
}
