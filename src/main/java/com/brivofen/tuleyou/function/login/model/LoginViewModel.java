package com.brivofen.tuleyou.function.login.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.brivofen.mylibrary.bean.AppConfigInfo;
import com.brivofen.mylibrary.bean.BindPhoneBean;
import com.brivofen.mylibrary.bean.LoginV2DataBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.mylibrary.bean.UserloginBean;
import com.brivofen.mylibrary.bean.WXAuthorizationbean;
import com.brivofen.mylibrary.bean.WXLoginBean;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.login.view.ForgetPasswordActivity;
import com.brivofen.tuleyou.function.login.view.RegisterActivity;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends AppViewMode<AppRepository> {
    private static final String TAG = LoginViewModel.class.getSimpleName();

    /**
     * Carries the QR-code authorization data to the view once getAuthGotQrcode succeeds with a
     * non-null payload.
     */
    public SingleLiveEvent<WXAuthorizationbean> getAuthEvent = new SingleLiveEvent<>();
    /**
     * Fired both by a QR-code scan login and by a successful phone binding, so one observer
     * handles every WeChat login that yields a token.
     */
    public SingleLiveEvent<WXLoginBean> wxLoginEvent = new SingleLiveEvent<>();
    /**
     * Only signals the click; the view reads the inputs and calls login.
     */
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    /**
     * Fired by sendRegisterCode on status 200 only.
     */
    public SingleLiveEvent<Void> msgSendEven = new SingleLiveEvent<>();

    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);
    public ObservableField<Boolean> checkRememberPassword = new ObservableField<>(false);
    /**
     * Fired after a successful password login, once the token has been written.
     */
    public SingleLiveEvent<Void> backMainActivityEven = new SingleLiveEvent<>();

    public LoginViewModel(Context context, AppRepository repository) {
        super(context, repository);

        // Reading the stored values makes both checkboxes start where the user left them,
        // defaulting to false when nothing is stored.
        checkStyle.set(SpUtil.readBoolean("checkStyle", false));
        checkRememberPassword.set(SpUtil.readBoolean("checkRememberPassword", false));
    }

    /**
     * 手机号密码登录按钮点击事件
     */
    public BindingCommand<Object> loginOnClickCommand = new BindingCommand<>(() -> {
        Log.e(TAG, "点击登录按钮");
        loginEvent.call();
    });

    public BindingCommand<Object> backOnClickCommand = new BindingCommand<>(() -> {
        finish();
    });

    public BindingCommand<Object> refreshQRcode = new BindingCommand<>(() -> {
        Log.e(TAG, "点击刷新二维码按钮");
    });

    public BindingCommand<Object> registerOnClickCommand = new BindingCommand<>(() -> {
        startActivity(RegisterActivity.class);
    });

    public BindingCommand<Object> agreementOnClickCommand = new BindingCommand<>(() -> {
        Log.e(TAG, "同意用户协议按钮");
        // Each toggle writes the new value at once, keeping the field and the stored preference
        // equal.
        if (Boolean.TRUE.equals(checkStyle.get())) {
            checkStyle.set(false);
            SpUtil.writeBoolean("checkStyle", false);
        } else {
            checkStyle.set(true);
            SpUtil.writeBoolean("checkStyle", true);
        }
    });

    /**
     * Works like the agreement toggle but under its own key; this class stores only the flag and
     * saves no password.
     */
    public BindingCommand<Object> agreePasswordOnClickCommand = new BindingCommand<>(() -> {
        Log.e(TAG, "记住密码");
        if (Boolean.TRUE.equals(checkRememberPassword.get())) {
            checkRememberPassword.set(false);
            SpUtil.writeBoolean("checkRememberPassword", false);
        } else {
            checkRememberPassword.set(true);
            SpUtil.writeBoolean("checkRememberPassword", true);
        }
    });

    public BindingCommand<Object> forgetOnClickCommand = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "点击忘记密码");
        startActivity(ForgetPasswordActivity.class);
    });


    /**
     * 登录接口
     *
     * @param account
     * @param password
     */
    public void login(String account, String password, String captcha) {
        // Unlike the QR-code calls, this request passes progressConsumer ahead of the result,
        // error and action consumers.
        api.login(account, password, captcha,
                progressConsumer,
                new Consumer<UserloginBean>() {
                    @Override
                    public void accept(UserloginBean info) {
                        if (info.getStatus() == 200) {
                            ToastUtils.showLong("登录成功！");
                            // The response payload is cast to LoginV2DataBean to read its token.
                            // The token is saved under "token" before the event fires, so
                            // observers of backMainActivityEven can already read it.
                            SpUtil.writeString("token", ((LoginV2DataBean) info.getData()).getToken());
                            backMainActivityEven.call();
                        } else {
                            ToastUtils.showShort(info.getMessage());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.e("LoginViewModel", "throwable:" + throwable.getMessage());
                        dismissDialog();
                    }
                },
                actionConsumer);
    }
    /**
     * 微信登录获取二维码
     */
    public void getAuthGotQrcode() {
        // No progress consumer is passed here, unlike the password login.
        api.getAuthGotQrcode(new Consumer<UserOrderInfo<WXAuthorizationbean>>() {
                                 @Override
                                 public void accept(UserOrderInfo<WXAuthorizationbean> info) throws Exception {
                                     if (info.getStatus() == 200) {
                                         WXAuthorizationbean wxAuthorizationbean = info.getData();
                                         // A 200 response with a null payload fires nothing and
                                         // shows no toast.
                                         if (null != wxAuthorizationbean) {
                                             getAuthEvent.setValue(wxAuthorizationbean);
                                         }
                                     } else {
                                         ToastUtils.showShort(info.getMessage());
                                     }
                                 }
                             },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                        dismissDialog();
                    }
                },
                actionConsumer);
    }

    /**
     * 微信安卓扫描二维码回调登录
     *
     * @param qrcode 二维码
     */
    public void wxLoginByQcode(String qrcode) {
        // A 200 response with data forwards the login result through wxLoginEvent; a null payload
        // is silent, as in getAuthGotQrcode.
        api.wxLoginByQcode(qrcode, new Consumer<UserOrderInfo<WXLoginBean>>() {
            @Override
            public void accept(UserOrderInfo<WXLoginBean> info) throws Exception {
                if (info.getStatus() == 200) {
                    WXLoginBean wxloginbean = info.getData();
                    if (null != wxloginbean) {
                        wxLoginEvent.setValue(wxloginbean);
                    }
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        }, actionConsumer);
    }


    /**
     * @param phone  手机号码
     * @param code   验证码
     * @param openId
     */
    public void wxBindPhone(String phone, String code, String openId) {
        api.wxBindPhone(phone, code, openId, progressConsumer, new Consumer<UserOrderInfo<BindPhoneBean>>() {
            @Override
            public void accept(UserOrderInfo<BindPhoneBean> info) throws Exception {
                if (info.getStatus() == 200) {
                    BindPhoneBean bindPhoneBean = info.getData();
                    // Requires a non-empty token; without one a successful response does nothing.
                    if (null != bindPhoneBean && !TextUtils.isEmpty(bindPhoneBean.getToken())) {
                        // Wrapping the token in a fresh WXLoginBean lets the binding result reuse
                        // the wxLoginEvent path; only the token is set, and every other field
                        // keeps its default.
                        WXLoginBean wxLoginBean = new WXLoginBean();
                        wxLoginBean.setToken(bindPhoneBean.getToken());
                        wxLoginEvent.setValue(wxLoginBean);
                    }
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        }, actionConsumer);
    }

    /**
     * 获取注册验证码
     *
     * @param account 手机号
     */
    public void sendRegisterCode(String account) {
        // Uses the same call as the register screen, but here success only shows the server
        // message and fires msgSendEven; no countdown is started in this class.
        api.sendRegisterCode(account, progressConsumer,
                new Consumer<AppConfigInfo>() {
                    @Override
                    public void accept(AppConfigInfo info) {
                        LogUtil.e("API", info.toString());

                        if (info.getStatus() == 200) {
                            // The server message is shown on both branches, so the success text
                            // also comes from the server.
                            ToastUtils.showShort(info.getMessage());
                            msgSendEven.call();
                        } else {
                            ToastUtils.showShort(info.getMessage());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The log tag names RegisterViewModel, so failures of this screen's code
                        // request appear under that tag.
                        LogUtil.e("RegisterViewModel", "throwable:" + throwable.getMessage());
                        dismissDialog();
                    }
                },
                actionConsumer);
    }

}
