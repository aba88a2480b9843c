/*
 * Shows a product purchase popup with two QR-code panels, wx and zfb, and a 90-second countdown
 * that drives payment polling. The constructor fills in the product text and wires the focus and
 * click handlers, then passes the product to callBack. setQcodeUrlWX and setQcodeUrlZFB turn
 * payment strings into QR bitmaps and post them to the UI thread. startMyTimer restarts the
 * countdown: its ticks call the activity's status checks, and its finish hides both codes and
 * calls the activity's close-order methods. After the countdown ends, clicking tv_time asks
 * callBack for new codes; stopTimer and the close icon end the countdown.
 */
package com.brivofen.tuleyou.function.pup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.ProductListBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.details.view.TopupCenterActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class PayPopup extends PopupWindow implements View.OnClickListener, View.OnFocusChangeListener {
    private final FamilyPayCallBack callBack;
    /**
     * Typed as the concrete activity rather than a plain Context because the timer calls its
     * updataStatus and closeOrder methods and the QR setters use its runOnUiThread.
     */
    private TopupCenterActivity context;
    private ImageView iv_close, ivWxQcode, ivZfbQcode, ivWxQcodeBlur, ivZfbQcodeBlur;
    private TextView name, money, mark, descr,tvMoney,tv_time,tv_wx,tv_zfb;
    private LinearLayout ll_wx,ll_zfb,ll_wx_qr,ll_zfb_qr;
    private final View contentView;
    private CountDownTimer countDownTimer;
    /**
     * Set false when a countdown starts and true when it finishes and the codes are covered by
     * their blur images.
     */
    private boolean isBlur;
    private String type;//支付类型
    DPageBase userInfo;
    ProductListBean productListBean;
    /**
     * Views are found and the product text is filled in before callBack runs, so any QR setter
     * calls that follow find the views already assigned. A null productListBean fails in
     * initFindID, and a null callBack fails on the last line, each with a NullPointerException.
     */
    public PayPopup(TopupCenterActivity context, FamilyPayCallBack callBack, ProductListBean productListBean, String type) {
        super(context);
        this.callBack = callBack;
        this.context = context;
        this.type = type;
        this.productListBean=productListBean;
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_shop_buy, null);
        setContentView(contentView);
        setFocusable(true);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_400));
        // Only the width is fixed, from the dp_400 dimension; the height follows the inflated
        // layout.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        setDelayClickEven();
        callBack.call(productListBean);
    }
    /**
     * 设置延迟点击事件
     */
    private void setDelayClickEven() {
        clickSubject.switchMap(new Function<Object, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(Object o) {
                return Observable.just(o).delay(2, TimeUnit.SECONDS);
            }
        });
    }

    //发布订阅点击事件
    private PublishSubject<Object> clickSubject = PublishSubject.create();

    /**
     * Cancels the countdown so no further tick or finish runs; unlike stopTimer, it leaves
     * isCancle unchanged.
     */
    public void onDestroy(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    /**
     * 初始化控件
     */
    private void initView() {
        iv_close = contentView.findViewById(R.id.iv_close_buypop);
        name = contentView.findViewById(R.id.name);
        money = contentView.findViewById(R.id.money);
        mark = contentView.findViewById(R.id.mark);
        descr = contentView.findViewById(R.id.descr);
        tvMoney = contentView.findViewById(R.id.tv_money);
        ll_wx = contentView.findViewById(R.id.ll_wx);
        ll_zfb = contentView.findViewById(R.id.ll_zfb);
        tv_wx = contentView.findViewById(R.id.tv_wx);
        tv_zfb = contentView.findViewById(R.id.tv_zfb);
        ll_wx_qr = contentView.findViewById(R.id.ll_wx_qr);
        ll_zfb_qr = contentView.findViewById(R.id.ll_zfb_qr);
        ivWxQcode = contentView.findViewById(R.id.iv_wx_qcode);
        ivZfbQcode = contentView.findViewById(R.id.iv_zfb_qcode);
        ivWxQcodeBlur = contentView.findViewById(R.id.iv_wx_qcode_blur);
        ivZfbQcodeBlur = contentView.findViewById(R.id.iv_zfb_qcode_blur);
        initFindID();

    }

    /**
     * 初始化数据
     */
    private void initFindID() {
        name.setText(productListBean.getGoodsName());
        descr.setText(productListBean.getGoodsDescribe());
        money.setText(String.valueOf(productListBean.getPayAmount()));
        mark.setText(productListBean.getGoodsRemark());
        // Shows the same amount as money, with a currency sign in front.
        tvMoney.setText("￥"+productListBean.getPayAmount());
        // tv_time is looked up here rather than in initView, and it must be assigned before the
        // listeners below are set on it.
        tv_time = contentView.findViewById(R.id.tv_time);
        iv_close.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        iv_close.setOnFocusChangeListener(this);
        tv_time.setOnFocusChangeListener(this);
        // Focusing either payment row shows only that row's QR panel. Losing focus restyles the
        // row but does not change panel visibility, so the panel of the last focused row stays
        // shown while focus moves on to the close icon or tv_time.
        ll_wx.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ll_wx.setBackgroundResource(R.drawable.qy_list_sel_item_bg);
                    tv_wx.setTextColor(Color.WHITE);
                    ll_wx_qr.setVisibility(View.VISIBLE);
                    ll_zfb_qr.setVisibility(View.GONE);
                }else {
                    ll_wx.setBackgroundResource(R.drawable.qy_list_item_unsel_bg);
                    tv_wx.setTextColor(Color.parseColor("#6F6F6F"));
                }
            }
        });
        ll_zfb.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ll_zfb.setBackgroundResource(R.drawable.qy_list_sel_item_bg);
                    tv_zfb.setTextColor(Color.WHITE);
                    ll_zfb_qr.setVisibility(View.VISIBLE);
                    ll_wx_qr.setVisibility(View.GONE);
                }else {
                    ll_zfb.setBackgroundResource(R.drawable.qy_list_item_unsel_bg);
                    tv_zfb.setTextColor(Color.parseColor("#6F6F6F"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // tv_time works as a retry button only after onFinish has set its text to the retry
        // string; during the countdown its text differs, so clicks are ignored. The check compares
        // exact text, so both strings must stay identical.
        int id = v.getId();
        if (id == R.id.iv_close_buypop) {
            // The countdown is stopped before dismissing so that no later tick polls the activity
            // and no finish closes orders after the popup is gone.
            stopTimer();
            dismiss();
        } else if (id == R.id.tv_time) {
            if (tv_time.getText().toString().equals("重新获取二维码")){
                callBack.call(productListBean);
            }
        }
    }
    /**
     * The bitmap is built on the calling thread, and only the view changes go to the UI thread. An
     * empty or null url, or an encoding failure that makes creatQcode return null, leaves the
     * panel as it was, including the blur image.
     */
    public void setQcodeUrlWX(String url) {
        Bitmap bitmap=null;
        if (!TextUtils.isEmpty(url)) {
            bitmap = creatQcode(url);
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
    /**
     * Same flow as setQcodeUrlWX, applied to the zfb panel's views.
     */
    public void setQcodeUrlZFB(String url) {
        Bitmap bitmap=null;
        if (!TextUtils.isEmpty(url)) {
            bitmap = creatQcode(url);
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
    /**
     * 生成二维码
     */
    private Bitmap creatQcode(String contents) {
        // Encodes contents as a square QR matrix of the dp_84 dimension in pixels. Width and
        // height are then read back from the matrix rather than reusing sizes. The matrix is
        // copied into an RGB_565 bitmap one pixel at a time, set bits black and the rest white; at
        // 168 px a side that is 168 × 168 = 28,224 setPixel calls. Returns null on
        // WriterException.
        int sizes = context.getResources().getDimensionPixelSize(R.dimen.dp_84);
        com.google.zxing.Writer writer = new QRCodeWriter();
        BitMatrix encode;
        try {
            encode = writer.encode(contents, BarcodeFormat.QR_CODE, sizes, sizes);
            int w = encode.getWidth();
            int h = encode.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (encode.get(x, y)) {
                        bitmap.setPixel(x,y,Color.BLACK);
                    } else {
                        bitmap.setPixel(x,y,Color.WHITE);
                    }
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
    public void stopTimer() {
        // onTick checks isCancle before it updates the text or polls. The timer is then cancelled
        // and dropped, so the next startMyTimer builds a new one.
        isCancle = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    private boolean isCancle = false;    /**
     * 启动计时器
     */
    public synchronized void startMyTimer() {
        isBlur = false;
        if (countDownTimer == null) {
            // 90 s, ticking once per second. secondsLeft is truncated to whole seconds, and polling
            // runs when it divides by 4, e.g. at 88, 84, … 4, so about every 4 s.
            countDownTimer = new CountDownTimer(90 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isCancle) {
                        long secondsLeft = millisUntilFinished / 1000;
                        tv_time.setText("二维码倒计时(" + secondsLeft + "s)");
                        //开始查询订单
                        if (secondsLeft % 4 == 0) {
                            // Both status checks share one try block, so if updataStatusWX throws,
                            // the zfb check is skipped for that tick; the exception is only logged
                            // and the countdown continues.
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
                    // When the 90 s run out, the retry text appears (which enables the tv_time
                    // click), both codes are replaced by their blur images, and the activity's
                    // close-order methods are called for both payment types.
                    tv_time.setText("重新获取二维码");
                    isBlur = true;
                    ivWxQcodeBlur.setVisibility(View.VISIBLE);
                    ivZfbQcodeBlur.setVisibility(View.VISIBLE);
                    ivWxQcode.setVisibility(View.GONE);
                    ivZfbQcode.setVisibility(View.GONE);
                    context.closeOrderWX();
                    context.closeOrderZFB();
                }
            };
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            animateView(true,v);
        }else {
            animateView(false,v);
        }
    }
    /**
     * Focused views grow to 1.3 times their size. Each animator is given one target value, so it
     * starts from the view's current scale, and a focus change during a running animation
     * continues from the current size without jumping.
     */
    private void animateView(boolean hasFocus,View v){
        float scale = hasFocus ? 1.3f : 1.0f; // 缩放比例
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", scale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", scale);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();
    }
}
