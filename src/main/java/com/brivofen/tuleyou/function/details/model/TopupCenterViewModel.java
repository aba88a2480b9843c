/*
 * Drives the top-up screen: it loads product lists and VIP levels, places WeChat and Alipay
 * QR-code orders, checks and closes those orders, and refreshes user info and play time through
 * the repository's api. Every request hands its result to a callback, and the callback publishes
 * it through a SingleLiveEvent. For the product and VIP lists, the data is stored in the public
 * list fields and the event fires with no value, so observers must read the fields. A successful
 * Alipay order chains a WeChat order, and a successful order-info fetch chains userInfo. The order
 * queries and closes need an order number from an earlier order event.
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
import com.brivofen.mylibrary.bean.WXPayResultBean;
import com.brivofen.mylibrary.bean.ZFBPayResultBean;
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

public class TopupCenterViewModel extends AppViewMode<AppRepository> {
    /**
     * list1 is replaced wholesale by getProductList and list2 by getVipList, never appended to;
     * views read list2 directly when zq_Event fires.
     */
    public List<ProductListBean> list1 = new ArrayList<>();
    public List<VipListBean> list2 = new ArrayList<>();
    public List<ProductListBean> list3 = new ArrayList<>();

    /*============================================响应共享数据===================================================*/

    public SingleLiveEvent<List<ProductListBean>> sc_Event = new SingleLiveEvent<>();//首充
    //通行证
    public SingleLiveEvent<List<VipListBean>> zq_Event = new SingleLiveEvent<>();
    /**
     * Declared alongside sc_Event and zq_Event but nothing in this class fires it.
     */
    public SingleLiveEvent<List<ProductListBean>> sd_Event = new SingleLiveEvent<>();//闪电


    //网络反馈点击事件
    public SingleLiveEvent<Void> clickFeedbackEvent = new SingleLiveEvent<>();


    //下单微信 [二维码地址]
    public SingleLiveEvent<QCodeResultBean> placeOrderWXEvent = new SingleLiveEvent<>();
    //下单支付宝
    public SingleLiveEvent<AliPayResultBean> placeOrderZFBEvent = new SingleLiveEvent<>();


    //微信支付结果
    public SingleLiveEvent<Void> WXpaySuccessEvent = new SingleLiveEvent<>();
    //支付宝支付结果
    public SingleLiveEvent<Void> ZFBpaySuccessEvent = new SingleLiveEvent<>();

    //获取用户信息
    public SingleLiveEvent<Void> getUserInfoEvent = new SingleLiveEvent<>();

    //获取用户游戏时长
    public SingleLiveEvent<String> getUserTimeEvent = new SingleLiveEvent<>();

    /********************************** 返回点击事件  ***********************************/
    public BindingCommand backOnClickCommand = new BindingCommand(() -> finish());

    /********************************** 网络反馈点击事件  ***********************************/
    public BindingCommand feedbackOnClickCommand = new BindingCommand(() -> {
        // Fires with no payload; the view decides what the feedback click opens.
        clickFeedbackEvent.call();
        LogUtil.e("CloudComputingViwModel", "点击了网络反馈");
    });

    /**
     * Neither this event nor gameClientInfo carries a value until a request succeeds;
     * gameClientInfo is set by getOrderInfo.
     */
    public SingleLiveEvent<HmOpenGameBean> remainingDurationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DPageBase> gameClientInfo = new SingleLiveEvent<>();

    /**
     * The context and repository go to AppViewMode, which provides the api, consumers and dialog
     * helpers used below.
     */
    public TopupCenterViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }


    /***************************************互金-首充*****************************************/
    public void getProductList(String type) {
        // On status 200 the returned list replaces list1 and sc_Event fires with no value, so
        // observers must read list1. Any other status shows the server message as a short toast. A
        // failure logs the message and dismisses the dialog.
        api.getProductList(type,noprogressConsumer,userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200) {
                list1 = userOrderInfo.getData();
                sc_Event.call();
            }else {
                ToastUtils.showShort(userOrderInfo.getMessage());
            }
        }, throwable -> {
            LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
            dismissDialog();
        },actionConsumer);
    }

    /***************************************互金-通行证*****************************************/
    public void getVipList() {
        // Mirrors getProductList for VIP levels: status 200 replaces list2 and calls zq_Event
        // without a value, which is why HyFragment and HyQyFragment read viewModel.list2 instead
        // of the observer argument.
        api.getKkhLevels(noprogressConsumer,new Consumer<UserOrderInfo<List<VipListBean>>>() {
            @Override
            public void accept(UserOrderInfo<List<VipListBean>> userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus() == 200){
                    if (userOrderInfo != null) {
                        list2 = userOrderInfo.getData();
                        zq_Event.call();
                    } else {
                        ToastUtils.showLong("获取失败！数据为空！");
                    }
                }else {
                    ToastUtils.showShort(userOrderInfo.getMessage());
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


    //微信生成二维码
    public void placeOrderWX(String goodsId,int month, String payAmount) {
        // Uses setValue instead of call, so the QR result stays in placeOrderWXEvent. HyFragment
        // later reads its order number for querying and closing. Errors are dropped silently, and
        // no progress consumer is passed.
        api.placeOrderWX(goodsId, month,payAmount,userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200 ) {
                placeOrderWXEvent.setValue(userOrderInfo.getData());
            }else {
                ToastUtils.showLong(userOrderInfo.getMessage());
            }
        },throwable -> {
        },actionConsumer);

    }

    /***************************************用户 剩余时间*****************************************/
    public void getOrderInfo() {
        // On status 200 it publishes the DPageBase to gameClientInfo and then calls userInfo, so a
        // successful order-info fetch always refreshes the profile too. Other statuses and errors
        // produce no event.
        api.userOrderInfo(noprogressConsumer,userOrderInfoUserOrderInfo -> {
            if (userOrderInfoUserOrderInfo.getStatus() == 200) {
                gameClientInfo.setValue(userOrderInfoUserOrderInfo.getData());
                userInfo();

            }
        },throwable -> {

        },actionConsumer);

    }
    /***************************************个人信息*****************************************/


    public void userInfo() {
        // The profile is written to SpUtil under "userInfo" before getUserInfoEvent fires, so
        // observers can read the stored copy as soon as they are notified.
        api.userInfo( userOrderInfoUserOrderInfo -> {
            if (userOrderInfoUserOrderInfo.getStatus() == 200) {
                LogUtil.d("wwqq","个人信息获取成功");
                SpUtil.writeObject("userInfo", userOrderInfoUserOrderInfo.getData());
                getUserInfoEvent.call();
            }else {
                ToastUtils.showShort(userOrderInfoUserOrderInfo.getMessage());
            }
        },throwable -> {
        },actionConsumer);

    }

    //支付宝生成二维码
    public void placeOrderZFB(String goodsId,int month, String payAmount) {
        // Only after the Alipay order succeeds is the WeChat order requested with the same
        // goodsId, month and payAmount. One call therefore yields both QR codes, and an Alipay
        // failure means no WeChat order is made.
        api.placeOrderZFB(goodsId, month, payAmount,userOrderInfo -> {
            if (userOrderInfo.getStatus() == 200 ) {
                placeOrderZFBEvent.setValue(userOrderInfo.getData());
                placeOrderWX(goodsId, month,payAmount);//两个同时请求
            }else {
                ToastUtils.showLong(userOrderInfo.getMessage());
            }
        },throwable -> {
        },actionConsumer);

    }
    //查询微信订单
    public void queryOrdersWX(String orderId) {
        // WXpaySuccessEvent fires only when the status is 200, data is present and trade_state
        // equals "SUCCESS". Any other state, such as still unpaid, does nothing, so the caller has
        // to query again later.
        api.queryOrdersWX(orderId, orderBeanUserOrderInfo -> {
            if (orderBeanUserOrderInfo.getStatus() == 200 && orderBeanUserOrderInfo.getData() != null){
                WXPayResultBean orderBean = orderBeanUserOrderInfo.getData();
                if (orderBean.getTrade_state().equals("SUCCESS")){//判断 支付成功
                    WXpaySuccessEvent.call();
                }
            }
        },throwableRefresh -> {
        },actionConsumer);
    }

    //查询支付宝订单
    public void queryOrdersZFB(String orderId) {
        // Alipay counterpart of queryOrdersWX; the success state it looks for is "TRADE_SUCCESS"
        // in tradeStatus.
        api.queryOrdersZFB(orderId, orderBeanUserOrderInfo -> {
            if (orderBeanUserOrderInfo.getStatus() == 200 && orderBeanUserOrderInfo.getData() != null) {
                ZFBPayResultBean orderBean = orderBeanUserOrderInfo.getData();
                if (orderBean.getTradeStatus().equals("TRADE_SUCCESS")) {//判断 支付成功
                    ZFBpaySuccessEvent.call();
                }
            }
        },throwableRefresh -> {
        },actionConsumer);
    }

    //关闭微信订单
    public void closeOrdersWX(String orderId) {
        // The close result goes to no event and errors are dropped, so callers get no confirmation
        // either way.
        api.closeOrdersWX(orderId, orderBeanUserOrderInfo -> {
            orderBeanUserOrderInfo.getStatus();
        },throwableRefresh -> {
        },actionConsumer);
    }

    /**
     * Alipay counterpart of closeOrdersWX, with the same lack of feedback to callers.
     */
    public void closeOrdersZFB(String orderId) {
        api.closeOrdersZFB(orderId, orderBeanUserOrderInfo -> {
            orderBeanUserOrderInfo.getStatus();
        },throwableRefresh -> {
        },actionConsumer);
    }





    /*===========================================获取用户游戏时长============================*/
    public void getUserTime(){
        // Unlike the list requests, this passes progressConsumer. On status 200 with data present,
        // the data's toString() is posted through setValue, so getUserTimeEvent keeps the latest
        // value.
        api.getUserTime(progressConsumer, new Consumer<UserOrderInfo>() {
            @Override
            public void accept(UserOrderInfo userOrderInfo) throws Exception {
                if (userOrderInfo.getStatus()==200){
                    if (userOrderInfo != null && userOrderInfo.getData() != null) {
                        getUserTimeEvent.setValue(userOrderInfo.getData().toString());
                    }
                }else {
                    ToastUtils.showShort(userOrderInfo.getMessage());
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


}
