/*
 * Backs the forgot-password screen: its commands only fire events for the view to act on, while
 * sendForgetPasswordCode and forgetPassword call the shared api and react to the status code. A
 * successful code request posts a message to mHandler, which turns the public time field into
 * either a ticking or a finished countdown event. The view observes these events and drives the
 * countdown. The agreement checkbox state lives only in memory here and starts unchecked in each
 * new instance.
 */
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgetPasswordViewModel extends AppViewMode<AppRepository> {
    public ObservableField<Boolean> checkStyle = new ObservableField<>();
    public SingleLiveEvent<Void> downingTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downTimeOverEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deterMineEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getMessageCodeEvent = new SingleLiveEvent<>();
    /**
     * Seconds left on the resend countdown; this class only reads it, in the handler, so changes
     * to it must come from outside.
     */
    public int time = 60;
    /**
     * Bound to the main looper, so handleMessage and the events it fires run on the UI thread.
     * Each message checks time once: any value from 60 down to 0 fires downingTimeEvent, and only
     * a negative value such as -1 fires downTimeOverEvent.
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

    public ForgetPasswordViewModel(Context context, AppRepository repository) {
        super(context, repository);

        checkStyle.set(false);
    }

    public BindingCommand<Object> getMessageOnClickCommand = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "点击获取验证码");
        getMessageCodeEvent.call();
    });

    public BindingCommand<Object> refreshQRcode = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "点击刷新二维码按钮");
    });

    public BindingCommand<Object> determineOnClickCommand = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "点击确认按钮");
        deterMineEvent.call();
    });
    public BindingCommand<Object> agreementOnClickCommand = new BindingCommand<>(() -> {
        // Boolean.TRUE.equals treats a null field the same as false, so the first click from an
        // unset state checks the box.
        if (Boolean.TRUE.equals(checkStyle.get())) {
            checkStyle.set(false);
        } else {
            checkStyle.set(true);
        }
    });

    public BindingCommand<Object> goLoginOnClickCommand = new BindingCommand<>(() -> {
        Log.e("login-sendmsg", "去登录");
        finish();

    });

    /**
     * 获取忘记密码验证码
     *
     * @param phone 手机号
     */
    public void sendForgetPasswordCode(String phone) {
        api.sendForgetPasswordCode(phone,
                progressConsumer,
                info -> {
                    LogUtil.e("API", info.toString());

                    // Only status 200 counts as success; any other status shows the server message
                    // and starts no countdown.
                    if (info.getStatus() == 200) {
                        ToastUtils.showLong("获取成功！");
                        // The message code 0 carries no meaning, since handleMessage ignores msg;
                        // this single post fires one countdown event at once.
                        mHandler.sendEmptyMessage(0);
                    } else {
                        ToastUtils.showShort(info.getMessage());
                    }
                },
                throwable -> {
                    LogUtil.e("ForgetPasswordViewModel", "throwable:" + throwable.getMessage());
                    // On failure no countdown starts and no toast is shown; the error is logged
                    // and the dialog is dismissed.
                    dismissDialog();
                },
                actionConsumer);
    }

    /**
     * 忘记密码，重置密码
     *
     * @param account 手机号
     */
    public void forgetPassword(String account, String code, String newPassword) {
        api.forgetPassword(account, code, newPassword,
                progressConsumer,
                info -> {
                    LogUtil.e("API", info.toString());

                    // On success the screen closes right after the toast; on any other status it
                    // stays open so the user can correct the code or password.
                    if (info.getStatus() == 200) {
                        ToastUtils.showLong("修改成功！");
                        finish();
                    } else {
                        ToastUtils.showShort(info.getMessage());
                    }
                },
                throwable -> {
                    LogUtil.e("ForgetPasswordViewModel", "throwable:" + throwable.getMessage());
                    dismissDialog();
                },
                actionConsumer);
    }


}
