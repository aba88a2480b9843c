/*
 * Declares the typed binding for the item_game_detail_img layout, exposing its image view and the
 * RelativeLayout around it as final fields. It declares no variables, so the binding gives code
 * direct access to those two views after inflation. The static inflate overloads inflate
 * item_game_detail_img, and bind wraps an existing view of that layout.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Holds the views of item_game_detail_img that have ids: one screenshot and its focus frame.
 */
public abstract class ItemGameDetailImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RelativeLayout rll;

    /**
     * The image comes before the frame here, while the subclass reads them from slots 2 and 1.
     */
    protected ItemGameDetailImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg, RelativeLayout rll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.rll = rll;
    }
    @NonNull
    public static ItemGameDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root at once.
        return ViewDataBinding.<ItemGameDetailImgBinding>inflateInternal(inflater, R.layout.item_game_detail_img, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGameDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row gets no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ItemGameDetailImgBinding>inflateInternal(inflater, R.layout.item_game_detail_img, null, false, component);
    }
    public static ItemGameDetailImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameDetailImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of this layout.
        return (ItemGameDetailImgBinding)bind(component, view, R.layout.item_game_detail_img);
    }
}
