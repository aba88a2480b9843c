/*
 * Loads the home category list into homeCategoryList. It also asks the server for open info on an
 * app and publishes it through hmOpenEvent, and fetches the user profile into local storage. Each
 * method gives api a success consumer that branches on the response status, an error consumer and
 * actionConsumer. tvHomePageCategory and getUserOpenInfo also pass a progress consumer first.
 * Status 10009 makes getUserOpenInfo and userInfo call Tools.logout, and a successful open-info
 * reply overwrites the shared static AppConstant.HmCloudConstant.PRIORITY.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AllCategoriesModle extends AppViewMode<AppRepository> {


    public AllCategoriesModle(Context context, AppRepository model) {
        super(context, model);
    }

    /**
     * Holds the list from the last 200 category response; a failed request leaves the previous
     * value in place.
     */
    public MutableLiveData<List<HomeCategoryInfo>> homeCategoryList = new MutableLiveData<>();
    public SingleLiveEvent<HmOpenGameBean> hmOpenEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> dhmEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getUserInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> needLogin=new SingleLiveEvent<>();
    /**
     * Posts the category list for type on a 200 status and otherwise shows the server message as a
     * toast without retrying; only the error path retries.
     */
    public void tvHomePageCategory(String type){
        api.tvHomePageCategory(type,
                noprogressConsumer,
                info -> {
                    if (info.getStatus() == 200) {
                        homeCategoryList.setValue(info.getData());
                    } else {
                        ToastUtils.showShort(info.getMessage());
                    }

                },
                throwable -> {
                    LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                    ToastUtils.showShort("无法连接网络！");
                    // A request error re-issues the request once with type "tvLower", whatever
                    // type was passed in; an error on that retry ends here.
                    if (!"tvLower".equals(type)) {
                        tvHomePageCategory("tvLower");
                    }
                },
                actionConsumer);
    }

    public void getUserOpenInfo(String appName, String pkgName) {

        api.getUserOpenInfo(appName, pkgName,
                progressConsumer,
                new Consumer<UserOrderInfo<HmOpenGameBean>>() {
                    @Override
                    public void accept(UserOrderInfo<HmOpenGameBean> info) throws Exception {
                        // Three outcomes: 200 publishes the data and copies its priority into the
                        // static PRIORITY; 10009 logs the user out and fires needLogin; any other
                        // status only shows the server message.
                        switch (info.getStatus()) {
                            case 200:
                                hmOpenEvent.setValue(info.getData());
                                AppConstant.HmCloudConstant.PRIORITY = info.getData().getPriority();
                                break;
                            case 10009:
                                Tools.logout();
                                needLogin.call();
                                break;
                            default:
                                ToastUtils.showShort(info.getMessage());
                                break;
                        }
                    }
                },
                throwable -> {
                    // On a request error neither hmOpenEvent nor needLogin fires; only the log
                    // line and dismissDialog run.
                    LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                    dismissDialog();
                },
                actionConsumer);
    }
    /**
     * Fetches the profile without a progress consumer. A 200 status saves the data and then fires
     * getUserInfoEvent, and 10009 logs out without firing needLogin. Any other status produces
     * nothing, and an error is only logged.
     */
    public void userInfo() {
        LogUtil.d("MainViewModel","获取个人信息");
        api.userInfo(new Consumer<UserOrderInfo>() {
                         @Override
                         public void accept(UserOrderInfo info) throws Exception {
                             switch (info.getStatus()) {
                                 case 200:
                                     LogUtil.d("MainViewModel","个人信息获取成功");
                                     //存到本地
                                     SpUtil.writeObject("userInfo", info.getData());
                                     getUserInfoEvent.call();
                                     break;
                                 case 10009:
                                     Tools.logout();
                                     break;
                             }
                         }
                     }, throwable -> {
                    LogUtil.e("MainViewModel", "throwable:" + throwable.getMessage() + "-----userInfo");
                },
                actionConsumer);
    }
}
