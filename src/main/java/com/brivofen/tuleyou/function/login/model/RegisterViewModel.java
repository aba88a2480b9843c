package com.brivofen.tuleyou.function.login.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterViewModel extends AppViewMode<AppRepository> {
    public ObservableField<Boolean> checkStyle = new ObservableField<>();
    public SingleLiveEvent<Void> downingTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downTimeOverEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> registerOnClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getMessageCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> RegisterSuccessEvent = new SingleLiveEvent<>();
    /**
     * Countdown seconds, read only by the handler here; whatever advances the countdown must
     * change it from outside.
     */
    public int time = 60;
    /**
     * Runs on the main looper. While time is 0 or more a message fires downingTimeEvent; once it
     * drops below zero a message fires downTimeOverEvent instead. For example, with time at 0 a
     * message still ticks, and at -1 it ends the countdown.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (time >= 0) {
                downingTimeEvent.call();
            } else {
                downTimeOverEvent.call();
            }
        }
    };

    public RegisterViewModel(Context context, AppRepository repository) {
        super(context, repository);

        // Starts unchecked whatever the stored preference holds, unlike the login screen, which
        // reads it back.
        checkStyle.set(false);
    }

    public BindingCommand<Object> getMessageOnClickCommand = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "点击获取验证码");
        getMessageCodeEvent.call();
    });

    public BindingCommand<Object> registerOnClickCommand = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "点击注册按钮");
        registerOnClickEvent.call();
    });

    public BindingCommand<Object> refreshQRcode = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "点击刷新二维码按钮");

    });

    public BindingCommand<Object> agreementOnClickCommand = new BindingCommand<>(() -> {
        if (Boolean.TRUE.equals(checkStyle.get())) {
            checkStyle.set(false);
            // Writes the same key the login screen loads when it is built, so the choice made here
            // carries over there.
            SpUtil.writeBoolean("checkStyle", false);

        } else {
            checkStyle.set(true);
            SpUtil.writeBoolean("checkStyle", true);
        }
    });

    public BindingCommand<Object> haveCodeOnClickCommand = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "已有账号，返回登录");
        finish();
    });

    /**
     * On a non-200 status the server message is shown and no code is requested.
     */
    public void checkPhone(String account) {
        api.checkPhone(account,
                progressConsumer,
                info -> {
                    LogUtil.e("API", info.toString());
                    if (info.getStatus() == 200) {
                        // Called from inside the success callback, so the code request starts only
                        // after the phone check returns 200.
                        sendRegisterCode(account);
                    } else {
                        ToastUtils.showShort(info.getMessage());
                    }
                },
                throwable -> {
                    LogUtil.e("RegisterViewModel", "throwable:" + throwable.getMessage());
                    dismissDialog();
                },
                actionConsumer);
    }

    /**
     * 获取注册验证码
     *
     * @param account 手机号
     */
    public void sendRegisterCode(String account) {
        api.sendRegisterCode(account, progressConsumer,
                info -> {
                    LogUtil.e("API", info.toString());
                    int status = info.getStatus();
                    // The server message is shown for every status, before the success test.
                    ToastUtils.showShort(info.getMessage());
                    if (status == 200) {
                        // Starts the countdown with one immediate message; the handler ignores the
                        // message content.
                        mHandler.sendEmptyMessage(0);
                    }
                },
                throwable -> {
                    LogUtil.e("RegisterViewModel", "throwable:" + throwable.getMessage());
                    dismissDialog();
                },
                actionConsumer);
    }

    /**
     * 手机号注册接口
     *
     * @param phone
     * @param code
     * @param password
     */
    public void register(String phone, String code, String password) {
        api.register(phone, code, password,
                progressConsumer,
                info -> {
                    LogUtil.e("API", info.toString());

                    if (info.getStatus() == 200) {
                            ToastUtils.showLong(info.getMessage());
                            // What follows a successful registration is left to the observer of
                            // this event.
                            RegisterSuccessEvent.call();
                    } else {
                        ToastUtils.showShort(info.getMessage());
                    }
                },
                throwable -> {
                    LogUtil.e("RegisterViewModel", "throwable:" + throwable.getMessage());
                    dismissDialog();
                },
                actionConsumer);
    }


}
