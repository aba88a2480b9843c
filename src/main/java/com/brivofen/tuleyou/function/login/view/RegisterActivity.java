package com.brivofen.tuleyou.function.login.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityRegisterLandBinding;
import com.brivofen.tuleyou.function.login.model.RegisterViewModel;

/**
 * TODO(skeleton)
 */
public class RegisterActivity extends AppBaseActivity<ActivityRegisterLandBinding, RegisterViewModel> {
    @Override
    public RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(RegisterViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register_land;
    }
}
