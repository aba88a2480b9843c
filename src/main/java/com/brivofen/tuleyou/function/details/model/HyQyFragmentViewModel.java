/*
 * Works as the view model for a membership page. It loads product and VIP level lists, creates and
 * queries WeChat and Alipay orders, and refreshes order and user data, reporting each outcome to
 * the view through SingleLiveEvent fields. Every request goes through api with a success callback,
 * an error callback and actionConsumer. A status of 200 counts as success, and the other statuses
 * usually show the server message in a toast. Two calls chain into others: getOrderInfo continues
 * with userInfo, and a successful placeOrderZFB immediately runs placeOrderWX with the same
 * arguments.
 */
package com.brivofen.tuleyou.function.details.model;

import android.content.Context;

import com.brivofen.mylibrary.bean.AliPayResultBean;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.ProductListBean;
import com.brivofen.mylibrary.bean.QCodeResultBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.mylibrary.bean.VipListBean;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

//页面view的viewModel层
public class HyQyFragmentViewModel extends AppViewMode<AppRepository> {
    public HyQyFragmentViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    /**
     * The latest product and VIP results are kept here. sc_Event and zq_Event are fired with
     * call(), which carries no value, so observers must read these fields after the signal.
     */
    public List<ProductListBean> list1 = new ArrayList<>();
    public List<VipListBean> list2 = new ArrayList<>();
    public List<ProductListBean> list3 = new ArrayList<>();
    public SingleLiveEvent<List<ProductListBean>> sc_Event = new SingleLiveEvent<>();//时长
    public SingleLiveEvent<List<VipListBean>> zq_Event = new SingleLiveEvent<>();//套餐
    public SingleLiveEvent<List<ProductListBean>> sd_Event = new SingleLiveEvent<>();//速度
    public SingleLiveEvent<Void> clickFeedbackEvent = new SingleLiveEvent<>();//点击网络反馈的点击事件
    public SingleLiveEvent<QCodeResultBean> placeOrderWXEvent = new SingleLiveEvent<>();//微信支付下单回调
    public SingleLiveEvent<AliPayResultBean> placeOrderZFBEvent = new SingleLiveEvent<>();//支付宝支付下单回调
    public SingleLiveEvent<Void> WXpaySuccessEvent = new SingleLiveEvent<>();//微信支付成功
    public SingleLiveEvent<Void> ZFBpaySuccessEvent = new SingleLiveEvent<>();//支付宝支付成功
    public SingleLiveEvent<Void> getUserInfoEvent = new SingleLiveEvent<>();//获取个人信息
    public SingleLiveEvent<String> getUserTimeEvent = new SingleLiveEvent<>();//获取剩余时长
    public SingleLiveEvent<HmOpenGameBean> remainingDurationEvent = new SingleLiveEvent<>();//剩余时长
    public SingleLiveEvent<DPageBase> gameClientInfo = new SingleLiveEvent<>();//游戏信息
    /**
     * Requests products for the sort key. On status 200 it overwrites list1 and signals sc_Event,
     * and otherwise it shows the message.
     */
    public void getProductList(String sort) {
        api.getProductList(sort,  noprogressConsumer, info -> {
                    if (info.getStatus()==200){
                        list1 = info.getData();
                        sc_Event.call();
                    }else {
                        ToastUtils.showShort(info.getMessage());
                    }
                }, throwable -> {
                    // On failure the error is logged and the dialog is dismissed, with no toast
                    // for the user.
                    LogUtil.e("wwqq","throwable:"+throwable.getMessage());
                    dismissDialog();
                }
                , actionConsumer);
    }

    /**
     * Requests VIP levels. A 200 response overwrites list2 and signals zq_Event, and a failure is
     * only logged, followed by dismissing the dialog.
     */
    public void getVipList() {
        api.getKkhLevels( noprogressConsumer, new Consumer<UserOrderInfo<List<VipListBean>>>() {
                    @Override
                    public void accept(UserOrderInfo<List<VipListBean>> info) throws Exception {
                        if (info.getStatus()==200){
                            if (info!=null){
                                list2 = info.getData();
                                zq_Event.call();
                            }else {
                                ToastUtils.showLong("获取失败！数据为空！");
                            }

                        }else {
                            ToastUtils.showShort(info.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("wwqq","throwable:"+throwable.getMessage());
                        dismissDialog();
                    }
                }
                , actionConsumer);
    }


    //微信下单支付
    public void placeOrderWX(String productId, int num, String money) {
        // Publishes the QR-code data itself through setValue. No progress consumer is passed, and
        // request failures produce neither a toast nor an event.
        api.placeOrderWX(productId, num, money, info -> {
            if (info.getStatus()==200){
                placeOrderWXEvent.setValue(info.getData());
            }else {
                ToastUtils.showLong(info.getMessage());
            }

        },throwable -> {

        }
        , actionConsumer);
    }
    //获取订单信息，成功后再获取个人信息
    public void getOrderInfo() {
        // The order data goes to gameClientInfo first, and the user info is then requested. If the
        // status is not 200, or the request fails, the chain stops without feedback.
        api.userOrderInfo(noprogressConsumer, info -> {
            if (info.getStatus()==200){
                gameClientInfo.setValue(info.getData());
                userInfo();
            }

        },throwable -> {

        }
                , actionConsumer);
    }
    //获取个人信息
    public void userInfo() {
        api.userInfo( info -> {
                    if (info.getStatus()==200){
                        LogUtil.d("wwqq","个人信息获取成功");
                        // Storing the user object under "userInfo" before calling getUserInfoEvent
                        // lets observers read fresh data from storage when they react.
                        SpUtil.writeObject("userInfo", info.getData());
                        getUserInfoEvent.call();
                    }else {
                        ToastUtils.showShort(info.getMessage());
                    }

                },throwable -> {

                }
                , actionConsumer);
    }
    //支付宝下单支付
    public void placeOrderZFB(String productId, int num, String money) {
        // For one call with a 200 response, placeOrderZFBEvent is set first and placeOrderWXEvent
        // follows once the chained WeChat request answers. A WeChat failure shows its own toast,
        // separate from this method's.
        api.placeOrderZFB(productId, num, money, info -> {
                    if (info.getStatus()==200){
                        placeOrderZFBEvent.setValue(info.getData());
                        placeOrderWX(productId, num, money);//支付宝下单成功后同时发起微信下单
                    }else {
                        ToastUtils.showLong(info.getMessage());
                    }

                },throwable -> {

                }
                , actionConsumer);
    }
    //查询微信订单
    public void queryOrdersWX(String orderNo) {
        // Only a trade_state of exactly "SUCCESS" fires WXpaySuccessEvent. Other states, non-200
        // statuses, null data and failures all end quietly, which leaves the caller free to query
        // again.
        api.queryOrdersWX(orderNo,  info -> {
            if (info.getStatus()==200&&info.getData()!=null){
                if (info.getData().getTrade_state().equals("SUCCESS")){
                    WXpaySuccessEvent.call();
                }
            }

        },throwable -> {

        }
                , actionConsumer);
    }
    //查询支付宝订单
    public void queryOrdersZFB(String orderNo) {
        // Works like the WeChat query, but it compares tradeStatus against "TRADE_SUCCESS" before
        // firing ZFBpaySuccessEvent.
        api.queryOrdersZFB(orderNo,  info -> {
                    if (info.getStatus()==200&&info.getData()!=null){
                        if (info.getData().getTradeStatus().equals("TRADE_SUCCESS")){
                            ZFBpaySuccessEvent.call();
                        }
                    }

                },throwable -> {

                }
                , actionConsumer);
    }
    //关闭微信订单
    public void closeOrdersWX(String orderNo) {
        // The response is not acted on, so closing an order gives the caller no signal either way.
        api.closeOrdersWX(orderNo,  info -> {
                    if (info.getStatus()==200){

                    }

                },throwable -> {

                }
                , actionConsumer);
    }
    //关闭支付宝订单
    public void closeOrdersZFB(String orderNo) {
        api.closeOrdersZFB(orderNo,  info -> {
                    if (info.getStatus()==200){

                    }
                },throwable -> {

                }
                , actionConsumer);
    }
    //获取剩余时长
    public void getUserTime() {
        // This is the only request in the class that passes progressConsumer. When the data is
        // non-null, its toString() text goes to getUserTimeEvent.
        api.getUserTime( progressConsumer, new Consumer<UserOrderInfo>() {
                    @Override
                    public void accept(UserOrderInfo info) throws Exception {
                        if (info.getStatus()==200){
                            if (info!=null&&info.getData()!=null){
                                getUserTimeEvent.setValue(info.getData().toString());
                            }

                        }else {
                            ToastUtils.showShort(info.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("wwqq","throwable:"+throwable.getMessage());
                        dismissDialog();
                    }
                }
                , actionConsumer);
    }


    /**
     * Back calls finish(). Feedback fires clickFeedbackEvent so the view can react, then logs the
     * click.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);
    public BindingCommand feedbackOnClickCommand = new BindingCommand(()->{
        clickFeedbackEvent.call();
        LogUtil.e("CloudComputingViwModel","点击了网络反馈");
    });

}
