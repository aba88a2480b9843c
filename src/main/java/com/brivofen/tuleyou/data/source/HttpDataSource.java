/*
 * Declares the app's remote operations as RxJava Observables of response beans, covering account
 * and login, connection start and stop, usage and message lists, ordering and payment, and home
 * and catalogue content. Most results are wrapped in UserOrderInfo, some parameterised with a bean
 * or List and some raw. A few calls return AppConfigInfo, RegisterResultBean, UserloginBean,
 * MoonlightBean or QueueNumBean directly. AppRepository implements this interface by delegating to
 * another implementation of it, so each signature change here must be made in both places.
 */
package com.brivofen.tuleyou.data.source;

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

/**
 * 网络数据接口
 */
public interface HttpDataSource {
    /**
     * 检测号码是否注册过
     */

    Observable<AppConfigInfo> checkPhone(String phone);

    /**
     * 获取注册短信验证码
     */
    Observable<AppConfigInfo> sendRegisterCode(String phone);

    /**
     * 注册
     */
    Observable<RegisterResultBean> register(String phone, String code, String password);

    /**
     * 登录
     */
    Observable<UserloginBean<LoginV2DataBean>> login(String phone, String password,String captcha);

    //忘记密码
    /**
     * 发送忘记密码验证码短信
     */
    Observable<AppConfigInfo> sendForgetPasswordCode(String phone);

    /**
     *修改密码
     */
    Observable<AppConfigInfo> forgetPassword(String phone, String code, String password);

    /**
     * 获取用户信息
     */
    Observable<UserOrderInfo<DPageBase>> userInfo();

    /**
     * 获取用户结束订单
     */
    Observable<UserOrderInfo<DPageBase>> userOrderInfo();


    /**
     * 配置id进行启动链接
     */
    Observable<UserOrderInfo<StartConnectBean>> turnOn(String goodsId, String gpuName, String gpuType, String orderInfoId, int type, String userId);

    /**
     * 通过sn码启动链接
     */
    Observable<UserOrderInfo<StartConnectBean>> turnOnByTV(int type,String activationCode);

    /**
     * 关闭链接
     */
    Observable<AppConfigInfo> turnOff();

    /**
     * 游戏连接
     */
    Observable<MoonlightBean> moonlight(String type, String ipAddress, String exportAddress,String userId);

    /**
     * 获取使用记录
     */
    Observable<UserOrderInfo<RPageBase<UsageBean>>> usageRecord(String startDate, int pageNo, int pageSize, String endDate);

    /**
     * 获取设备情息
     */
    Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo();

    /**
     * 更新用户信息
     */
    Observable<AppConfigInfo> updateInfo(int age, String company, String dept, int gender, String id, String nickName, String position);


    /**
     * Takes a single code and returns AppConfigInfo instead of a typed UserOrderInfo, like the
     * other action-style calls here such as turnOff, logout and logOff.
     */
    Observable<AppConfigInfo> exchangeCode(String activationCode);

    /**
     * 点卡列表
     */
    Observable<UserOrderInfo<APageBase<ActivationFrontBean>>> activationFront(String page, String limit);

    //信息
    /**
     * 获取消息列表
     */
    Observable<UserOrderInfo<SPageBase>> information(int page, int limit);

    /**
     * 消息详情
     */
    Observable<UserOrderInfo<DetailsBean>> detail(String id);

    /**
     * 退出
     */
    Observable<AppConfigInfo> logout(String captcha);

    /**
     * 重置
     */
    Observable<AppConfigInfo> reset();

    /**
     * 获取版本新
     */
    Observable<UserOrderInfo<AppVersionBean>> getAppVersion();

    /**
     * 注销账号
     */
    Observable<AppConfigInfo> logOff();

    /**
     * 获取排队时间
     */
    Observable<QueueNumBean> getQueueNum(int num);

    /**
     * 减少排队时间
     */
    Observable<AppConfigInfo> cutQueueNum(int num);

    /**
     * 获取当前运行的机器
     */
    Observable<UserOrderInfo<RunMachineBean>> getRunMachine();

    /**
     * 获取微信二维码
     */
    Observable<UserOrderInfo<WXAuthorizationbean>> getAuthGotQrcode();
    /**
     * 通过微信二维码登录
     */
    Observable<UserOrderInfo<WXLoginBean>> wxLoginByQcode(String qcode);



    /**
     * 绑定微信手机
     */
    Observable<UserOrderInfo<BindPhoneBean>> wxBindPhone(String phone, String code, String openId);

    /**
     * 查询所有套餐
     */
    Observable<UserOrderInfo<List<ProductBean>>> tvProductList();

    /**
     * 微信下单
     */
    Observable<UserOrderInfo<QCodeResultBean>> placeOrderWX(String goodsId, int month, String payAmount);

    /**
     * 支付宝下单
     */
    Observable<UserOrderInfo<AliPayResultBean>> placeOrderZFB(String goodsId, int month, String payAmount);

    /**
     * WeChat Pay lookup by order id, paired with placeOrderWX. Each payment channel has its own
     * query and close methods and result type.
     */
    Observable<UserOrderInfo<WXPayResultBean>> queryOrdersWX(String orderId);

    /**
     * The ZFB counterpart of queryOrdersWX, taking the order id as a String. The type system does
     * not tell apart ids from the two channels, so callers must send each id to the method that
     * matches the place call that created the order.
     */
    Observable<UserOrderInfo<ZFBPayResultBean>> queryOrdersZFB(String orderId);

    /**
     * Returns the same WXPayResultBean type as queryOrdersWX, so a close and a query response are
     * read through one bean.
     */
    Observable<UserOrderInfo<WXPayResultBean>> closeOrdersWX(String orderId);

    /**
     * Returns the same ZFBPayResultBean type as queryOrdersZFB.
     */
    Observable<UserOrderInfo<ZFBPayResultBean>> closeOrdersZFB(String orderId);

    /**
     * 绑定小程序
     */
    Observable<UserOrderInfo> bindCdKey(String xcKey);

    /**
     * Same parameter and raw UserOrderInfo return as bindCdKey.
     */
    Observable<UserOrderInfo> verificationCdKey(String xcKey);

    /**
     * Two String parameters, appName then pkgName, which implementations and callers must keep in
     * this order.
     */
    Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(String appName, String pkgName);


    /**
     * Takes a categoryId and returns List<TVHomePageBean>, the same element type as
     * ctvHomePageCategory below.
     */
    Observable<UserOrderInfo<List<TVHomePageBean>>> tvHomePage(String categoryId);


    /**
     * Takes no argument, and despite its name returns the same List<TVHomePageBean> as tvHomePage.
     */
    Observable<UserOrderInfo<List<TVHomePageBean>>> ctvHomePageCategory();

    /**
     * Returns HomeCategoryInfo elements, unlike the two similarly named methods above, which
     * return TVHomePageBean.
     */
    Observable<UserOrderInfo<List<HomeCategoryInfo>>> tvHomePageCategory(String categoryLabel);

    /**
     * level is passed as a String.
     */
    Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String level);

    /**
     * Raw UserOrderInfo return with no parameters, so its payload is untyped for callers.
     */
    Observable<UserOrderInfo> getUserTime();

    /**
     * Takes no arguments and returns a list of VipListBean.
     */
    Observable<UserOrderInfo<List<VipListBean>>> getKkhLevels();

    /**
     * pageSize and pageNo are ints here, while activationFront takes them as Strings, so callers
     * must convert accordingly.
     */
    Observable<UserOrderInfo<ConvertListBean>> getConvertList(int pageSize, int pageNo);
    //查询订单列表
    Observable<UserOrderInfo<OrderListBean>> getOrderList(int pageSize, int pageNo);
    //查询商品信息
    Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(String goodsId);

    /**
     * 查询赠送转转租号
     */
    Observable<UserOrderInfo<List<GamesZjBean>>> getZjGames();
    //查询所有反馈问题
    Observable<UserOrderInfo<List<FkListBean>>> getFkImages();

    /**
     * Takes no arguments, like getFkImages and getZjGames, and returns a list of YhhdBean.
     */
    Observable<UserOrderInfo<List<YhhdBean>>> getYhhdImages();

    /**
     * The two String filters come first and the int paging values last.
     */
    Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(String typeId,String keyword,int page,int limit);

    /**
     * Takes a single String adId and returns one BootImageBean wrapped in UserOrderInfo, not a
     * list.
     */
    Observable<UserOrderInfo<BootImageBean>> getTvBootImg(String adId);
}
