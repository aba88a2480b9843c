/*
 * Shared base for the app's screens. Each screen adds itself to ActivityCollector before the
 * framework's onCreate runs and removes itself before the framework's onDestroy. As a
 * View.OnFocusChangeListener, it passes each focus change to Tools.animateView.
 */
package com.brivofen.tuleyou.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.utils.Tools;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's screens. As a focus listener it enlarges the focused view (TV remote focus).
 */
public abstract class AppBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM>
        implements View.OnFocusChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any view that registers this activity as its focus listener gets the same animation, on
        // both gain and loss of focus.
        Tools.animateView(hasFocus, v);
    }
}
