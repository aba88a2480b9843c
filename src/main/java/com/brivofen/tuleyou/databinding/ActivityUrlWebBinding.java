/*
 * Gives typed access to the WebView in activity_url_web through a final field, plus static inflate
 * and bind entry points that all pass this layout id to ViewDataBinding. The subclass fills the
 * field once from its mapped view array. There is no variable or setter, so callers configure and
 * load the WebView themselves.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Holds the web view of activity_url_web. The layout has no variable.
 */
public abstract class ActivityUrlWebBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor, from the view that the subclass maps under R.id.web_view.
     */
    @NonNull
    public final WebView webView;

    protected ActivityUrlWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    @NonNull
    public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component lets a custom DataBindingComponent supply adapters; the three-argument
     * overload passes the default one instead.
     */
    @NonNull
    @Deprecated
    public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUrlWebBinding>inflateInternal(inflater, R.layout.activity_url_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUrlWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUrlWebBinding>inflateInternal(inflater, R.layout.activity_url_web, null, false, component);
    }
    /**
     * Wraps an already inflated view rather than inflating a new one; the cast assumes the view
     * came from activity_url_web.
     */
    public static ActivityUrlWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUrlWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUrlWebBinding)bind(component, view, R.layout.activity_url_web);
    }
}
