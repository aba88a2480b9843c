/*
 * Turns each backend operation into one typed method that a view model calls with its callbacks.
 * Every public method asks the repository for a single Observable and passes it, with the caller's
 * callbacks, to run, the one place where threading, the optional start hook and subscription
 * happen. A method either accepts an onSubscribe hook or passes null, so some requests start with
 * no start callback at all. An instance holds only the repository and view model given to
 * getInstance, and both are final, so it can't be rebound to another view model.
 */
package com.brivofen.tuleyou.app.base;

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
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.data.bean.AllGameListBean;
import com.brivofen.tuleyou.data.bean.BootImageBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The view models' way to the backend: each call hands its arguments to AppRepository in the same
 * order, runs the request off the main thread and delivers the result, the error and the completion
 * on the main thread. onSubscribe (the view model's progressConsumer or noprogressConsumer) runs when
 * the request starts. The subscription belongs to the view model and ends with it.
 */
public class Api {
    /**
     * Source of every request: each public method makes exactly one call on it and forwards that
     * call's Observable unchanged.
     */
    private final AppRepository repository;
    /**
     * Receives the Disposable of every request this instance starts; Api keeps no reference to it
     * and never disposes anything itself.
     */
    private final BaseViewModel viewModel;

    private Api(AppRepository repository, BaseViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    /**
     * Creates a fresh Api on every call; nothing is cached, so the instance is bound only to the
     * repository and view model passed here.
     */
    public static Api getInstance(AppRepository repository, BaseViewModel viewModel) {
        return new Api(repository, viewModel);
    }

    /**
     * Each typed signature is the only place where a request's result type is stated: run works on
     * raw types, so the compiler does not check that this consumer matches what
     * repository.checkPhone emits.
     */
    public void checkPhone(String phone, Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.checkPhone(phone), onSubscribe, onNext, onError, onComplete);
    }

    public void sendRegisterCode(String phone, Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.sendRegisterCode(phone), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Forwards phone, code and password in that order; all three are Strings, so swapping two of
     * them still compiles.
     */
    public void register(String phone, String code, String password, Consumer<Disposable> onSubscribe, Consumer<? super RegisterResultBean> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.register(phone, code, password), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * The order is phone, password, captcha, which differs from register's phone, code, password
     * in the second slot.
     */
    public void login(String phone, String password, String captcha, Consumer<Disposable> onSubscribe, Consumer<? super UserloginBean<LoginV2DataBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.login(phone, password, captcha), onSubscribe, onNext, onError, onComplete);
    }

    public void sendForgetPasswordCode(String phone, Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.sendForgetPasswordCode(phone), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Same argument order as register: phone, then code, then the new password.
     */
    public void forgetPassword(String phone, String code, String password, Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.forgetPassword(phone, code, password), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Starts with no onSubscribe hook. The wildcard accepts a consumer typed to any UserOrderInfo
     * subtype, and run hands it whatever userInfo emits without a check, so a consumer expecting a
     * narrower type fails with a ClassCastException inside onNext.
     */
    public void userInfo(Consumer<? extends UserOrderInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.userInfo(), null, onNext, onError, onComplete);
    }

    public void userOrderInfo(Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<DPageBase>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.userOrderInfo(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * type is the int and activationCode the String, so this pair cannot be swapped by mistake.
     */
    public void turnOnByTV(int type, String activationCode, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<StartConnectBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.turnOnByTV(type, activationCode), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Takes no arguments; the answer is the bare status and message.
     */
    public void turnOff(Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.turnOff(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Four Strings in the order type, ipAddress, exportAddress, userId; none of them is checked
     * here.
     */
    public void moonlight(String type, String ipAddress, String exportAddress, String userId, Consumer<Disposable> onSubscribe, Consumer<? super MoonlightBean> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.moonlight(type, ipAddress, exportAddress, userId), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * The dates surround the paging values: startDate, pageNo, pageSize, endDate. For page 2 with
     * 20 rows, call usageRecord(start, 2, 20, end, ...); swapping the two ints still compiles and
     * asks for page 20 with 2 rows.
     */
    public void usageRecord(String startDate, int pageNo, int pageSize, String endDate, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<RPageBase<UsageBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.usageRecord(startDate, pageNo, pageSize, endDate), onSubscribe, onNext, onError, onComplete);
    }

    public void deviceInfo(Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<UserInfoBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.deviceInfo(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Seven values in this exact order; age and gender are the only ints, first and fourth, and
     * the other five are Strings, so mixing up id, nickName or the others compiles silently.
     */
    public void updateInfo(int age, String company, String dept, int gender, String id, String nickName, String position, Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.updateInfo(age, company, dept, gender, id, nickName, position), onSubscribe, onNext, onError, onComplete);
    }

    public void exchangeCode(String activationCode, Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.exchangeCode(activationCode), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * page and limit are Strings here, while information takes ints, so callers convert first, for
     * example String.valueOf(1).
     */
    public void activationFront(String page, String limit, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<APageBase<ActivationFrontBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.activationFront(page, limit), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Takes page before limit as ints, the opposite order from getConvertList and getOrderList,
     * which take the size first.
     */
    public void information(int page, int limit, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<SPageBase>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.information(page, limit), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * id is a String passed unchanged; the answer's data is one DetailsBean.
     */
    public void detail(String id, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<DetailsBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.detail(id), onSubscribe, onNext, onError, onComplete);
    }

    public void logout(String captcha, Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.logout(captcha), onSubscribe, onNext, onError, onComplete);
    }

    public void reset(Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.reset(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Like logOff, getRunMachine and the order and key calls below, passes null for onSubscribe,
     * so no start hook runs for this request.
     */
    public void getAppVersion(Consumer<? super UserOrderInfo<AppVersionBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getAppVersion(), null, onNext, onError, onComplete);
    }

    public void logOff(Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.logOff(), null, onNext, onError, onComplete);
    }

    /**
     * num is forwarded unchanged; nothing here checks its range.
     */
    public void getQueueNum(int num, Consumer<Disposable> onSubscribe, Consumer<? super QueueNumBean> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getQueueNum(num), onSubscribe, onNext, onError, onComplete);
    }

    public void cutQueueNum(int num, Consumer<Disposable> onSubscribe, Consumer<? super AppConfigInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.cutQueueNum(num), onSubscribe, onNext, onError, onComplete);
    }

    public void getRunMachine(Consumer<? super UserOrderInfo<RunMachineBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getRunMachine(), null, onNext, onError, onComplete);
    }

    public void getAuthGotQrcode(Consumer<? super UserOrderInfo<WXAuthorizationbean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getAuthGotQrcode(), null, onNext, onError, onComplete);
    }

    /**
     * qcode is forwarded as given, and no start hook runs.
     */
    public void wxLoginByQcode(String qcode, Consumer<? super UserOrderInfo<WXLoginBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.wxLoginByQcode(qcode), null, onNext, onError, onComplete);
    }

    /**
     * Takes phone, code and openId in that order, all Strings.
     */
    public void wxBindPhone(String phone, String code, String openId, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<BindPhoneBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.wxBindPhone(phone, code, openId), onSubscribe, onNext, onError, onComplete);
    }

    public void tvProductList(Consumer<? super UserOrderInfo<List<ProductBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.tvProductList(), null, onNext, onError, onComplete);
    }

    /**
     * Arguments go in the order goodsId, month, payAmount; payAmount stays a String, so a price
     * read from ProductListBean can be passed without parsing.
     */
    public void placeOrderWX(String goodsId, int month, String payAmount, Consumer<? super UserOrderInfo<QCodeResultBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.placeOrderWX(goodsId, month, payAmount), null, onNext, onError, onComplete);
    }

    public void placeOrderZFB(String goodsId, int month, String payAmount, Consumer<? super UserOrderInfo<AliPayResultBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.placeOrderZFB(goodsId, month, payAmount), null, onNext, onError, onComplete);
    }

    /**
     * Takes the order id as a String with no onSubscribe hook; queryOrdersZFB and the two close
     * calls follow the same shape with their own result types.
     */
    public void queryOrdersWX(String orderId, Consumer<? super UserOrderInfo<WXPayResultBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.queryOrdersWX(orderId), null, onNext, onError, onComplete);
    }

    public void queryOrdersZFB(String orderId, Consumer<? super UserOrderInfo<ZFBPayResultBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.queryOrdersZFB(orderId), null, onNext, onError, onComplete);
    }

    public void closeOrdersWX(String orderId, Consumer<? super UserOrderInfo<WXPayResultBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.closeOrdersWX(orderId), null, onNext, onError, onComplete);
    }

    public void closeOrdersZFB(String orderId, Consumer<? super UserOrderInfo<ZFBPayResultBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.closeOrdersZFB(orderId), null, onNext, onError, onComplete);
    }

    /**
     * Uses a raw UserOrderInfo, so getData() gives onNext an untyped Object; verificationCdKey and
     * getUserTime share this shape.
     */
    public void bindCdKey(String xcKey, Consumer<? super UserOrderInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.bindCdKey(xcKey), null, onNext, onError, onComplete);
    }

    public void verificationCdKey(String xcKey, Consumer<? super UserOrderInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.verificationCdKey(xcKey), null, onNext, onError, onComplete);
    }

    /**
     * appName comes before pkgName; both are Strings, so a swap still compiles.
     */
    public void getUserOpenInfo(String appName, String pkgName, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<HmOpenGameBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getUserOpenInfo(appName, pkgName), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * categoryId is passed as given, so a null or empty id reaches the repository unchanged.
     */
    public void tvHomePage(String categoryId, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<TVHomePageBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.tvHomePage(categoryId), onSubscribe, onNext, onError, onComplete);
    }

    public void tvHomePageCategory(String categoryLabel, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<HomeCategoryInfo>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.tvHomePageCategory(categoryLabel), onSubscribe, onNext, onError, onComplete);
    }

    public void getProductList(String level, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<ProductListBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getProductList(level), onSubscribe, onNext, onError, onComplete);
    }

    public void getUserTime(Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getUserTime(), onSubscribe, onNext, onError, onComplete);
    }

    public void getKkhLevels(Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<VipListBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getKkhLevels(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Takes pageSize before pageNo: for page 3 with 10 rows, call getConvertList(10, 3, ...).
     * getOrderList uses the same order.
     */
    public void getConvertList(int pageSize, int pageNo, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<ConvertListBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getConvertList(pageSize, pageNo), onSubscribe, onNext, onError, onComplete);
    }

    public void getOrderList(int pageSize, int pageNo, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<OrderListBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getOrderList(pageSize, pageNo), onSubscribe, onNext, onError, onComplete);
    }

    public void getGoodsById(String goodsId, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<AppLibraryVO>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getGoodsById(goodsId), onSubscribe, onNext, onError, onComplete);
    }

    public void getZjGames(Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<GamesZjBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getZjGames(), onSubscribe, onNext, onError, onComplete);
    }

    public void getFkImages(Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<FkListBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getFkImages(), onSubscribe, onNext, onError, onComplete);
    }

    public void getYhhdImages(Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<YhhdBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getYhhdImages(), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Order is typeId, keyword, page, limit; page and limit are both ints, so swapping them still
     * compiles.
     */
    public void getAllGameByTypeID(String typeId, String keyword, int page, int limit, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<List<AllGameListBean>>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getAllGameByTypeID(typeId, keyword, page, limit), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * adId is passed on as given; the answer carries a BootImageBean in its data.
     */
    public void getTvBootImg(String adId, Consumer<Disposable> onSubscribe, Consumer<? super UserOrderInfo<BootImageBean>> onNext, Consumer<Throwable> onError, Action onComplete) {
        run(repository.getTvBootImg(adId), onSubscribe, onNext, onError, onComplete);
    }

    /**
     * Takes a raw Observable and raw Consumers so that every typed public method can share one
     * body. The cost is that the item type reaching onNext is checked only at run time, where a
     * mismatch becomes a ClassCastException that RxJava routes to onError.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void run(Observable observable, Consumer<Disposable> onSubscribe, Consumer onNext,
                     Consumer<Throwable> onError, Action onComplete) {
        // subscribeOn starts the repository's work on the io scheduler, and observeOn moves
        // onNext, onError and onComplete to the main thread; callbacks can touch views because
        // every emission crosses observeOn before reaching them.
        Observable request = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // When present, the hook is added after observeOn, yet subscribeOn reports the
        // subscription synchronously, so the hook runs on the thread that called the Api method,
        // before the request is scheduled on io. If it throws, RxJava disposes the request and
        // passes the exception to onError.
        if (onSubscribe != null) {
            request = request.doOnSubscribe(onSubscribe);
        }
        // RxJava rejects a null onNext, onError or onComplete here with a NullPointerException,
        // before any request starts. An exception thrown inside onNext disposes the stream and is
        // delivered to onError. The returned Disposable is handed to the view model, and the
        // onSubscribe hook, when given, also receives a Disposable for the same request.
        viewModel.addSubscribe(request.subscribe(onNext, onError, onComplete));
    }
}
