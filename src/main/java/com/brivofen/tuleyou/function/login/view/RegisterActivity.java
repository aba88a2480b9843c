/*
 * Registers an account from a phone number, an SMS code and a password, with the view model doing
 * the requests and this activity reading the fields and running the countdown. The get-code event
 * checks the phone through the view model. Each countdown tick shows the seconds left, lowers the
 * shared time field and posts the next tick to the view model's handler. The over event puts the
 * button back. The register event checks the inputs in a fixed order and stops at the first
 * failure, and the success event closes the screen.
 */
package com.brivofen.tuleyou.function.login.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityRegisterLandBinding;
import com.brivofen.tuleyou.function.login.model.RegisterViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 注册: phone, SMS code and password. Success goes back to the login screen.
 */
public class RegisterActivity extends AppBaseActivity<ActivityRegisterLandBinding, RegisterViewModel> {
    @Override
    public RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(RegisterViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register_land;
    }

    @Override
    public void initData() {
        // Focus changes of the get-code button are handed to this activity itself.
        binding.tvGetCode.setOnFocusChangeListener(this);
    }

    @Override
    public void initViewObservable() {
        // checkPhone asks for the code when the phone is free, and the view model then starts the
        // countdown.
        viewModel.getMessageCodeEvent.observe(this, unused -> {
            String phone = binding.etPhone.getText().toString();
            // An empty phone field stops here, so checkPhone never receives an empty number.
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            viewModel.checkPhone(phone);
        });

        // The view model only raises the ticks; the count goes down here.
        viewModel.downingTimeEvent.observe(this, unused -> {
            // After a reset to 60, the first tick shows "60s" and leaves time at 59. The button
            // stays disabled until the over event, so no second countdown can start meanwhile.
            binding.tvGetCode.setText(viewModel.time + "s");
            binding.tvGetCode.setEnabled(false);
            viewModel.time--;
            // Each tick queues the next one, one second later, on the view model's handler
            // (message what = 0).
            viewModel.mHandler.sendEmptyMessageDelayed(0, 1000);
        });

        viewModel.downTimeOverEvent.observe(this, unused -> {
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setEnabled(true);
            // 60 is the start value for the next countdown, and the over event is the only place
            // here that sets it.
            viewModel.time = 60;
        });

        viewModel.registerOnClickEvent.observe(this, unused -> {
            String phone = binding.etPhone.getText().toString();
            String code = binding.etCode.getText().toString();
            String password = binding.etPassword.getText().toString();
            // The checks run as phone, code, password, agreement, and only the first missing item
            // is reported.
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            if (password.isEmpty()) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            // Comparing with Boolean.TRUE means an unset (null) checkbox counts as not agreed.
            if (!Boolean.TRUE.equals(viewModel.checkStyle.get())) {
                ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
                return;
            }
            viewModel.register(phone, code, password);
        });

        viewModel.RegisterSuccessEvent.observe(this, unused -> finish());
    }

    @Override
    protected void onDestroy() {
        viewModel.mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
