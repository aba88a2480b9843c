/*
 * Base binding for the game search layout. It keeps final references to seven of its views,
 * including a LabelLayout and a RecyclerView, plus the bindable GameSearchViewModel. Behaviour
 * lives in the subclass's setViewModel. The static inflate and bind overloads pass
 * R.layout.activity_game_search to ViewDataBinding, using DataBindingUtil's default component
 * unless a component is supplied to a deprecated overload.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel;
import com.brivofen.tuleyou.function.widget.LabelLayout;

public abstract class ActivityGameSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView del;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LabelLayout lable;
    @NonNull
    public final RecyclerView recyclerViewCate;
    @NonNull
    public final RelativeLayout rlGameSearch;
    @NonNull
    public final TextView tvSearch;
     /**
      * Set only through the subclass's setViewModel. getViewModel returns null before that.
      */
     @Bindable
    protected GameSearchViewModel mViewModel;

    /**
     * Arguments come from the subclass's bindings array, in the order the fields are declared.
     */
    protected ActivityGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, ImageView del, EditText etSearch, LabelLayout lable
        , RecyclerView recyclerViewCate, RelativeLayout rlGameSearch, TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.del = del;
        this.etSearch = etSearch;
        this.lable = lable;
        this.recyclerViewCate = recyclerViewCate;
        this.rlGameSearch = rlGameSearch;
        this.tvSearch = tvSearch;
    }
    public abstract void setViewModel(@Nullable GameSearchViewModel viewModel);

    @Nullable
    public GameSearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameSearchBinding>inflateInternal(inflater, R.layout.activity_game_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameSearchBinding>inflateInternal(inflater, R.layout.activity_game_search, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_game_search layout; the result is cast to this
     * type.
     */
    public static ActivityGameSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGameSearchBinding)bind(component, view, R.layout.activity_game_search);
    }
}
