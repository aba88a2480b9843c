/*
 * Refreshes the main screen's user profile. On 200 it saves the profile under "userInfo". Any
 * other status toasts the server message, and status 10009 also logs out, closes all tracked
 * activities and opens the login screen.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.content.Context;

import com.brivofen.tuleyou.app.base.ActivityCollector;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends AppViewMode<AppRepository> {
    public MainViewModel(Context context, AppRepository model) {
        super(context, model);
    }
    //获取个人信息
    public void userInfo() {
        LogUtil.d("MainViewModel", "获取个人信息");

        api.userInfo(info -> {

            int status = info.getStatus();
            if (status == 200) {
                LogUtil.d("MainViewModel", "个人信息获取成功");
                SpUtil.writeObject("userInfo",info.getData());
            } else{
                ToastUtils.showShort(info.getMessage());
                if (status == 10009) {
                    // 退出账号当前账号
                    Tools.logout();
                    // 关闭activity
                    ActivityCollector.finishAll();
                    // The login screen starts only after `finishAll`, so it is not closed along
                    // with the other activities.
                    startActivity(LoginActivity.class);
                }

            }
        }, throwable -> {
            LogUtil.e("MainViewModel", "throwable:" + throwable.getMessage() + "-----userInfo");
            dismissDialog();
        }, actionConsumer);

    }

}
