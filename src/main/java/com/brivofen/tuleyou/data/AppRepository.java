/*
 * Gives the app one shared object for all its network calls, obtained through getInstance. It
 * implements HttpDataSource by passing each call unchanged to the HttpDataSource it wraps and
 * returning that source's Observable as is. Results, errors and threading therefore all come from
 * the wrapped source. It also extends the mvvmhabit BaseModel. The wrapped source is fixed by the
 * first getInstance call that creates the instance and cannot be changed afterwards.
 */
package com.brivofen.tuleyou.data;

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
import com.brivofen.tuleyou.data.source.HttpDataSource;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;

public class AppRepository extends BaseModel implements HttpDataSource {
    /**
     * Declared volatile so that a thread seeing a non-null INSTANCE in the unlocked check of
     * getInstance also sees a fully built object with mHttpDataSource set. The double-checked lock
     * below depends on this.
     */
    private volatile static AppRepository INSTANCE = null;
    /**
     * The only state the repository holds. It is final and assigned once in the constructor, and
     * every method below reads it and nothing else.
     */
    private final HttpDataSource mHttpDataSource;

    /**
     * Private, so instances come only from getInstance. The source is stored without a null check,
     * so passing null only fails later, with a NullPointerException on the first forwarded call.
     */
    private AppRepository(HttpDataSource tasksRemoteDataSource) {
        mHttpDataSource = tasksRemoteDataSource;
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check, made under the class lock, stops two threads that both saw null from each
     * building one. The argument matters only on the call that creates the instance:
     * getInstance(a) followed by getInstance(b) returns the repository wrapping a both times, and
     * b is ignored.
     */
    public static AppRepository getInstance(HttpDataSource tasksRemoteDataSource) {
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(tasksRemoteDataSource);
                }
            }
        }
        // Every caller gets this same object, so every caller shares the same wrapped source.
        return INSTANCE;
    }

    /**
     * This override and all those after it pass their arguments through in the declared order and
     * return the source's Observable untouched. Nothing here caches, retries, logs or maps
     * results, so any such behaviour has to live in the HttpDataSource implementation or be added
     * in these methods.
     */
    @Override
    public Observable<AppConfigInfo> checkPhone(String phone) {
        return mHttpDataSource.checkPhone(phone);
    }

    @Override
    public Observable<AppConfigInfo> sendRegisterCode(String phone) {
        return mHttpDataSource.sendRegisterCode(phone);
    }

    @Override
    public Observable<RegisterResultBean> register(String phone, String code, String password) {
        return mHttpDataSource.register(phone, code, password);
    }

    @Override
    public Observable<UserloginBean<LoginV2DataBean>> login(String phone, String password, String captcha) {
        return mHttpDataSource.login(phone, password, captcha);
    }

    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String phone) {
        return mHttpDataSource.sendForgetPasswordCode(phone);
    }

    @Override
    public Observable<AppConfigInfo> forgetPassword(String phone, String code, String password) {
        return mHttpDataSource.forgetPassword(phone, code, password);
    }

    @Override
    public Observable<UserOrderInfo<DPageBase>> userInfo() {
        return mHttpDataSource.userInfo();
    }

    @Override
    public Observable<UserOrderInfo<DPageBase>> userOrderInfo() {
        return mHttpDataSource.userOrderInfo();
    }

    /**
     * The six arguments are forwarded by position, and the first four are all Strings. Swapping
     * goodsId, gpuName, gpuType or orderInfoId would still compile, so the order here must stay
     * matched to the interface.
     */
    @Override
    public Observable<UserOrderInfo<StartConnectBean>> turnOn(String goodsId, String gpuName, String gpuType, String orderInfoId, int type, String userId) {
        return mHttpDataSource.turnOn(goodsId, gpuName, gpuType, orderInfoId, type, userId);
    }

    /**
     * type comes before activationCode here, while turnOn takes its int type fifth of six.
     */
    @Override
    public Observable<UserOrderInfo<StartConnectBean>> turnOnByTV(int type, String activationCode) {
        return mHttpDataSource.turnOnByTV(type, activationCode);
    }

    @Override
    public Observable<AppConfigInfo> turnOff() {
        return mHttpDataSource.turnOff();
    }

    /**
     * Four String arguments forwarded by position; a swapped ipAddress and exportAddress would not
     * be caught by the compiler.
     */
    @Override
    public Observable<MoonlightBean> moonlight(String type, String ipAddress, String exportAddress,String userId) {
        return mHttpDataSource.moonlight(type, ipAddress, exportAddress,userId);
    }

    /**
     * The date range is split around the paging arguments: startDate, pageNo, pageSize, endDate.
     * Note that pageNo comes before pageSize here, the reverse of getConvertList and getOrderList.
     */
    @Override
    public Observable<UserOrderInfo<RPageBase<UsageBean>>> usageRecord(String startDate, int pageNo, int pageSize, String endDate) {
        return mHttpDataSource.usageRecord(startDate, pageNo, pageSize, endDate);
    }

    @Override
    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        return mHttpDataSource.deviceInfo();
    }

    /**
     * Seven arguments, where age and gender are ints and the other five are Strings. They are
     * forwarded positionally, so adjacent Strings such as company and dept can be swapped without
     * a compile error.
     */
    @Override
    public Observable<AppConfigInfo> updateInfo(int age, String company, String dept, int gender, String id, String nickName, String position) {
        return mHttpDataSource.updateInfo(age, company, dept, gender, id, nickName, position);
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String activationCode) {
        return mHttpDataSource.exchangeCode(activationCode);
    }

    /**
     * Paging values arrive as Strings here, while information below takes the same page and limit
     * as ints. Callers must convert to match each method.
     */
    @Override
    public Observable<UserOrderInfo<APageBase<ActivationFrontBean>>> activationFront(String page, String limit) {
        return mHttpDataSource.activationFront(page, limit);
    }

    @Override
    public Observable<UserOrderInfo<SPageBase>> information(int page, int limit) {
        return mHttpDataSource.information(page, limit);
    }

    @Override
    public Observable<UserOrderInfo<DetailsBean>> detail(String id) {
        return mHttpDataSource.detail(id);
    }

    @Override
    public Observable<AppConfigInfo> logout(String captcha) {
        return mHttpDataSource.logout(captcha);
    }

    @Override
    public Observable<AppConfigInfo> reset() {
        return mHttpDataSource.reset();
    }

    @Override
    public Observable<UserOrderInfo<AppVersionBean>> getAppVersion() {
        return mHttpDataSource.getAppVersion();
    }

    @Override
    public Observable<AppConfigInfo> logOff() {
        return mHttpDataSource.logOff();
    }

    @Override
    public Observable<QueueNumBean> getQueueNum(int num) {
        return mHttpDataSource.getQueueNum(num);
    }

    @Override
    public Observable<AppConfigInfo> cutQueueNum(int num) {
        return mHttpDataSource.cutQueueNum(num);
    }

    @Override
    public Observable<UserOrderInfo<RunMachineBean>> getRunMachine() {
        return mHttpDataSource.getRunMachine();
    }

    @Override
    public Observable<UserOrderInfo<WXAuthorizationbean>> getAuthGotQrcode() {
        return mHttpDataSource.getAuthGotQrcode();
    }

    @Override
    public Observable<UserOrderInfo<WXLoginBean>> wxLoginByQcode(String qcode) {
        return mHttpDataSource.wxLoginByQcode(qcode);
    }

    @Override
    public Observable<UserOrderInfo<BindPhoneBean>> wxBindPhone(String phone, String code, String openId) {
        return mHttpDataSource.wxBindPhone(phone, code, openId);
    }

    @Override
    public Observable<UserOrderInfo<List<ProductBean>>> tvProductList() {
        return mHttpDataSource.tvProductList();
    }

    /**
     * month is an int, but the amount is a String and is forwarded as given, without parsing or
     * checks.
     */
    @Override
    public Observable<UserOrderInfo<QCodeResultBean>> placeOrderWX(String goodsId, int month, String payAmount) {
        return mHttpDataSource.placeOrderWX(goodsId, month, payAmount);
    }

    /**
     * Same three arguments and order as placeOrderWX, with only the result type differing. The
     * query and close calls below are split the same way by channel.
     */
    @Override
    public Observable<UserOrderInfo<AliPayResultBean>> placeOrderZFB(String goodsId, int month, String payAmount) {
        return mHttpDataSource.placeOrderZFB(goodsId, month, payAmount);
    }

    @Override
    public Observable<UserOrderInfo<WXPayResultBean>> queryOrdersWX(String orderId) {
        return mHttpDataSource.queryOrdersWX(orderId);
    }

    @Override
    public Observable<UserOrderInfo<ZFBPayResultBean>> queryOrdersZFB(String orderId) {
        return mHttpDataSource.queryOrdersZFB(orderId);
    }

    @Override
    public Observable<UserOrderInfo<WXPayResultBean>> closeOrdersWX(String orderId) {
        return mHttpDataSource.closeOrdersWX(orderId);
    }

    @Override
    public Observable<UserOrderInfo<ZFBPayResultBean>> closeOrdersZFB(String orderId) {
        return mHttpDataSource.closeOrdersZFB(orderId);
    }

    /**
     * Returns UserOrderInfo with no type argument, so any payload it carries reaches callers
     * untyped. The same holds for verificationCdKey and getUserTime.
     */
    @Override
    public Observable<UserOrderInfo> bindCdKey(String xcKey) {
        return mHttpDataSource.bindCdKey(xcKey);
    }

    @Override
    public Observable<UserOrderInfo> verificationCdKey(String xcKey) {
        return mHttpDataSource.verificationCdKey(xcKey);
    }

    @Override
    public Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(String appName, String pkgName) {
        return mHttpDataSource.getUserOpenInfo(appName, pkgName);
    }

    @Override
    public Observable<UserOrderInfo<List<TVHomePageBean>>> tvHomePage(String categoryId) {
        return mHttpDataSource.tvHomePage(categoryId);
    }

    @Override
    public Observable<UserOrderInfo<List<TVHomePageBean>>> ctvHomePageCategory() {
        return mHttpDataSource.ctvHomePageCategory();
    }

    @Override
    public Observable<UserOrderInfo<List<HomeCategoryInfo>>> tvHomePageCategory(String categoryLabel) {
        return mHttpDataSource.tvHomePageCategory(categoryLabel);
    }

    @Override
    public Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String level) {
        return mHttpDataSource.getProductList(level);
    }

    @Override
    public Observable<UserOrderInfo> getUserTime() {
        return mHttpDataSource.getUserTime();
    }

    @Override
    public Observable<UserOrderInfo<List<VipListBean>>> getKkhLevels() {
        return mHttpDataSource.getKkhLevels();
    }

    /**
     * pageSize comes first and pageNo second, the same as getOrderList and the opposite of
     * usageRecord.
     */
    @Override
    public Observable<UserOrderInfo<ConvertListBean>> getConvertList(int pageSize, int pageNo) {
        return mHttpDataSource.getConvertList(pageSize, pageNo);
    }

    @Override
    public Observable<UserOrderInfo<OrderListBean>> getOrderList(int pageSize, int pageNo) {
        return mHttpDataSource.getOrderList(pageSize, pageNo);
    }

    @Override
    public Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(String goodsId) {
        return mHttpDataSource.getGoodsById(goodsId);
    }

    @Override
    public Observable<UserOrderInfo<List<GamesZjBean>>> getZjGames() {
        return mHttpDataSource.getZjGames();
    }

    @Override
    public Observable<UserOrderInfo<List<FkListBean>>> getFkImages() {
        return mHttpDataSource.getFkImages();
    }

    @Override
    public Observable<UserOrderInfo<List<YhhdBean>>> getYhhdImages() {
        return mHttpDataSource.getYhhdImages();
    }

    /**
     * The four arguments are forwarded in order: the two String filters first, then the int paging
     * values.
     */
    @Override
    public Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(String typeId,String keyword,int page,int limit) {
        return mHttpDataSource.getAllGameByTypeID(typeId,keyword,page,limit);
    }

    /**
     * The last forwarder. Adding a method to HttpDataSource requires a matching override here,
     * because this class implements that interface.
     */
    @Override
    public Observable<UserOrderInfo<BootImageBean>> getTvBootImg(String adId) {
        return mHttpDataSource.getTvBootImg(adId);
    }


}
