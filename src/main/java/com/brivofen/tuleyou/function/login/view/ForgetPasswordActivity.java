/*
 * Collects a phone number, an SMS code and a new password entered twice, checks them locally, and
 * hands them to ForgetPasswordViewModel through sendForgetPasswordCode and forgetPassword. The
 * view model raises events, and this activity answers each one by reading the input fields,
 * showing a toast for the first missing or mismatched value, or updating the resend countdown.
 * Each countdown tick schedules the next message on the view model's mHandler one second later.
 * onDestroy removes every pending message of that handler.
 */
package com.brivofen.tuleyou.function.login.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityForgetPasswordBinding;
import com.brivofen.tuleyou.function.login.model.ForgetPasswordViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 找回密码: an SMS code and the new password twice. The view model closes the screen on success.
 */
public class ForgetPasswordActivity extends AppBaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {
    @Override
    public ForgetPasswordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(ForgetPasswordViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
        // The activity is passed as the focus listener, so its base class's focus handling applies
        // to both buttons.
        binding.tvGetMessageCode.setOnFocusChangeListener(this);
        binding.tvLoginButton.setOnFocusChangeListener(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.getMessageCodeEvent.observe(this, unused -> {
            String phone = binding.etAccountNumber.getText().toString();
            // Only an empty number is caught here; its format is not checked.
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            viewModel.sendForgetPasswordCode(phone);
        });

        // The view model only raises the ticks; the count goes down here.
        viewModel.downingTimeEvent.observe(this, unused -> {
            // Shows the value before decrementing it: with time at 60, the first tick shows 60s
            // and leaves 59.
            binding.tvGetMessageCode.setText(viewModel.time + "s");
            binding.tvGetMessageCode.setEnabled(false);
            viewModel.time--;
            // Schedules the next tick after 1000 ms; the button stays disabled while ticks
            // continue.
            viewModel.mHandler.sendEmptyMessageDelayed(0, 1000);
        });

        viewModel.downTimeOverEvent.observe(this, unused -> {
            binding.tvGetMessageCode.setText("获取验证码");
            binding.tvGetMessageCode.setEnabled(true);
            // Resets to 60 so the next request starts a full countdown, because the tick observer
            // reads time before counting it down.
            viewModel.time = 60;
        });

        viewModel.deterMineEvent.observe(this, unused -> {
            String phone = binding.etAccountNumber.getText().toString();
            String code = binding.etMessageCode.getText().toString();
            String password = binding.etPassWrod.getText().toString();
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            if (password.isEmpty()) {
                ToastUtils.showShort("请输入新密码");
                return;
            }
            // Runs only after the three emptiness checks, so an empty confirm field with a
            // non-empty password is reported as a mismatch.
            if (!password.equals(binding.qrPassWrod.getText().toString())) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            viewModel.forgetPassword(phone, code, password);
        });
    }

    @Override
    protected void onDestroy() {
        // Passing null clears every pending message and callback, stopping a countdown that is
        // still running when the screen closes.
        viewModel.mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
