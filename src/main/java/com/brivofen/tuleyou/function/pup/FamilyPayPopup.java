/*
 * Shows a purchase popup for one product: a card styled by the type string, the stored user's
 * avatar, name, points and membership line, and WeChat and Alipay QR codes. The constructor builds
 * the views and then calls the callback. The host answers through setQcodeUrlWX and
 * setQcodeUrlZFB, which encode a QR bitmap and post it to the UI thread. startMyTimer runs a 90 s
 * countdown that polls the host TopupCenterActivity for both payment statuses every fourth second
 * and, at the end, blurs the codes and closes both orders. Tapping the countdown text after the
 * end calls the callback again for new codes.
 */
package com.brivofen.tuleyou.function.pup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.ProductListBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.details.view.TopupCenterActivity;
import com.brivofen.tuleyou.function.widget.CircleImageView;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * 充值中心-购买
 */

public class FamilyPayPopup extends PopupWindow implements View.OnClickListener, View.OnFocusChangeListener {


    /**
     * Called once at construction and again on each retry tap after the countdown ends.
     */
    private final FamilyPayCallBack callBack;
    /**
     * Host screen: it runs the QR view updates on its UI thread and receives the status polls and
     * order closes from the countdown.
     */
    private TopupCenterActivity context;
    private final View contentView;
    private ImageView iv_close, vip;
    private CircleImageView cvUserPhoto;
    private TextView tvUserName, tvPhone, tv_card_name, tv_card_type,
            tv_card_price_old, tv_card_price, tv_time, descr, mark, jf,
            tv_money, tvVipTime;
    DPageBase userInfo;
    ProductListBean productListBean;
    private ImageView ivWxQcode, ivZfbQcode;//二维码

    private ImageView ivWxQcodeBlur, ivZfbQcodeBlur;//二维码
    private PublishSubject<Object> clickSubject = PublishSubject.create();

    /**
     * Set by stopTimer and never reset in this class. Once it is set, the ticks of any later
     * countdown skip both the seconds text and the status polls, while onFinish does not check it.
     */
    private boolean isCancle = false;
    /**
     * Created once by startMyTimer and then reused; stopTimer and onDestroy cancel it and drop the
     * reference, so the next start builds a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Selects the card layout in initFindID: only "会员" and "时长卡" change it, and any other value
     * leaves the layout's defaults.
     */
    private String type;

    /**
     * 二维码是否已模糊
     */
    private boolean isBlur;

    /**
     * The order matters here. Views are found before initUserInfo fills them, and callBack.call
     * runs last, so the host only reacts once the popup is built. initUserInfo runs initFindID
     * before it reads the stored user, so the card, the listeners and the QR views are bound
     * whether or not stored user info exists.
     */
    public FamilyPayPopup(TopupCenterActivity context, FamilyPayCallBack callBack, ProductListBean productListBean, String type) {
        super(context);
        this.callBack = callBack;
        this.context = context;
        this.type = type;
        this.productListBean = productListBean;
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_family_shop_buy, null);
        setContentView(contentView);
        setFocusable(true);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_422));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the focusable window close on back or on an outside touch.
        // A transparent colour keeps it invisible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        initUserInfo();
        setDelayClickEven();
        callBack.call(productListBean);
    }

    private void setDelayClickEven() {
        clickSubject.switchMap(new Function<Object, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(Object o) throws Exception {
                return Observable.just(o).delay(2l, TimeUnit.SECONDS);
            }
        });
    }

    /**
     * Cancels the countdown without setting isCancle, so a later startMyTimer still runs a full
     * countdown with ticks.
     */
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initView() {
        // Only the views that initFindID and initUserInfo fill are found here. The QR views and
        // tv_time are bound later in initFindID, so startMyTimer and the setQcodeUrl methods
        // depend on initFindID having run.
        iv_close = contentView.findViewById(R.id.iv_close_buypop);
        cvUserPhoto = contentView.findViewById(R.id.cv_user_photo);
        tvUserName = contentView.findViewById(R.id.tv_user_name);
        tvPhone = contentView.findViewById(R.id.tv_phone);
        tv_money = contentView.findViewById(R.id.tv_money);
        tv_card_price = contentView.findViewById(R.id.tv_card_price);
        tv_card_price_old = contentView.findViewById(R.id.tv_card_price_old);
        tv_card_name = contentView.findViewById(R.id.tv_card_name);
        tv_card_type = contentView.findViewById(R.id.tv_card_type);
        mark = contentView.findViewById(R.id.mark);
        descr = contentView.findViewById(R.id.descr);
        jf = contentView.findViewById(R.id.jf);
        tvVipTime = contentView.findViewById(R.id.tv_vip_time);

    }

    /**
     * 初始化所有上层id
     */
    private void initFindID(String memberType) {
        tv_card_name.setText(productListBean.getGoodsName());
        tv_card_type.setText(productListBean.getGoodsDescribe());
        tv_card_price_old.setText(productListBean.getOriginalPrice());
        // OR keeps the existing paint flags and adds strike-through, so the original price is
        // drawn crossed out.
        tv_card_price_old.setPaintFlags(tv_card_price_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_card_price.setText(String.valueOf(productListBean.getPayAmount()));
        tv_time = contentView.findViewById(R.id.tv_time);
        ivWxQcode = contentView.findViewById(R.id.iv_wx_qcode);
        ivZfbQcode = contentView.findViewById(R.id.iv_zfb_qcode);
        ivWxQcodeBlur = contentView.findViewById(R.id.iv_wx_qcode_blur);
        ivZfbQcodeBlur = contentView.findViewById(R.id.iv_zfb_qcode_blur);
        // The close button and the countdown text share this class's click and focus handlers,
        // which tell them apart by view id.
        iv_close.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        iv_close.setOnFocusChangeListener(this);
        tv_time.setOnFocusChangeListener(this);
        LinearLayout layout = contentView.findViewById(R.id.card_bg);
        switch (type) {

            // Membership card: it shows the price in tv_money plus the description and remark
            // lines, and hides the product name, type and old price.
            case "会员":
                tv_money.setText("￥" + productListBean.getPayAmount());
                mark.setVisibility(View.VISIBLE);
                descr.setVisibility(View.VISIBLE);
                tv_card_name.setVisibility(View.INVISIBLE);
                tv_card_type.setVisibility(View.INVISIBLE);
                tv_card_price_old.setVisibility(View.INVISIBLE);
                descr.setText(productListBean.getGoodsDescribe());
                mark.setText(productListBean.getGoodsRemark());
                // A goods name of exactly "VIP" picks the VIP card and its text colour; any other
                // name, including one with different case, gets the svip card. A null name throws,
                // and initUserInfo's catch then skips the user lines.
                if (productListBean.getGoodsName().equals("VIP")) {
                    tv_card_price_old.setTextColor(Color.parseColor("#ff828CA6"));
                    layout.setBackgroundResource(R.mipmap.vip_card_bg);
                    mark.setTextColor(Color.parseColor("#ff828CA6"));
                    descr.setTextColor(Color.parseColor("#ff828CA6"));
                } else {
                    tv_card_price_old.setTextColor(Color.parseColor("#ffAC937D"));
                    layout.setBackgroundResource(R.mipmap.svip_card_bg);
                    mark.setTextColor(Color.parseColor("#ffAC937D"));
                    descr.setTextColor(Color.parseColor("#ffAC937D"));
                }
                break;
            case "时长卡":
                // Parsing changes how the amount is shown: a pay amount of "30" appears as
                // "￥30.0". A value that is not a number throws NumberFormatException, which
                // initUserInfo catches, so the user lines stay unfilled.
                Double price = Double.parseDouble(productListBean.getPayAmount());
                tv_money.setText("￥" + price);
                // Duration card: it shows the name, type and old price in white on the duration
                // background and hides the remark and description.
                layout.setBackgroundResource(R.drawable.bg_topup_shichang);
                mark.setVisibility(View.GONE);
                descr.setVisibility(View.GONE);
                tv_card_name.setVisibility(View.VISIBLE);
                tv_card_type.setVisibility(View.VISIBLE);
                tv_card_price_old.setVisibility(View.VISIBLE);
                tv_card_price_old.setTextColor(Color.WHITE);
                mark.setTextColor(Color.WHITE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_buypop:
                // Stopping the timer before dismissing keeps any further ticks from polling the
                // host once the popup is gone.
                stopTimer();
                dismiss();
                break;
            case R.id.tv_time:
                // Only onFinish sets this text. Taps during the countdown, while the text shows
                // the seconds left, do nothing; after the end, a tap asks the host for new codes
                // just as the constructor does.
                if (tv_time.getText().toString().equals("重新获取二维码"))
                    callBack.call(productListBean);
                break;
        }
    }


    private void initUserInfo() {
        // Any exception is printed and swallowed, and the lines after it are skipped. initFindID
        // runs first, so a missing user or a bad user field still leaves the card and QR views bound.
        try {
            initFindID(null);
            userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            // No stored user means no user lines are shown.
            if (userInfo == null) {
                return;
            }
            String userImg = userInfo.getAvatar();
            String nickName = userInfo.getNickName();
            String mobile = userInfo.getMobile();
            String nvMember = userInfo.getNvMember();
            userInfo.getNvIcon();
            String vipTime = Tools.getDate(userInfo.getExpireTime());//会员到期时间
            if (TextUtils.isEmpty(userImg)) {
                cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
            } else {
                Glide.with(context).load(userImg).placeholder(R.mipmap.icon_person_bg).into(cvUserPhoto);
            }
            tvPhone.setText(mobile);
            jf.setText("我的积分：" + userInfo.getIntegral());
            tvVipTime.setVisibility(View.VISIBLE);

            // A member value of "0" means no membership; any other value shows the expiry date
            // built above. A null value throws, which skips the name lines below.
            if (nvMember.equals("0")) {
                tvVipTime.setText("暂未开通会员");
            } else {
                tvVipTime.setText(vipTime + "会员到期");
            }
            tvPhone.setText(Tools.getMemberStr(nvMember, userInfo.getIsQue(), tvPhone));
            // A null or empty nickname hides the name line completely rather than leaving a blank
            // row.
            if (nickName == null || nickName.isEmpty()) {
                tvUserName.setVisibility(View.GONE);
            } else {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText(nickName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*****************
     * 微信二维码
     *****************/
    public void setQcodeUrlWX(String qCodeUrl) {
        // Encoding runs on the calling thread and only the view swap is posted to the UI thread,
        // so this can be called from a background thread. A null or empty URL, or a failed
        // encoding, leaves the current QR and blur views as they are.
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(qCodeUrl)) {
            bitmap = null;
        } else {
            bitmap = creatQcode(qCodeUrl);
        }
        if (bitmap != null) {
            Bitmap finalBitmap = bitmap;
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ivWxQcodeBlur.setVisibility(View.GONE);
                    ivWxQcode.setVisibility(View.VISIBLE);
                    ivWxQcode.setImageBitmap(finalBitmap);
                }
            });
        }

    }

    /*****************
     * 支付宝二维码
     *****************/
    public void setQcodeUrlZFB(String qCodeUrl) {
        // Same steps as setQcodeUrlWX, applied to the Alipay views.
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(qCodeUrl)) {
            bitmap = null;
        } else {
            bitmap = creatQcode(qCodeUrl);
        }
        if (bitmap != null) {
            Bitmap finalBitmap = bitmap;
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ivZfbQcodeBlur.setVisibility(View.GONE);
                    ivZfbQcode.setVisibility(View.VISIBLE);
                    ivZfbQcode.setImageBitmap(finalBitmap);
                }
            });
        }

    }

    /***********
     * 制作二维码
     */
    private Bitmap creatQcode(final String text) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            // Requests a 200×200 matrix, but the writer may return a larger one, so the bitmap
            // takes the matrix's own width and height.
            BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, 200, 200);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // RGB_565 has no alpha and uses two bytes per pixel, which is enough for black and
            // white modules.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Each set module becomes a black pixel and each clear one a white pixel. That
                    // is one setPixel call per pixel, 40,000 for a 200×200 matrix.
                    bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Null tells the setQcodeUrl methods to leave their views unchanged.
        return null;
    }


    /**
     * 停止计时器
     */
    public void stopTimer() {
        isCancle = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**************
     * 90秒倒计时
     **************/
    public synchronized void startMyTimer() {
        // Clears the underline that onFinish adds; AND with the inverted flag removes only that
        // one bit.
        isBlur = false;
        tv_time.setPaintFlags(tv_time.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        if (countDownTimer == null) {
            // 90,000 ms in total, with one tick per 1,000 ms.
            countDownTimer = new CountDownTimer(1000 * 90, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isCancle) {
                        // Integer division floors: 88,600 ms gives 88, which is divisible by 4, so
                        // the host polls both statuses at about 88, 84, 80 s and so on. An
                        // exception from a poll is logged and the countdown continues.
                        long last = millisUntilFinished / 1000;
                        tv_time.setText("(" + last + "s)");
                        if (last % 4 == 0) {
                            try {
                                context.updataStatusWX();
                                context.updataStatusZFB();
                            } catch (Exception e) {
                                Log.d("err", e.toString());
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // onClick compares against exactly this text to allow a retry.
                    tv_time.setText("重新获取二维码");
                    isBlur = true;
                    ivWxQcodeBlur.setVisibility(View.VISIBLE);
                    ivZfbQcodeBlur.setVisibility(View.VISIBLE);
                    ivWxQcode.setVisibility(View.GONE);
                    ivZfbQcode.setVisibility(View.GONE);
                    // The underline marks the text as the retry action; startMyTimer removes it
                    // again.
                    tv_time.setPaintFlags(tv_time.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    context.closeOrderWX();
                    context.closeOrderZFB();
                }
            };
        }
        // Cancelling before starting makes every call restart from 90 s, even while a countdown is
        // still running.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            animateView(true, v);
        } else {
            animateView(false, v);
        }
    }

    private void animateView(boolean focus, View v) {
        // With one target value, each animator starts from the view's current scale, so a focus
        // change mid-animation continues from there instead of jumping.
        float scale = focus ? 1.3f : 1.0f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", scale);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(200);
        animatorSet.start();
    }
}
