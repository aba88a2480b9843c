/*
 * Fetches membership products and VIP levels, places and checks WeChat and Alipay orders, and
 * loads order and user data, publishing each result to the page through SingleLiveEvent fields.
 * Each method hands the repository call (api) a success callback and an error callback and then
 * passes actionConsumer. Success callbacks treat status 200 as success and otherwise show the
 * server message as a toast. getOrderInfo chains into userInfo. placeOrderZFB chains into
 * placeOrderWX, so one Alipay order call also produces a WeChat order result.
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
public class HyFragmentViewModel extends AppViewMode<AppRepository> {
    public HyFragmentViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    /**
     * list1 and list2 hold the latest product and VIP results. sc_Event and zq_Event are fired
     * with call(), which carries no payload, so observers must read the data from these fields.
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
     * Loads products for the given sort key. It replaces list1 and signals sc_Event only when the
     * status is 200.
     */
    public void getProductList(String sort) {
        api.getProductList(sort, noprogressConsumer, info -> {
                    if (info.getStatus()==200){
                        // The list is replaced, not merged, so a second response fully overwrites
                        // the first.
                        list1 = info.getData();
                        sc_Event.call();
                    }else {
                        ToastUtils.showShort(info.getMessage());
                    }
                }, throwable -> {
                    // A network or parse failure is logged and the dialog is dismissed, but no
                    // toast is shown.
                    LogUtil.e("wwqq","throwable:"+throwable.getMessage());
                    dismissDialog();
                }
                , actionConsumer);
    }

    /**
     * Loads the VIP levels into list2 and signals zq_Event. It mirrors getProductList, including
     * logging failures and dismissing the dialog.
     */
    public void getVipList() {
        api.getKkhLevels(noprogressConsumer, new Consumer<UserOrderInfo<List<VipListBean>>>() {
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
        // The QR-code result is delivered with setValue, so observers receive the data itself.
        // Nothing is passed in the consumer slot before the success callback, and request failures
        // are ignored without any toast or event.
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
        // On status 200 it publishes the order data to gameClientInfo and only then requests the
        // user info. Any other status or a failure ends the chain silently.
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
                // The user object is written to storage under the key "userInfo" before
                // getUserInfoEvent fires, so an observer that reads the stored object sees the new
                // data.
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
        // placeOrderZFBEvent is set before the WeChat request starts, so observers receive the
        // Alipay result first. If the chained WeChat order fails, it shows its own toast through
        // placeOrderWX.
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
        // Fires WXpaySuccessEvent only when trade_state equals "SUCCESS" exactly. Any other state,
        // a non-200 status, null data or a failure produces no event and no toast, so a caller can
        // query again.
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
        // Same as the WeChat query, but the Alipay field tradeStatus must equal "TRADE_SUCCESS".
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
        // The close result is not used. The caller gets no event on success or on failure.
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
        // This is the only request here that passes progressConsumer. Non-null data is converted
        // with toString() and published as a String.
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
     * The back command ends the page through finish(). The feedback command fires
     * clickFeedbackEvent and leaves handling to the view.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);
    public BindingCommand feedbackOnClickCommand = new BindingCommand(()->{
        clickFeedbackEvent.call();
        LogUtil.e("CloudComputingViwModel","点击了网络反馈");
    });

}
