/*
 * Turns the app's account, machine-control, payment, catalogue and content requests into calls on
 * one AppApiService, mostly passing arguments straight through. Methods that need a request body
 * build an org.json JSONObject field by field, serialize it into an application/json RequestBody,
 * and hand it to the matching service method. Apart from the phone check, registration, login,
 * password-recovery, WeChat QR and bind, and version calls, each method first reads the stored
 * token through getToken and passes it as the first service argument. Callers share one instance
 * obtained from getInstance. Flags in AppConstant.DeviceType change a few payloads and the version
 * endpoint for the special channel.
 */
package com.brivofen.tuleyou.data.source.http;

import com.limelight.utils.StringUtils;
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
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.data.bean.AllGameListBean;
import com.brivofen.tuleyou.data.bean.BootImageBean;
import com.brivofen.tuleyou.data.source.HttpDataSource;
import com.brivofen.tuleyou.data.source.http.service.AppApiService;
import com.brivofen.tuleyou.utils.SpUtil;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no mutable state besides the service reference: every request builds a fresh body, so
 * concurrent calls share only apiService and the SpUtil store.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Set once by the private constructor; every request in this class goes through it.
     */
    private final AppApiService apiService;
    /**
     * volatile so that a thread reading INSTANCE outside the lock in getInstance sees a fully
     * constructed object, which the double-checked locking below depends on.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Private so that instances come only from getInstance.
     */
    private HttpDataSourceImpl(AppApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing first callers from each
     * creating one. Only the apiService from the first call that creates the instance is kept, and
     * later arguments are ignored, so passing a different service afterwards still returns the
     * original wiring.
     */
    public static HttpDataSourceImpl getInstance(AppApiService apiService) {
        if (null == INSTANCE) {
            synchronized (HttpDataSourceImpl.class) {
                if (null == INSTANCE) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 验证手机号是否已注册
     * @param mobile  手机号
     * @return
     */
    @Override
    public Observable<AppConfigInfo> checkPhone(String mobile) {
        // Passed straight through without the stored token, unlike the calls that follow getToken
        // below.
        return apiService.checkPhone(mobile);
    }

    /**
     * 发送注册验证码
     * @param mobile
     * @return
     */
    @Override
    public Observable<AppConfigInfo> sendRegisterCode(String mobile) {
        return apiService.sendRegisterCode(mobile);
    }

    /**
     * 注册
     * @param mobile
     * @param code
     * @param password
     * @return
     */
    @Override
    public Observable<RegisterResultBean> register(String mobile, String code, String password) {
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        // All puts share one try block: if one threw, the remaining fields would be skipped and
        // the partial object would still be sent, because the catch only prints the stack trace.
        try {
            jsonObject.put("code", code);
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            // source is a fixed value from AppConstant rather than user input; wxBindPhone sends
            // the same value under the same key.
            jsonObject.put("source", AppConstant.DeviceType.DEVICE_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is produced once here, so the RequestBody holds the values as they were
        // when the method ran.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return apiService.register(body);
    }

    /**
     * 登陆
     * @param userName
     * @param password
     * @param captcha
     * @return
     */
    @Override
    public Observable<UserloginBean<LoginV2DataBean>> login(String userName, String password, String captcha) {
        JSONObject jsonObject;
            jsonObject= new JSONObject();
            try {
                // A null argument makes org.json drop that key rather than send a JSON null, so a
                // missing captcha yields a body with only password and userName.
                jsonObject.put("captcha",captcha);
                jsonObject.put("password",password);
                jsonObject.put("userName",userName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            // No stored token is passed on this call; the result wraps LoginV2DataBean in
            // UserloginBean rather than UserOrderInfo.
            return apiService.login(body);
    }

    /**
     * 发送验证码
     * @param mobile  手机号
     * @return
     */
    @Override
    public Observable<AppConfigInfo> sendForgetPasswordCode(String mobile) {
        return apiService.sendForgetPasswordCode(mobile);
    }

    /**
     * 找回密码
     * @param mobile
     * @param code
     * @param password
     * @return
     */
    @Override
    public Observable<AppConfigInfo>  forgetPassword(String mobile,String code,String password){
        // Same three fields as register, but without the source key.
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return apiService.forgetPassword(body);
    }

    /**
     * Read from SpUtil on every call rather than cached in the singleton, so a token saved or
     * cleared between requests affects the next one; when none is stored, the empty string is
     * passed on.
     */
    public String getToken() {
        return SpUtil.readString("token", "");
    }

    /**
     * 用户管理
     * @return
     */
    @Override
    public Observable<UserOrderInfo<DPageBase>> userInfo() {
        // userInfo and userOrderInfo share a return type but call different service methods.
        return apiService.userInfo(getToken());
    }
    @Override
    public Observable<UserOrderInfo<DPageBase>> userOrderInfo() {
        return apiService.userOrderInfo(getToken());
    }

    /**
     * 开关机模式
     * @param goodsId  商品id
     * @param gpuName 启动的gpu名称
     * @param gpuType  GPU类型
     * @param orderInfoId  订单id
     * @param type  开机类型
     * @param userId  用户id
     */
    @Override
    public Observable<UserOrderInfo<StartConnectBean>> turnOn(String goodsId, String gpuName, String gpuType, String orderInfoId,int type,String userId) {
        JSONObject jsonObject;
            jsonObject= new JSONObject();
            try {
                jsonObject.put("goodsId",goodsId);
                jsonObject.put("gpuName",gpuName);
                jsonObject.put("gpuType",gpuType);
                jsonObject.put("orderInfoId",orderInfoId);
                // type goes into JSON as a number and the other IDs as strings, e.g.
                // {"goodsId":"g1",...,"type":1,...}. channelCode is added here and in turnOnByTV.
                jsonObject.put("type",type);
                jsonObject.put("userId",userId);
                jsonObject.put("channelCode", AppConstant.DeviceType.CHANNEL_CODE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return apiService.turnOn(getToken(),body);
    }

    /**
     * TV开关机模式
     * @param type  开机类型
     * @param activationCode  激活码
     */
    @Override
    public Observable<UserOrderInfo<StartConnectBean>> turnOnByTV(int type,String activationCode) {
        JSONObject jsonObject;
            jsonObject= new JSONObject();
            try {
                jsonObject.put("type",type);
                jsonObject.put("activationCode",activationCode);
                jsonObject.put("channelCode", AppConstant.DeviceType.CHANNEL_CODE);
                // Only on the special channel is deviceMark added, taken from the stored
                // "hotel_room_number". If nothing is stored, the key is sent with an empty string
                // instead of being left out.
                if (AppConstant.DeviceType.IS_SPECIAL_CHANNEL) {
                    jsonObject.put("deviceMark", SpUtil.readString("hotel_room_number",""));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return apiService.turnOnByTV(getToken(),body);
    }


    /**
     * 关机
     * @return
     */
    @Override
    public Observable<AppConfigInfo> turnOff() {
        // Only the token goes with the request; no machine or order id is sent.
        return apiService.turnOff(getToken());
    }


    @Override
    public Observable<MoonlightBean> moonlight(String password, String pin, String userName, String vmName) {
        JSONObject jsonObject;
        jsonObject= new JSONObject();
        try {
            jsonObject.put("password",password);
            jsonObject.put("pin",pin);
            jsonObject.put("userName",userName);
            // Credentials, pin and vmName travel together in one JSON body alongside the token.
            jsonObject.put("vmName",vmName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.moonlight(getToken(),body);
    }

    @Override
    public Observable<UserOrderInfo<RPageBase<UsageBean>>> usageRecord(String startDate, int pageNo, int pageSize, String endDate) {
        JSONObject jsonObject;
        jsonObject= new JSONObject();
        try {
            // Dates are optional: a date that StringUtils.isEmpty reports as empty is left out.
            // Passing null for both gives a body holding only the paging fields, e.g.
            // {"pageNo":1,"pageSize":20}.
            if (!StringUtils.isEmpty(endDate)){
                jsonObject.put("endDate",endDate);
            }
            jsonObject.put("pageNo",pageNo);
            jsonObject.put("pageSize",pageSize);
            if (!StringUtils.isEmpty(startDate)){
                jsonObject.put("startDate",startDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.usageRecord(getToken(),body);
    }

    @Override
    public Observable<UserOrderInfo<List<UserInfoBean>>> deviceInfo() {
        return apiService.deviceInfo(getToken());
    }


    /**
     * 更新用户信息
     * @param age
     * @param company
     * @param dept
     * @param gender
     * @param id
     * @param nickName
     * @param position
     * @return
     */
    @Override
    public Observable<AppConfigInfo> updateInfo(int age, String company, String dept, int gender, String id, String nickName, String position) {
        JSONObject jsonObject;
        jsonObject= new JSONObject();
        try {
            // Zero marks an unset age or gender, so a real value of 0 cannot be sent. For the
            // string fields only null is skipped, so an empty string is still sent as "".
            if (age!=0){
                jsonObject.put("age",age);
            }
            if (company!=null){
                jsonObject.put("company",company);
            }
            if (dept!=null){
                jsonObject.put("dept",dept);
            }
            if (gender!=0){
                jsonObject.put("gender",gender);
            }
            // id is the only field here put without a check.
            jsonObject.put("id",id);
            if (nickName!=null){
                jsonObject.put("nickName",nickName);
            }
            if (position!=null){
                jsonObject.put("position",position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.updateInfo(getToken(),body);
    }

    @Override
    public Observable<AppConfigInfo> exchangeCode(String activationCode) {
        // The activation code is passed as its own argument next to the token, not inside a JSON
        // body.
        return apiService.exchangeCode(getToken(),activationCode);
    }

    @Override
    public Observable<UserOrderInfo<APageBase<ActivationFrontBean>>> activationFront(String pageNo, String pageSize) {
        JSONObject jsonObject;
        jsonObject= new JSONObject();
        try {
            // Unlike information and the other paged calls, pageNo and pageSize arrive as Strings
            // and are sent as JSON strings, e.g. "1" rather than 1.
            jsonObject.put("pageNo",pageNo);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.activationFront(getToken(),body);
    }

    @Override
    public Observable<UserOrderInfo<SPageBase>> information(int pageNo,int pageSize) {
        JSONObject jsonObject;
        jsonObject= new JSONObject();
        try {
            jsonObject.put("pageNo",pageNo);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return apiService.information(getToken(),body);
    }

    @Override
    public Observable<UserOrderInfo<DetailsBean>> detail(String id) {
        // The id is passed as a plain argument with the token; no body is built.
        return apiService.detail(getToken(),id);
    }

    /**
     * 注销
     * @param captcha
     * @return
     */
    @Override
    public Observable<AppConfigInfo> logout(String captcha) {
        JSONObject jsonObject;
            jsonObject= new JSONObject();
            try {
                // captcha is the only field in the body.
                jsonObject.put("captcha",captcha);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            return apiService.logout(getToken(),body);
    }

    /**
     * 重置系统
     * @return
     */
    @Override
    public Observable<AppConfigInfo> reset() {
        return apiService.reset(getToken());
    }


    /**
     * 获取版本号
     * @return
     */
    @Override
    public Observable<UserOrderInfo<AppVersionBean>> getAppVersion() {
        // The special channel asks getAppVersionHotel with the fixed argument "32000"; any other
        // build asks getAppVersion for "tuleAndroid". Neither branch passes the token.
        if (AppConstant.DeviceType.IS_SPECIAL_CHANNEL) {
            return apiService.getAppVersionHotel("32000");
        } else {
            return apiService.getAppVersion("tuleAndroid");
        }
    }

    /**
     * 注销
     * @return
     */
    @Override
    public Observable<AppConfigInfo> logOff() {
        // Takes no captcha, unlike logout above, and sends only the token.
        return apiService.logOff(getToken());
    }

    /**
     * 获取排队顺序
     * @param num
     * @return
     */
    @Override
    public Observable<QueueNumBean> getQueueNum(int num) {
        // num is passed as a plain int next to the token; cutQueueNum below does the same.
        return apiService.getQueueNum(getToken(),num);
    }

    /**
     * 调整排队顺序
     * @param num
     * @return
     */
    @Override
    public Observable<AppConfigInfo> cutQueueNum(int num) {
        return apiService.cutQueueNum(getToken(),num);
    }

    /**
     * 查询运行中的机器
     * @return
     */
    @Override
    public Observable<UserOrderInfo<RunMachineBean>> getRunMachine() {
        return apiService.getRunMachine(getToken());
    }


    /**
     * 微信登陆接口（获取二维码）
     * @return
     */
    @Override
    public Observable<UserOrderInfo<WXAuthorizationbean>> getAuthGotQrcode() {
        // "tule" is the fixed string that wxLoginByQcode also passes and that wxBindPhone sends as
        // type. No token is passed.
        return apiService.getAuthGotQrcode("tule");
    }

    /**
     * 验证微信的二维码
     * @return
     */
    @Override
    public Observable<UserOrderInfo<WXLoginBean>> wxLoginByQcode(String qcode) {
        // The scanned qcode goes next to the same fixed "tule" argument, again without the token.
        return apiService.wxLoginByQcode("tule",qcode);
    }

    /**
     * 微信扫码或者登陆验证手机号
     * @param mobile
     * @param code
     * @param openId
     * @return
     */
    @Override
    public Observable<UserOrderInfo<BindPhoneBean>> wxBindPhone(String mobile,String code,String openId) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The mobile parameter is sent under the key phone, not mobile as in register and
            // forgetPassword.
            jsonObject.put("phone",mobile);
            jsonObject.put("code",code);
            jsonObject.put("openId",openId);
            jsonObject.put("type","tule");
            jsonObject.put("source",AppConstant.DeviceType.DEVICE_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.wxBindPhone(body);
    }

    @Override
    public Observable<UserOrderInfo<List<ProductBean>>> tvProductList() {
        // Only the token is sent; the product list comes back wrapped in UserOrderInfo.
        return apiService.tvProductList(getToken());
    }
    @Override
    public Observable<UserOrderInfo<QCodeResultBean>> placeOrderWX(String goodsId , int month , String payAmount) {
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            // payAmount is a String, so it goes into JSON as a string while month is a number,
            // e.g. {"goodsId":"g1","month":3,"payAmount":"30.00"}. placeOrderZFB below builds the
            // same body and differs only in the service method and result type.
            jsonObject.put("goodsId",goodsId);
            jsonObject.put("month",month);
            jsonObject.put("payAmount",payAmount);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.placeOrderWX(getToken(),body);
    }
    @Override
    public Observable<UserOrderInfo<AliPayResultBean>> placeOrderZFB(String goodsId , int month , String payAmount) {
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId",goodsId);
            jsonObject.put("month",month);
            jsonObject.put("payAmount",payAmount);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.placeOrderZFB(getToken(),body);
    }
    @Override
    public Observable<UserOrderInfo<WXPayResultBean>> queryOrdersWX(String orderId) {
        // The WX and ZFB query and close methods form pairs that differ only in service method and
        // result bean. Each passes the order id next to the token.
        return apiService.queryOrdersWX(getToken(),orderId);
    }
    @Override
    public Observable<UserOrderInfo<ZFBPayResultBean>> queryOrdersZFB(String orderId) {
        return apiService.queryOrdersZFB(getToken(),orderId);
    }
    @Override
    public Observable<UserOrderInfo<WXPayResultBean>> closeOrdersWX(String orderId) {
        return apiService.closeOrdersWX(getToken(),orderId);
    }
    @Override
    public Observable<UserOrderInfo<ZFBPayResultBean>> closeOrdersZFB(String orderId) {
        return apiService.closeOrdersZFB(getToken(),orderId);
    }
    @Override
    public Observable<UserOrderInfo> bindCdKey(String key) {
        // Both CD-key calls pass AppConstant.DeviceType.CHANNEL_CODE as a third argument after the
        // token and key.
        return apiService.bindCdKey(getToken(),key, AppConstant.DeviceType.CHANNEL_CODE);
    }
    @Override
    public Observable<UserOrderInfo> verificationCdKey(String key) {
        return apiService.verificationCdKey(getToken(),key, AppConstant.DeviceType.CHANNEL_CODE);
    }
    @Override
    public Observable<UserOrderInfo<HmOpenGameBean>> getUserOpenInfo(String appName,String pkgName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameName",appName);
            jsonObject.put("pkgName",pkgName);
            // On the special channel, the stored "CDKEY" value (empty if none) is added as
            // activationCode. Here the channelCode key carries AppConstant.DeviceType.DEVICE_TYPE,
            // whereas turnOn, turnOnByTV and the CD-key calls send CHANNEL_CODE.
            if (AppConstant.DeviceType.IS_SPECIAL_CHANNEL) { //是否特殊渠道商
                jsonObject.put("activationCode", SpUtil.readString("CDKEY", ""));
                jsonObject.put("channelCode", AppConstant.DeviceType.DEVICE_TYPE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.getUserOpenInfo(getToken(),body);
    }

    @Override
    public Observable<UserOrderInfo<List<HomeCategoryInfo>>> tvHomePageCategory(String categoryLabel) {
        // categoryLabel is passed through unchanged; tvHomePage below takes a categoryId instead.
        return apiService.tvHomePageCategory(getToken(),categoryLabel);
    }

    @Override
    public Observable<UserOrderInfo<List<TVHomePageBean>>> ctvHomePageCategory() {
        // Takes no category argument, only the token.
        return apiService.ctvHomePageCategory(getToken());
    }

    @Override
    public Observable<UserOrderInfo<List<GamesZjBean>>> getZjGames() {
        return apiService.getZjGames(getToken());
    }

    @Override
    public Observable<UserOrderInfo<List<TVHomePageBean>>> tvHomePage(String categoryId) {
        // categoryId is passed through unchanged next to the token.
        return apiService.tvHomePage(getToken(),categoryId);
    }

    @Override
    public Observable<UserOrderInfo<List<ProductListBean>>> getProductList(String level) {
        // level is passed as a plain argument; no body is built.
        return apiService.getProductList(getToken(),level);
    }
    @Override
    public Observable<UserOrderInfo> getUserTime() {
        // Returns the raw UserOrderInfo type, so the payload is untyped at this layer.
        return apiService.getUserTime(getToken());
    }

    @Override
    public Observable<UserOrderInfo<List<VipListBean>>> getKkhLevels() {
        return apiService.getKkhLevels(getToken());
    }

    @Override
    public Observable<UserOrderInfo<ConvertListBean>> getConvertList(int pageSize, int pageNo) {
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            // Parameter order is pageSize then pageNo, the reverse of information and usageRecord,
            // so swapping arguments at a call site would silently swap the values sent.
            jsonObject.put("pageSize",pageSize);
            jsonObject.put("pageNo", pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.getConvertList(getToken(), body);
    }

    @Override
    public Observable<UserOrderInfo<OrderListBean>> getOrderList(int pageSize, int pageNo) {
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            // Same pageSize-then-pageNo order and body shape as getConvertList.
            jsonObject.put("pageSize",pageSize);
            jsonObject.put("pageNo", pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.getOrderList(getToken(),body);
    }

    @Override
    public Observable<UserOrderInfo<List<AllGameListBean>>> getAllGameByTypeID(String level, String keyWords, int pageNo, int pageSize) {
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            // level is sent under the key scope and keyWords under gameName; a null keyWords drops
            // the gameName key.
            jsonObject.put("scope",level);
            jsonObject.put("gameName", keyWords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return apiService.getAllGameByTypeID(getToken(),body);
    }

    @Override
    public Observable<UserOrderInfo<AppLibraryVO>> getGoodsById(String goodsId) {
        // goodsId is passed as a plain argument with the token.
        return apiService.getGoodsById(getToken(),goodsId);
    }

    /**
     * 首页反馈
     * @return
     */
    @Override
    public Observable<UserOrderInfo<List<FkListBean>>> getFkImages() {
        // Only the token is sent; getYhhdImages below follows the same shape.
        return apiService.getFkImages(getToken());
    }

    @Override
    public Observable<UserOrderInfo<List<YhhdBean>>> getYhhdImages() {
        return apiService.getYhhdImages(getToken());
    }

    @Override
    public Observable<UserOrderInfo<BootImageBean>> getTvBootImg(String boot_default) {
        // boot_default is passed through unchanged as the second argument after the token.
        return apiService.getTvBootImg(getToken(), boot_default);
    }


}
