/*
 * Backs the "mine" screen, turning clicks into either one-shot events for the view or direct
 * screen launches, and turning server replies into events or stored values. Every request method
 * calls the shared Api instance created in the constructor. Each reply is read through
 * getStatus(): 200 publishes data on a SingleLiveEvent, and the logout, user-info, time and image
 * calls show the server message for other statuses. Payment works in steps: placeOrderWX/ZFB
 * publish the order data, queryOrdersWX/ZFB fire a success event once the server reports a paid
 * state, and closeOrdersWX/ZFB ask the server to close an order.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivofen.mylibrary.bean.AliPayResultBean;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.ProductBean;
import com.brivofen.mylibrary.bean.QCodeResultBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.mylibrary.bean.WXPayResultBean;
import com.brivofen.mylibrary.bean.ZFBPayResultBean;
import com.brivofen.tuleyou.app.base.ActivityCollector;
import com.brivofen.tuleyou.app.base.Api;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.function.details.view.MsgCenterActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.setting.view.DeviceInfoActivity;
import com.brivofen.tuleyou.function.setting.view.UsageRecordActivity;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineActViewModle extends AppViewMode<AppRepository> {

    public ObservableField<Boolean> param = new ObservableField<>(false);
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> personInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickFeedbackEvent = new SingleLiveEvent<>();
    /**
     * Fired when the logOff request in registerOut returns 200; logout fires loginOutSuccessEvent
     * instead, so observers can tell the two calls apart.
     */
    public SingleLiveEvent<Void> loginOutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginOutSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getUserInfoEvent = new SingleLiveEvent<>();
    /**
     * Set only from a status-200 product reply; other statuses and request errors leave the view
     * without a callback.
     */
    public SingleLiveEvent<List<ProductBean>> getProductEvent = new SingleLiveEvent<>();
    /**
     * Carry the order data from placeOrderWX and placeOrderZFB, and only after a status-200 reply.
     */
    public SingleLiveEvent<QCodeResultBean> placeOrderWXEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AliPayResultBean> placeOrderZFBEvent = new SingleLiveEvent<>();
    /**
     * Fired only when a query reports a paid state: WX needs trade_state exactly "SUCCESS", ZFB
     * needs tradeStatus exactly "TRADE_SUCCESS".
     */
    public SingleLiveEvent<Void> WXpaySuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> ZFBpaySuccessEvent = new SingleLiveEvent<>();
    /**
     * Receives the user time data from getUserTime as text.
     */
    public SingleLiveEvent<String> getUserTimeEvent = new SingleLiveEvent<>();

    /**
     * 返回按钮点击事件
     */
    public BindingCommand backClickCommand = new BindingCommand<>(() -> {
        // Only raises an event and leaves the view to decide how to go back; feedback and
        // personal-info clicks work the same way, while the message, device and wallet clicks open
        // their screens directly.
        backEvent.call();
        LogUtil.e("CloudComputingViwModel","点击了返回");
    });


    /**
     * 网络反馈点击事件
     */
    public BindingCommand feedbackOnClickCommand = new BindingCommand<>(() -> {
        clickFeedbackEvent.call();
        LogUtil.e("CloudComputingViwModel","点击了网络反馈");
    });


    /**
     * 消息按钮点击事件
     */
    public BindingCommand tipOnClickCommand = new BindingCommand<>(() -> {
        LogUtil.e("CloudComputingViwModel","点击了消息");
        startActivity(MsgCenterActivity.class);
    });


    /**
     * 个人资料点击事件
     */
    public BindingCommand userInfoOnClickCommand = new BindingCommand<>(() -> {
        LogUtil.e("MsgPageViewModel","点击了个人资料");
        personInfoEvent.call();
    });

    /**
     * 设备点击事件
     */
    public BindingCommand deviceOnClickCommand = new BindingCommand<>(() -> {
        LogUtil.e("MsgPageViewModel","点击了设备");
        startActivity(DeviceInfoActivity.class);
    });


    /**
     * 钱包点击事件
     */
    public BindingCommand walletOnClickCommand = new BindingCommand<>(() -> {
        LogUtil.e("MsgPageViewModel","点击了使用记录");
        startActivity(UsageRecordActivity.class);
    });

    public MineActViewModle(@NonNull Context application, AppRepository repository) {
        super(application, repository);
        // All request methods below go through this instance, so it has to be assigned here before
        // any of them runs.
        api = Api.getInstance(repository,this);
    }

    /**
     * Filled by getFkImages from a status-200 reply.
     */
    public SingleLiveEvent<List<FkListBean>> getFkImEvent = new SingleLiveEvent<>();
    /**
     * Has no initializer, so nothing overwrites the value assigned in the constructor; field
     * initializers run before the constructor body in any case.
     */
    public Api api;



    @SuppressLint("CheckResult")
    public void registerOut() {
        // Status 200 raises loginOutEvent for the view; any other status shows the server message.
        // A failed request is only logged, and the loading dialog is closed.
        api.logOff(stringResponse -> {
            if (stringResponse.getStatus() == 200) {
                loginOutEvent.call();
            }else {
                ToastUtils.showShort(stringResponse.getMessage());
            }
        },throwable -> {
            LogUtil.e("MinePageViewModel", "throwable:" + throwable.getMessage());
            dismissDialog();
        },actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void logout() {
        // Sends an empty string as the first argument. Success fires loginOutSuccessEvent, other
        // statuses show the server message, and a failed request logs the error, closes the dialog
        // and shows a long login-error toast.
        api.logout("",progressConsumer,resultBeanResponse -> {
            if (resultBeanResponse.getStatus() == 200) {
                loginOutSuccessEvent.call();
            }else {
                ToastUtils.showShort(resultBeanResponse.getMessage());
            }
        },throwable -> {
            LogUtil.e("SettingViewModel", "throwable:" + throwable.getMessage());
            dismissDialog();
            ToastUtils.showLong("登录异常");
        },actionConsumer);

    }

    @SuppressLint("CheckResult")
    public void userInfo() {

        // Status 200 stores the data under "userInfo" before getUserInfoEvent fires, so observers
        // can already read the stored value. Status 10009 also clears the login through
        // Tools.logout, closes every open screen and opens LoginActivity, whose login then opens
        // the TV home. Errors are ignored.
        api.userInfo(userInfo -> {
            int state = userInfo.getStatus();
            if (state == 200) {
                LogUtil.d("wwqq", "个人信息获取成功");
                SpUtil.writeObject("userInfo",userInfo.getData());
                getUserInfoEvent.call();
            } else {
                ToastUtils.showShort(userInfo.getMessage());
                if (state == 10009) {
                    Tools.logout();
                    ActivityCollector.finishAll();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(LoginActivity.TV_HOME, true);
                    startActivity(LoginActivity.class, bundle);
                }
            }
        },throwable -> {
        },actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void getTVProductList(){
        // Only status 200 publishes the list; other statuses and errors produce no event and no
        // message.
        api.tvProductList(tvProductListResultBeanResponse -> {
            if (tvProductListResultBeanResponse.getStatus() == 200) {
                getProductEvent.setValue(tvProductListResultBeanResponse.getData());
            }
        },throwable -> {},actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void placeOrderWX(String productId, int fixPriceFlg,String from){
        // productId, fixPriceFlg and from are passed to the server as given, and the order data
        // comes back through placeOrderWXEvent only on status 200.
        api.placeOrderWX(productId,fixPriceFlg,from,resultBeanResponse -> {
            if (resultBeanResponse.getStatus() == 200) {
                placeOrderWXEvent.setValue(resultBeanResponse.getData());
            }
        },throwable -> {

        },actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void placeOrderZFB(String productId, int fixPriceFlg,String from){
        // Same flow as placeOrderWX, but for ZFB, publishing through placeOrderZFBEvent.
        api.placeOrderZFB(productId,fixPriceFlg,from,resultBeanResponse -> {
            if (resultBeanResponse.getStatus() == 200) {
                placeOrderZFBEvent.setValue(resultBeanResponse.getData());
            }
        },throwable -> {

        },actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void queryOrdersWX(String nonce_str){
        // Looks the order up by nonce_str. The event needs status 200, non-null data and
        // trade_state equal to "SUCCESS" exactly; a 200 reply with any other state fires nothing,
        // and neither does "success" in lower case.
        api.queryOrdersWX(nonce_str,resultBeanResponse -> {
            if (resultBeanResponse.getStatus() == 200) {
                if(resultBeanResponse.getData() != null){
                    WXPayResultBean resultBean = resultBeanResponse.getData();
                    if(resultBean.getTrade_state().equals("SUCCESS")){
                        WXpaySuccessEvent.call();
                    }
                }
            }
        },throwable -> {

        },actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void queryOrdersZFB(String outTradeNo){
        // Looks the order up by outTradeNo and fires ZFBpaySuccessEvent only for status 200,
        // non-null data and tradeStatus "TRADE_SUCCESS"; the comparison is case-sensitive.
        api.queryOrdersZFB(outTradeNo,resultBeanResponse -> {
            if (resultBeanResponse.getStatus() == 200) {
                if(resultBeanResponse.getData() != null){
                    ZFBPayResultBean resultBean = resultBeanResponse.getData();
                    if(resultBean.getTradeStatus().equals("TRADE_SUCCESS")){
                        ZFBpaySuccessEvent.call();
                    }
                }
            }
        },throwable -> {

        },actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void closeOrdersWX(String nonce_str){
        // Asks the server to close the WX order for nonce_str; neither the reply nor an error
        // raises an event or a message.
        api.closeOrdersWX(nonce_str,resultBeanResponse -> {
            if (resultBeanResponse.getStatus() == 200) { }
        },throwable -> {

        },actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void closeOrdersZFB(String outTradeNo){
        // ZFB counterpart of closeOrdersWX, keyed by outTradeNo, with the same silent handling.
        api.closeOrdersZFB(outTradeNo,resultBeanResponse -> {
            if (resultBeanResponse.getStatus() == 200) { }
        },throwable -> {

        },actionConsumer);
    }

    @SuppressLint("CheckResult")
    public void getUserTime(){
        // Status 200 with data publishes getUserTimeEvent, other statuses show the server message,
        // and a failure is logged and closes the dialog.
        api.getUserTime(progressConsumer,new Consumer<UserOrderInfo>() {
            @Override
            public void accept(UserOrderInfo longUserOrderInfo) throws Exception {
                if (longUserOrderInfo.getStatus() == 200) {
                    if (longUserOrderInfo != null && longUserOrderInfo.getData() != null) {
                        // The time balances are sent as their JSON text.
                        getUserTimeEvent.setValue(longUserOrderInfo.getData().toString());
                    }
                } else {
                    ToastUtils.showShort(longUserOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        },actionConsumer);
    }


    @SuppressLint("CheckResult")
    public void getFkImages() {
        // On status 200 the list from getData goes to getFkImEvent; other statuses show the server
        // message, and errors are logged and close the dialog.
        api.getFkImages(progressConsumer, new Consumer<UserOrderInfo<List<FkListBean>>>() {
            @Override
            public void accept(UserOrderInfo<List<FkListBean>> listUserOrderInfo) throws Exception {
                if (listUserOrderInfo.getStatus() == 200) {
                    if (listUserOrderInfo != null) {
                        getFkImEvent.setValue(listUserOrderInfo.getData());
                    }
                } else {
                    ToastUtils.showShort(listUserOrderInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ActivationCodeViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
            }
        },actionConsumer);

    }


}
