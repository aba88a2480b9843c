package com.brivofen.tuleyou.function.login.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.ActivityCollector;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBinding;
import com.brivofen.tuleyou.function.login.model.LoginViewModel;
import com.brivofen.tuleyou.function.maintable.view.MainActivity;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;
import com.brivofen.tuleyou.utils.SpUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 登录: phone and password on the left, the WeChat QR code on the right. A scan that brings an openId
 * without a token asks for a phone to bind. Success returns RESULT_OK to the screen that asked, or
 * opens a home when no screen is left under this one (the session ended).
 */
public class LoginActivity extends AppBaseActivity<ActivityLoginLandBinding, LoginViewModel> {
    /** Set where the session ended on a screen of the TV start, so the login then opens the TV home. */
    public static final String TV_HOME = "tvHome";
    private static final long POLL_TIME = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String qrCode;
    private String openId;
    private int time;

    /**
     * Asks the backend every POLL_TIME whether the QR code has been scanned, until the screen closes.
     */
    private final Runnable pollQrCode = new Runnable() {
        @Override
        public void run() {
            viewModel.wxLoginByQcode(qrCode);
            handler.postDelayed(this, POLL_TIME);
        }
    };

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                binding.tvBindGetCode.setText(time + "s");
                binding.tvBindGetCode.setEnabled(false);
                time--;
                handler.postDelayed(this, 1000);
            } else {
                binding.tvBindGetCode.setText("获取验证码");
                binding.tvBindGetCode.setEnabled(true);
            }
        }
    };

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_land;
    }

    @Override
    public void initData() {
        viewModel.getAuthGotQrcode();

        binding.tvLogin.setOnFocusChangeListener(this);
        binding.tvRegister.setOnFocusChangeListener(this);
        binding.tvForget.setOnFocusChangeListener(this);

        binding.tvBindGetCode.setOnClickListener(v -> {
            String phone = binding.etBindPhone.getText().toString();
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            viewModel.sendRegisterCode(phone);
        });
        binding.tvBindConfirm.setOnClickListener(v -> {
            String phone = binding.etBindPhone.getText().toString();
            String code = binding.etBindCode.getText().toString();
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            viewModel.wxBindPhone(phone, code, openId);
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.loginEvent.observe(this, unused -> {
            String phone = binding.etPhone.getText().toString();
            String password = binding.etPassword.getText().toString();
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (password.isEmpty()) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (!Boolean.TRUE.equals(viewModel.checkStyle.get())) {
                ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
                return;
            }
            // The third argument goes out as "captcha"; a password login has none.
            viewModel.login(phone, password, "");
        });

        // The view model has already saved the token.
        viewModel.backMainActivityEven.observe(this, unused -> backToMain());

        viewModel.getAuthEvent.observe(this, bean -> {
            qrCode = bean.getCode();
            binding.ivQrCode.setImageBitmap(createQrBitmap(bean.getUrl()));
            handler.removeCallbacks(pollQrCode);
            handler.postDelayed(pollQrCode, POLL_TIME);
        });

        viewModel.wxLoginEvent.observe(this, bean -> {
            if (!TextUtils.isEmpty(bean.getToken())) {
                SpUtil.writeString("token", bean.getToken());
                backToMain();
            } else if (!TextUtils.isEmpty(bean.getOpenId())) {
                // Scanned, but no account holds this openId yet: bind a phone to it.
                openId = bean.getOpenId();
                handler.removeCallbacks(pollQrCode);
                binding.llBindPhone.setVisibility(View.VISIBLE);
            }
        });

        viewModel.msgSendEven.observe(this, unused -> {
            time = 60;
            handler.post(countDown);
        });
    }

    /** Back to the screen that asked; with no screen left under this one, to the TV or phone home. */
    private void backToMain() {
        if (ActivityCollector.isOnly(this)) {
            startActivity(getIntent().getBooleanExtra(TV_HOME, false) ? MainTVActivity.class : MainActivity.class);
        }
        setResult(RESULT_OK);
        finish();
    }

    private Bitmap createQrBitmap(String url) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, 400, 400);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
