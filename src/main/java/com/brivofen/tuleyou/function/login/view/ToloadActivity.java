/*
 * Start screen that asks the view model for the boot image named "boot_default" and, at the same
 * time, schedules the TV home to open after a fixed delay. The image event only changes the
 * picture, and the timer alone decides when the screen moves on. A failed or late image request
 * therefore never holds the start screen open.
 */
package com.brivofen.tuleyou.function.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityToloadBinding;
import com.brivofen.tuleyou.function.login.model.ToloadViewModel;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;

/**
 * TV start screen: shows the boot image the backend names, then opens the TV home.
 */
public class ToloadActivity extends AppBaseActivity<ActivityToloadBinding, ToloadViewModel> {
    /**
     * Display time in milliseconds: 3000 ms, three seconds.
     */
    private static final long SHOW_TIME = 3000;
    /**
     * The handler is bound to the main looper, so the delayed start runs on the UI thread, and
     * onDestroy can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public ToloadViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(ToloadViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toload;
    }

    @Override
    public void initData() {
        viewModel.getTvBootImg("boot_default");
        // The home opens after SHOW_TIME whether or not an image came.
        handler.postDelayed(() -> {
            startActivity(new Intent(this, MainTVActivity.class));
            // Finishing removes the start screen, so back from the home does not return to it.
            finish();
        }, SHOW_TIME);
    }

    @Override
    public void initViewObservable() {
        viewModel.getBtImgEvent.observe(this, bean -> {
            // A null result leaves whatever image the layout already shows.
            if (bean != null) {
                // Glide.with(this) ties the load to this activity's lifecycle, so a load that is
                // still running stops when the activity is destroyed.
                Glide.with(this).load(bean.getImgUrl()).into(binding.ivBoot);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending start, so a start screen that is closed within the three seconds
        // does not open the home anyway.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
