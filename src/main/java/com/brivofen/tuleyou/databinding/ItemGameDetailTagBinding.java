/*
 * Declares the typed binding for item_game_detail_tag, whose only state is the bindable String
 * mInfo. The subclass writes that string through setInfo and shows it as the row's text. The
 * static inflate overloads inflate item_game_detail_tag, and bind wraps an existing view of that
 * layout. Each uses the default binding component unless one is passed.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Binding of item_game_detail_tag: one tag text, given through the info variable.
 */
public abstract class ItemGameDetailTagBinding extends ViewDataBinding {
    /**
     * Null until setInfo is called; getInfo returns it as stored.
     */
    @Bindable
    protected String mInfo;

    /**
     * No view fields are passed, since the layout's only kept view is its root.
     */
    protected ItemGameDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the text, mark it dirty and request a rebind, so it shows on the next
     * binding pass.
     */
    public abstract void setInfo(@Nullable String info);

    @Nullable
    public String getInfo() {
        return mInfo;
    }
    @NonNull
    public static ItemGameDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding of its root; attachToRoot decides whether
        // that root joins root.
        return ViewDataBinding.<ItemGameDetailTagBinding>inflateInternal(inflater, R.layout.item_game_detail_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGameDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameDetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<ItemGameDetailTagBinding>inflateInternal(inflater, R.layout.item_game_detail_tag, null, false, component);
    }
    public static ItemGameDetailTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameDetailTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is an item_game_detail_tag root.
        return (ItemGameDetailTagBinding)bind(component, view, R.layout.item_game_detail_tag);
    }
}
