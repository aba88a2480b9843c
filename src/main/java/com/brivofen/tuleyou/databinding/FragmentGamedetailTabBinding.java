/*
 * Exposes the TextView of fragment_gamedetail_tab as a final field and routes every static inflate
 * and bind overload to ViewDataBinding with that layout id. The subclass assigns the field once
 * from its mapped array. There is no variable or setter, so callers set the text themselves.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;

/**
 * Holds the text view of fragment_gamedetail_tab. The layout has no variable.
 */
public abstract class FragmentGamedetailTabBinding extends ViewDataBinding {
    /**
     * Assigned once, from the view that the subclass maps under R.id.tv_text.
     */
    @NonNull
    public final TextView tvText;

    /**
     * tvText arrives already cast from the subclass's view array; the local field count goes to
     * the base class unchanged.
     */
    protected FragmentGamedetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }
    @NonNull
    public static FragmentGamedetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGamedetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGamedetailTabBinding>inflateInternal(inflater, R.layout.fragment_gamedetail_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGamedetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentGamedetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGamedetailTabBinding>inflateInternal(inflater, R.layout.fragment_gamedetail_tab, null, false, component);
    }
    public static FragmentGamedetailTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view belongs to fragment_gamedetail_tab.
     */
    @Deprecated
    public static FragmentGamedetailTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGamedetailTabBinding)bind(component, view, R.layout.fragment_gamedetail_tab);
    }
}
