/*
 * Backs the TV main screen: each public method sends one request through the inherited `api`,
 * handing it a dialog consumer (`progressConsumer` or `noprogressConsumer`), a success callback,
 * an error callback and `actionConsumer`. Most success callbacks treat status 200 as success and
 * push the payload into one of the events or `_homeCategoryList` for the view to observe; other
 * statuses usually toast the server message. Some state lives outside the ViewModel: `bindCdKey`
 * saves the key under "CDKEY", which `turnOnByTV` reads for each power-on request. `userInfo`
 * saves the profile under "userInfo", and `getUserOpenInfo` writes a static priority field. Status
 * 10009 leads to `Tools.logout()`.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.limelight.utils.StrSplitUtils;
import com.brivofen.mylibrary.bean.AppVersionBean;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.RunMachineBean;
import com.brivofen.mylibrary.bean.StartConnectBean;
import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.ProgressDialogUtils;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainTVViewModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<Void> turnOffSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> pinSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> pinFiledEvent = new SingleLiveEvent<>();


    /**
     * Carries "正在运行" when `getRunMachine` reports a non-empty runtime, and null when there is no
     * runtime or after a successful `turnOff`.
     */
    public SingleLiveEvent<String> isShowBallEvent = new SingleLiveEvent<>();

    /**
     * Published only when `getRunMachine(true)` finds a running machine; the bean is rebuilt from
     * the `RunMachineBean` fields plus its runtime.
     */
    public SingleLiveEvent<UserInfoBean> runMachineEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> refreshWaitPeopleNumEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> openComputerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<StartConnectBean> turnOnSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> refreshHeaderInfoEndTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> bindCdKeyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> verificationCdKeyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getUserInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> needLogin = new SingleLiveEvent<>();

    // tv 首页分类
    private final MutableLiveData<List<HomeCategoryInfo>> _homeCategoryList =
        new MutableLiveData<>();
    /**
     * Read-only view of `_homeCategoryList`, which only `tvHomePageCategory` writes.
     */
    public LiveData<List<HomeCategoryInfo>> homeCategoryList = _homeCategoryList;
    public SingleLiveEvent<AppVersionBean> getAppVersionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginOutSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<HmOpenGameBean> hmOpenEvent =
        new SingleLiveEvent<>();
    // 反馈列表
    public SingleLiveEvent<List<FkListBean>> getFkImEvent =
        new SingleLiveEvent<>();
    // 优惠活动
    public SingleLiveEvent<List<YhhdBean>> getYhImEvent =
        new SingleLiveEvent<>();

    public MainTVViewModel(Context context, AppRepository model) {
        super(context, model);
    }
    //获取个人信息
    public void userInfo() {
        LogUtil.d("MainViewModel", "获取个人信息");

        // On 200 the profile is saved before `getUserInfoEvent` fires, so an observer that reads
        // "userInfo" from SpUtil gets the new data. Status 10009 logs out without telling the
        // view; any other status or a thrown error only logs.
        api.userInfo(info -> {

            int status = info.getStatus();
            if (status == 200) {
                LogUtil.d("MainViewModel", "个人信息获取成功");
                SpUtil.writeObject("userInfo", info.getData());
                getUserInfoEvent.call();
            }  else if (status == 10009) {
                Tools.logout();
            }
        }, throwable -> {
            LogUtil.e("MainViewModel", "throwable:" + throwable.getMessage() + "-----userInfo");
        }, actionConsumer);
    }

    public void getAppVersion() {
        // This is the only callback here that uses `postValue`, which queues the value for the
        // main thread; the others use `setValue`, which LiveData requires to be called on the main
        // thread.
        api.getAppVersion(baseBeanUserOrderInfo -> {
            if (baseBeanUserOrderInfo.getStatus() == 200) {
                Log.e("aa", "--------获取版本成功");
                getAppVersionEvent.postValue(baseBeanUserOrderInfo.getData());
            } else {
                ToastUtils.showShort(baseBeanUserOrderInfo.getMessage());
            }
        }, throwable -> {
            LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
        }, actionConsumer);

    }


    //关机
    public void turnOff() {
        // A successful shutdown also clears `isShowBallEvent` with null, the same value
        // `getRunMachine` sends when nothing is running.
        api.turnOff(progressConsumer, baseBean -> {
            if (baseBean.getStatus() == 200) {
                ToastUtils.showLong("关机成功！");
                turnOffSuccessEvent.call();
                isShowBallEvent.setValue(null);
            } else {
                ToastUtils.showShort(baseBean.getMessage());
            }
        }, throwable -> {
            LogUtil.e("DetailsViewModel", "throwable:" + throwable.getMessage());
            dismissDialog();
        }, actionConsumer);
    }

    public void reset() {
        api.reset(progressConsumer, baseBean -> {
            if (baseBean.getStatus() == 200) {
                ToastUtils.showLong("重置成功！");
            } else {
                ToastUtils.showShort(baseBean.getMessage());
            }
        }, throwable -> {
            LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
            dismissDialog();
        }, actionConsumer);
    }

    /**
     * pin码获取
     *
     * @param server_ip 服务器ip
     */
    public void moonlight(String address, String openType, String cdKey, String server_ip) {
        // Uses `noprogressConsumer`, so no dialog is shown. On 200 the `openType` passed in is
        // sent back on `pinSuccessEvent`, so the observer knows which open mode succeeded. Any
        // other status fires `pinFiledEvent`, while a thrown error only dismisses the dialog and
        // fires neither event.
        api.moonlight(address, openType, cdKey
            , server_ip, noprogressConsumer, moonlightBean -> {
                if (moonlightBean.getStatus() == 200) {
                    LogUtil.e("DetailsViewModel", "pin码成功:" + openType);
                    pinSuccessEvent.setValue(openType);
                } else {
                    LogUtil.e("DetailsViewModel", "Pin值错误");
                    pinFiledEvent.call();
                }

            },
            throwable -> dismissDialog(), actionConsumer);
    }

    /**
     * 获取在运行机器
     *
     * @param needBean
     */
    public void getRunMachine(boolean needBean) {
        // A 200 reply with null data or an empty runtime counts as "no machine". Any non-empty
        // runtime counts as running, and the running state is published whether `needBean` is true
        // or false. Errors are dropped silently.
        api.getRunMachine(baseBean -> {

            if (baseBean.getStatus() == 200) {
                if (baseBean.getData() == null ||
                    TextUtils.isEmpty(baseBean.getData().getRuntime())) {
                    isShowBallEvent.setValue(null);
                } else {
                    isShowBallEvent.setValue("正在运行");
                    if (needBean) {
                        RunMachineBean runMachineBean = baseBean.getData();
                        UserInfoBean userInfoBean = new UserInfoBean(runMachineBean.getGoodsId(),
                            runMachineBean.getGpuName(), runMachineBean.getGpuType(),
                            runMachineBean.getOrderInfoId(), runMachineBean.getType(),
                            runMachineBean.getUserId(), runMachineBean.getCheck());
                        userInfoBean.setRunTime(runMachineBean.getRuntime());
                        runMachineEvent.setValue(userInfoBean);
                    }
                }
            } else {
                ToastUtils.showShort(baseBean.getMessage());
            }
        }, throwable -> {
        }, actionConsumer);
    }

    //获取等待人数
    public void getQueueNum(int itemType
    ) {
        // On 200 the waiting count from the reply is published as an Integer on
        // `refreshWaitPeopleNumEvent`.
        api.getQueueNum(itemType, progressConsumer, queueNumBeanBaseBean -> {
            if (queueNumBeanBaseBean.getStatus() == 200) {
                Log.e("aa", "--------获取排队信息成功");
                refreshWaitPeopleNumEvent.setValue(queueNumBeanBaseBean.getData());
            } else {
                ToastUtils.showShort(queueNumBeanBaseBean.getMessage());
            }
        }, throwable -> {
            LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
            dismissDialog();

        }, actionConsumer);
    }

    //减除排队
    public void cutQueueNum(int itemType) {
        // Success only logs; nothing is published to the view.
        api.cutQueueNum(itemType, progressConsumer, baseBean -> {
            if (baseBean.getStatus() == 200) {
                Log.e("aa", "--------减除成功");
            } else {
                ToastUtils.showShort(baseBean.getMessage());
            }
        }, throwable -> {
            LogUtil.e("HomePageViwModel", "throwable:" + throwable.getMessage());
            dismissDialog();
        }, actionConsumer);
    }

    //开机
    public void turnOnByTV(int itemType) {

        // Empty when no key has been bound through `bindCdKey`.
        String cdKey = SpUtil.readString("CDKEY", "");

        api.turnOnByTV(itemType, cdKey, noprogressConsumer, userOrderInfoUserOrderInfo -> {

            int status = userOrderInfoUserOrderInfo.getStatus();
            // Both dialog helpers are closed before the status is checked, so the dialog goes away
            // for every status.
            ProgressDialogUtils.hideProgressDialog();
            dismissDialog();
            if (status == 200) {
                // Before the view is told, the four port values from the reply are handed to
                // `StrSplitUtils`, in the order `exchangeOldPortsWithNewPorts` takes them, so the
                // connection started from `turnOnSuccessEvent` can use them.
                LogUtil.e("点击开机成功", "当前开机的设备：item type" + itemType);
                (StrSplitUtils.getInstance()).exchangeOldPortsWithNewPorts(
                    userOrderInfoUserOrderInfo.getData().getNtpcport(), userOrderInfoUserOrderInfo.getData().getWtpcport(),
                    userOrderInfoUserOrderInfo.getData().getNudpport(), userOrderInfoUserOrderInfo.getData().getWudpport());
                turnOnSuccessEvent.setValue(userOrderInfoUserOrderInfo.getData());
            } else if (status == 900) {
                // Status 900 publishes null on the same event as success, so observers must treat
                // a null bean as this case and not as start data.
                turnOnSuccessEvent.setValue(null);
            } else {
                ToastUtils.showLong(userOrderInfoUserOrderInfo.getMessage());
            }

        }, throwable -> {
            ProgressDialogUtils.hideProgressDialog();
            LogUtil.e("turnOn", "turnOn---throwable:" + throwable.getMessage());
            dismissDialog();

        }, actionConsumer);
    }

    public void userOrderInfo() {
        // Only a 200 reply with non-null data publishes the remaining total; 200 with null data
        // does nothing.
        api.userOrderInfo(progressConsumer, baseBeanUserOrderInfo -> {
            if (baseBeanUserOrderInfo.getStatus() == 200) {
                if (baseBeanUserOrderInfo.getData() != null) {
                    refreshHeaderInfoEndTimeEvent.setValue(baseBeanUserOrderInfo.getData().getSurplusTotal());
                }
            } else {
                ToastUtils.showShort(baseBeanUserOrderInfo.getMessage());
            }
        }, throwable -> {
            LogUtil.e("userOrderInfo", "userOrderInfo---throwable:" + throwable.getMessage());
            dismissDialog();

        }, actionConsumer);
    }

    public void bindCdKey(String cdKey) {
        // On success the key is persisted under "CDKEY" for later `turnOnByTV` calls. A non-200
        // reply toasts the message, with the empty-string prefix keeping a null message printable.
        // Errors are ignored.
        api.bindCdKey(cdKey, baseBeanUserOrderInfo -> {
            if (baseBeanUserOrderInfo.getStatus() == 200) {
                bindCdKeyEvent.call();
                SpUtil.writeString("CDKEY", cdKey);
            } else {
                ToastUtils.showLong("" + baseBeanUserOrderInfo.getMessage());
            }
        }, throwable -> {
        }, actionConsumer);
    }

    public void verificationCdKey(String cdKey) {
        // The check is inverted: `verificationCdKeyEvent` fires only when the server answers with
        // a non-200 status. A 200 reply and a thrown error both do nothing.
        api.verificationCdKey(cdKey, baseBeanUserOrderInfo -> {
            if (baseBeanUserOrderInfo.getStatus() != 200) {
                verificationCdKeyEvent.call();
            }

        }, throwable -> {
        }, actionConsumer);
    }

    public void logout() {
        // Success fires `loginOutSuccessEvent` and leaves any local clean-up to its observer. A
        // thrown error dismisses the dialog and toasts "登录异常".
        api.logout("", progressConsumer, baseBean -> {
            if (baseBean.getStatus() == 200) {
                loginOutSuccessEvent.call();
            } else {
                ToastUtils.showShort(baseBean.getMessage());
            }
        }, throwable -> {
            LogUtil.e("SettingViewModel", "throwable:" + throwable.getMessage());
            dismissDialog();
            ToastUtils.showLong("登录异常");
        }, actionConsumer);
    }

    public void getUserOpenInfo(String appName, String pkgName) {
        // On 200 the open-game bean is published and its priority is copied into the static
        // `AppConstant.HmCloudConstant.PRIORITY`, which outlives this ViewModel. Status 10009 both
        // logs out and fires `needLogin`, unlike `userInfo`, which logs out silently.
        api.getUserOpenInfo(appName, pkgName, progressConsumer, new Consumer<UserOrderInfo<HmOpenGameBean>>() {
            @Override
            public void accept(UserOrderInfo<HmOpenGameBean> baseListBaseBean) throws Exception {
                int status = baseListBaseBean.getStatus();
                if (status == 200) {
                    hmOpenEvent.setValue(baseListBaseBean.getData());
                    AppConstant.HmCloudConstant.PRIORITY = baseListBaseBean.getData().getPriority();
                } else if (status == 10009) {
                    Tools.logout();
                    needLogin.call();
                } else {
                    ToastUtils.showShort(baseListBaseBean.getMessage());
                }
            }
        }, throwable -> {
            LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
            dismissDialog();
        }, actionConsumer);

    }

    /**
     * 首页 tv 分类列表获取，失败时以 "tv" 重试
     *
     * @param type 分类类型
     */
    public void tvHomePageCategory(String type) {
        // Loads without a dialog. A non-200 reply only logs, so `homeCategoryList` keeps its
        // previous value and observers get no update.
        api.tvHomePageCategory(type, noprogressConsumer,
            new Consumer<UserOrderInfo<List<HomeCategoryInfo>>>() {
                @Override
                public void accept(UserOrderInfo<List<HomeCategoryInfo>> baseListBaseBean) throws Exception {
                    if (baseListBaseBean.getStatus() == 200) {
                        _homeCategoryList.setValue(baseListBaseBean.getData());
                    } else {
                        LogUtil.e("err", baseListBaseBean.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                    ToastUtils.showShort("请检查网络！");
                    // A network error retries once with "tv", whatever type was first passed; an
                    // error on that retry ends here.
                    if (!"tv".equals(type)) {
                        tvHomePageCategory("tv");
                    }
                }
            }, actionConsumer);
    }

    public void getFkImages() {
        // On 200 the feedback list is published as received, which may be null. Other statuses
        // toast the message, and errors log and dismiss the dialog.
        api.getFkImages(progressConsumer,
            new Consumer<UserOrderInfo<List<FkListBean>>>() {
                @Override
                public void accept(UserOrderInfo<List<FkListBean>> baseBean) throws Exception {
                    if (baseBean.getStatus() == 200) {
                        if (baseBean != null) {
                            getFkImEvent.setValue(baseBean.getData());
                        }

                    } else {
                        ToastUtils.showShort(baseBean.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtil.e("ActivationCodeViewModel", "throwable:" + throwable.getMessage());
                    dismissDialog();
                }
            }, actionConsumer);

    }

    /**
     * Same flow as `getFkImages`, but for the offer list, which is published on `getYhImEvent`.
     */
    public void getYhhdImages() {
        api.getYhhdImages(progressConsumer,
            new Consumer<UserOrderInfo<List<YhhdBean>>>() {
                @Override
                public void accept(UserOrderInfo<List<YhhdBean>> baseBean) throws Exception {
                    if (baseBean.getStatus() == 200) {
                        if (baseBean != null) {
                            getYhImEvent.setValue(baseBean.getData());
                        }

                    } else {
                        ToastUtils.showShort(baseBean.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtil.e("ActivationCodeViewModel", "throwable:" + throwable.getMessage());
                    dismissDialog();
                }
            }, actionConsumer);

    }
}
