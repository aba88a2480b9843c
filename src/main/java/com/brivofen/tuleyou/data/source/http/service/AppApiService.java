/*
 * Declares, as a Retrofit interface, the HTTP calls the app makes to its backend, each returning
 * an RxJava Observable of a parsed response bean. The calls cover version checks, phone
 * registration and SMS codes, password login and QR-code login, cd-key and exchange-code
 * activation, turning a remote machine on, off or back to its reset state, queueing, orders and
 * WeChat or Alipay payment, catalog and home-page data, and notices. Calls that take a token send
 * it in a "token" header. Version, phone check, SMS code, register, password reset, login, QR
 * auth, QR login and phone-binding calls send no token. Bodies arrive as prebuilt RequestBody
 * values, so callers must serialize the JSON themselves.
 */
package com.brivofen.tuleyou.data.source.http.service;

import com.brivofen.mylibrary.bean.APageBase;
import com.brivofen.mylibrary.bean.ActivationFrontBean;
import com.brivofen.mylibrary.bean.AliPayResultBean;
import com.brivofen.mylibrary.bean.AppConfigInfo;
import com.brivofen.mylibrary.bean.AppLibraryVO;
import com.brivofen.mylibrary.bean.AppVersionBean;
import com.brivofen.mylibrary.bean.BindPhoneBean;
import com.brivofen.mylibrary.bean.ConvertListBean;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.DetailsBean;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.GamesZjBean;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.LoginV2DataBean;
import com.brivofen.mylibrary.bean.MoonlightBean;
import com.brivofen.mylibrary.bean.OrderListBean;
import com.brivofen.mylibrary.bean.ProductBean;
import com.brivofen.mylibrary.bean.ProductListBean;
import com.brivofen.mylibrary.bean.QCodeResultBean;
import com.brivofen.mylibrary.bean.QueueNumBean;
import com.brivofen.mylibrary.bean.RPageBase;
import com.brivofen.mylibrary.bean.RegisterResultBean;
import com.brivofen.mylibrary.bean.RunMachineBean;
import com.brivofen.mylibrary.bean.SPageBase;
import com.brivofen.mylibrary.bean.StartConnectBean;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.mylibrary.bean.UsageBean;
import com.brivofen.mylibrary.bean.UserInfoBean;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.mylibrary.bean.UserloginBean;
import com.brivofen.mylibrary.bean.VipListBean;
import com.brivofen.mylibrary.bean.WXAuthorizationbean;
import com.brivofen.mylibrary.bean.WXLoginBean;
import com.brivofen.mylibrary.bean.WXPayResultBean;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.mylibrary.bean.ZFBPayResultBean;
import com.brivofen.tuleyou.data.bean.AllGameListBean;
import com.brivofen.tuleyou.data.bean.BootImageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, and with the RxJava adapter a request is sent
 * only when the Observable is subscribed, once per subscription. Paths begin with "/", so Retrofit
 * resolves them against the host root of the base URL and drops any path the base URL carries.
 * Path values are URL-encoded into the template, and the int type on the queue calls becomes its
 * decimal text. WeChat order queries pass orderSn as a query parameter, while the Alipay query
 * puts it in the path. getConvertList and activationFront post to the same URL but parse the reply
 * into different types.
 */
public interface AppApiService {
    /**
     * APP版本更新
     *
     * @param fplatform 平台标识
     */
    @GET("/appVersion/getKukaVersion/{fplatform}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<AppVersionBean>> getAppVersion(@Path("fplatform") String fplatform);

    /**
     * 通过渠道码请求对应的 app 版本
     *
     * @param channelCode 渠道码
     */
    @GET("/appVersion/hotelBusiness/{channelCode}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<AppVersionBean>> getAppVersionHotel(@Path("channelCode") String channelCode);

    /***
     * 通过手机号检查
     * @param mobile 手机号
     */
    @Headers("Content-Type:application/json")
    @GET("/app/checkPhone/{mobile}")
    Observable<AppConfigInfo> checkPhone(@Path("mobile") String mobile);


    /**
     * 注册接口
     */
    @POST("/app/register")
    @Headers("Content-Type:application/json")
    Observable<RegisterResultBean> register(@Body RequestBody params);

    /***
     * 发送注册验证码
     * @param mobile 手机号
     */
    @Headers("Content-Type:application/json")
    @GET("/app/sms/sendRegisterCode/{mobile}")
    Observable<AppConfigInfo> sendRegisterCode(@Path("mobile") String mobile);

    /***
     * 发送找回密码验证码
     * @param mobile 手机号
     */
    @Headers("Content-Type:application/json")
    @GET("/app/sendForgetPasswordCode/{mobile}")
    Observable<AppConfigInfo> sendForgetPasswordCode(@Path("mobile") String mobile);

    /***
     * 忘记密码
     */
    @Headers("Content-Type:application/json")
    @POST("/app/forgetPassword")
    Observable<AppConfigInfo> forgetPassword(@Body RequestBody params);

    /***
     * 登录新接口
     */
    @POST("/app/loginV2")
    @Headers("Content-Type:application/json")
    Observable<UserloginBean<LoginV2DataBean>> login(@Body RequestBody params);

    /**
     * 登出接口
     */
    @Headers("Content-Type:application/json")
    @POST("/app/logout")
    Observable<AppConfigInfo> logout(@Header("token") String token,@Body RequestBody params);


    /***
     * 校验cdKey
     */
    @Headers("Content-Type:application/json")
    @GET("/app/verificationCode/{code}/{source}")
    Observable<UserOrderInfo> verificationCdKey(@Header("token") String token, @Path("code") String code, @Path("source") String source);

    /***
     * 用cdKey激活
     */
    @Headers("Content-Type:application/json")
    @GET("/app/channelActivation/{code}/{source}")
    Observable<UserOrderInfo> bindCdKey(@Header("token") String token, @Path("code") String code, @Path("source") String source);

    /**
     * 开机
     */
    @Headers("Content-Type:application/json")
    @POST("/app/turnOn")
    Observable<UserOrderInfo<StartConnectBean>> turnOn(@Header("token") String token, @Body RequestBody params);

    /**
     * 关机
     */
    @Headers("Content-Type:application/json")
    @GET("/app/turnOff")
    Observable<AppConfigInfo> turnOff(@Header("token") String token);

    /**
     * 恢复环境
     */
    @Headers("Content-Type:application/json")
    @GET("/app/reset")
    Observable<AppConfigInfo> reset(@Header("token") String token);

    /**
     * 购买记录
     */
    @Headers("Content-Type:application/json")
    @POST("/order/orderNewPage")
    Observable<UserOrderInfo<OrderListBean>> getOrderList(@Header("token") String token, @Body RequestBody params);

    /**
     * 获取用户信息
     */
    @Headers("Content-Type:application/json")
    @GET("/app/userInfo")
    Observable<UserOrderInfo<DPageBase>> userInfo(@Header("token") String token);

    /**
     * 使用记录
     */
    @Headers("Content-Type:application/json")
    @POST("/app/usageRecord/page")
    Observable<UserOrderInfo<RPageBase<UsageBean>>> usageRecord(@Header("token") String token, @Body RequestBody params);


    /**
     * moonlight 接口
     */
    @POST("/app/moonlight")
    @Headers("Content-Type:application/json")
    Observable<MoonlightBean> moonlight(@Header("token") String token, @Body RequestBody params);

    /**
     * 转换列表
     */
    @POST("/app/activationFront/page")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<ConvertListBean>> getConvertList(@Header("token") String token, @Body RequestBody params);

    /**
     * 获取设备信息
     */
    @GET("/app/deviceInfo")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo(@Header("token") String token);

    /**
     * 获取游戏客户端信息
     */
    @GET("/app/gameClientInfo")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<DPageBase>> userOrderInfo(@Header("token") String token);

    /**
     * TV 端开机
     */
    @POST("/vmware/turnOnByTV")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<StartConnectBean>> turnOnByTV(@Header("token") String token, @Body RequestBody params);

    /**
     * 获取商品列表
     */
    @GET("/goodsFront/appProductList/{type}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<ProductListBean>>> getProductList(@Header("token") String token, @Path("type") String type);

    /**
     * 微信取消订单
     */
    @GET("/wx/wxpay/closeOrders")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<WXPayResultBean>> closeOrdersWX(@Header("token") String token, @Query("orderSn") String orderSn);

    /**
     * 支付宝取消订单
     */
    @GET("/aliPay/closeOrders")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<ZFBPayResultBean>> closeOrdersZFB(@Header("token") String token, @Query("orderSn") String orderSn);

    /**
     * 微信支付
     */
    @POST("/app/wxPay/placeOrder")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<QCodeResultBean>> placeOrderWX(@Header("token") String token, @Body RequestBody params);

    /**
     * 支付宝支付
     */
    @POST("/app/aliPay/placeOrder")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<AliPayResultBean>> placeOrderZFB(@Header("token") String token, @Body RequestBody params);

    /**
     * 查询微信订单状态
     */
    @GET("/wx/wxpay/queryOrders")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<WXPayResultBean>> queryOrdersWX(@Header("token") String token, @Query("orderSn") String orderSn);


    /**
     * 查询支付宝订单状态
     */
    @GET("/aliPay/queryOrders/{orderSn}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<ZFBPayResultBean>> queryOrdersZFB(@Header("token") String token, @Path("orderSn") String orderSn);

    /**
     * 扫码授权
     *
     * @param fplatform type
     */
    @GET("/app/scanCode/auth")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<WXAuthorizationbean>> getAuthGotQrcode(@Query("type") String fplatform);

    /**
     * 扫码登录
     */
    @GET("/app/scanCode/login")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<WXLoginBean>> wxLoginByQcode(@Query("type") String type, @Query("code") String code);


    /**
     * 扫码登录后未绑定微信绑定手机号
     */
    @POST("/app/scanCode/savePhone")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<BindPhoneBean>> wxBindPhone(@Body RequestBody params);

    /**
     * 获取游戏轮播图
     *
     * @param type  机器类型
     */
    @GET("/api/game/tvHomePage/{type}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<TVHomePageBean>>> tvHomePage(@Header("token") String token, @Path("type") String type);

    /**
     * 获取游戏title
     *
     * @param type  机器类型
     */
    @GET("/api/game/tvHomePageCategory/{type}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<HomeCategoryInfo>>> tvHomePageCategory(@Header("token") String token, @Path("type") String type);

    /**
     * 获取 ctv 首页游戏
     */
    @GET("/api/game/ctvHomePageCategory")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<TVHomePageBean>>> ctvHomePageCategory(@Header("token") String token);

    /**
     * 根据首页分类集合查询游戏列表
     */
    @Headers("Content-Type:application/json")
    @POST("/api/game/tvHomePageByIdList")
    Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(@Header("token") String token, @Body RequestBody params);

    /**
     * 获取启动图
     */
    @GET("/front/bootImg/getTvBootImg/{id}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<BootImageBean>> getTvBootImg(@Header("token") String token, @Path("id") String id);

    /**
     * 获取游戏最近游玩排序
     */
    @GET("/api/game/selectRecentGames")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<GamesZjBean>>> getZjGames(@Header("token") String token);

    /**
     * 获取通知信息
     */
    @Headers("Content-Type:application/json")
    @POST("/app/information/page")
    Observable<UserOrderInfo<SPageBase>> information(@Header("token") String token, @Body RequestBody params);

    /**
     * 通知详情
     */
    @Headers("Content-Type:application/json")
    @GET("/app/information/detail/{id}")
    Observable<UserOrderInfo<DetailsBean>> detail(@Header("token") String token, @Path("id") String id);

    /**
     * 获取用户剩余时长
     */
    @GET("/app/user/time")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo> getUserTime(@Header("token") String token);

    /**
     * 获取排队人数
     */
    @GET("/app/queue/getQueueNum/{type}")
    @Headers("Content-Type:application/json")
    Observable<QueueNumBean> getQueueNum(@Header("token") String token, @Path("type") int type);

    /**
     * 取消排队接口
     */
    @GET("/app/queue/cutQueueNum/{type}")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> cutQueueNum(@Header("token") String token, @Path("type") int type);


    /**
     * 查询运行中的机器
     */
    @GET("/user/runMachine")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<RunMachineBean>> getRunMachine(@Header("token") String token);

    /**
     * 兑换码兑换
     */
    @GET("/app/exchangeCode/{code}")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> exchangeCode(@Header("token") String token, @Path("code") String code);

    /**
     * 会员等级列表
     */
    @GET("/goodsFront/getKkhLevels")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<VipListBean>>> getKkhLevels(@Header("token") String token);


    /**
     * 获取游戏详情
     */
    @GET("/app/home/getDetailById/{id}")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(@Header("token") String token, @Path("id") String id);

    /**
     * 获取 TV 商品列表
     */
    @GET("/goodsFront/tvProductList")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<ProductBean>>> tvProductList(@Header("token") String token);


    /**
     * 注销账号
     */
    @GET("/app/logOff")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> logOff(@Header("token") String token);

    /**
     * 获取开启游戏信息
     */
    @POST("/app/haima/usedV3")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(@Header("token") String token, @Body RequestBody params);


    /**
     * 更新用户信息
     */
    @POST("/app/updateInfo")
    @Headers("Content-Type:application/json")
    Observable<AppConfigInfo> updateInfo(@Header("token") String token ,@Body RequestBody params);

    /**
     * 获取二维码图片列表
     */
    @GET("/front/qrCode/listByModule/0")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<FkListBean>>> getFkImages(@Header("token") String token);

    /**
     * 查询优惠活动轮播图
     */
    @GET("/front/activity/getByTvType/TV")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<List<YhhdBean>>> getYhhdImages(@Header("token") String token);

    /**
     * 激活记录列表
     */
    @POST("/app/activationFront/page")
    @Headers("Content-Type:application/json")
    Observable<UserOrderInfo<APageBase<ActivationFrontBean>>> activationFront(@Header("token") String token, @Body RequestBody params);
}
