/*
 * Static helpers with no shared state, so each method stands alone: a scale animation for views,
 * setup of the Hmcp cloud-game SDK, logout by clearing stored preferences, and a date and
 * membership-label formatter. The rest build custom AlertDialogs. Each one inflates a layout, sets
 * it on a builder, and creates or shows the dialog. It then sizes the window with setLayout from
 * dimension resources, because that size only holds once the window exists.
 */
package com.brivofen.tuleyou.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haima.hmcp.Constants;
import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.listeners.OnInitCallBackListener;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.function.hmcloud.OnBackClick;
import com.brivofen.tuleyou.function.maintable.adapter.AdListAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.FkListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class Tools {


    /**
     * Scales the view on both axes together over 200 ms. Enlarging grows it to 115% of its size,
     * and any other call returns it to 100%. Each animator is given only an end value, so it
     * starts from the current scale, and a call made during another animation carries on from
     * where the view is.
     */
    public static void animateView(boolean isEnlarge, View view) {

        float scale = 1f;
        if (isEnlarge) {
            scale = 1.15f;
        }
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale); //缩放X轴
        ObjectAnimator scaleYAnimator =ObjectAnimator.ofFloat(view, "scaleY", scale); //缩放Y轴
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator,scaleYAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();

    }


    public static void initHmCloudSDK(Context context, String keyID) {
        // The debug and info flags are set before getInstance() and set again after it, along with
        // the error flag, so logging is already on when init runs.
        Constants.IS_DEBUG = true;//是否开启调试
        Constants.IS_INFO = true;//是否开启log输出
        HmcpManager.getInstance();
        Constants.IS_DEBUG = true;
        Constants.IS_ERROR = true;
        Constants.IS_INFO = true;

        // The bundle passes the caller's access key and the fixed channel ID from AppConstant to
        // init.
        Bundle bundle = new Bundle();

        bundle.putString(HmcpManager.ACCESS_KEY_ID, keyID);
        bundle.putString(HmcpManager.CHANNEL_ID, AppConstant.HmCloudConstant.mChannelID);
        HmcpManager.getInstance().init(bundle, context, new OnInitCallBackListener() {
            @Override
            public void success() {
                //初始化成功
                Log.e("wwqq", "init success--------");
            }

            // A failed init logs the message and shows a long toast asking the user to reopen the
            // app. A successful init only logs.
            @Override
            public void fail(String msg) {
                //初始化失败
                Log.e("wwqq", "init fail--------" + msg);
                ToastUtils.showLong("游戏初始化失败，请重新打开app");
            }
        });
    }

    /**
     * 退出登陆
     */
    public static void logout() {
        SpUtil.removeSp("token");
        SpUtil.removeSp("userInfo");
        SpUtil.removeSp("checkStyle");
    }


    /**
     * Builds a 320x120 dialog that can be cancelled, but never shows it, so the caller must call
     * show() on the dialog it returns.
     */
    public static AlertDialog showHySmDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);


        LayoutInflater inflater = LayoutInflater.from(context);
// 将xml内定义的视图转换为View 这里只是个普通的布局
        View view = inflater.inflate(R.layout.layout_hy_sm, null);


        // 设置自定义的布局
        builder.setView(view);

        // 允许点击外部或返回键取消
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        // Created now, so the window's own layout does not overwrite the size set below.
        dialog.create();

        // 读取对话框宽度和高度
        int width = (int) context.getResources().getDimension(R.dimen.dp_320);
        // getDimension returns pixels for the current density, and the cast to int drops the
        // fraction.
        int height = (int) context.getResources().getDimension(R.dimen.dp_120);

// 设置Dialog的宽度和高度
        dialog.getWindow().setLayout(width, height);


        return dialog;
    }

    /**
     * Shows a queue dialog that cannot be cancelled and returns it already on screen. position is
     * the number of people ahead and is put into the message text. The type argument is not read
     * here.
     */
    public static AlertDialog showWaitDialog(final Context context, int type, int position, OnBackClick onBackClick) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
// 将xml内定义的视图转换为View 这里只是个普通的布局
        View view = inflater.inflate(R.layout.popup_wait, null);


        // 设置自定义的布局
        builder.setView(view);
        view.setBackgroundColor(Color.TRANSPARENT);

        // 不可取消
        builder.setCancelable(false);
        builder.create();

        // The dialog returned is the one from show(). The window size is set after showing,
        // because showing applies the window's own layout.
        final AlertDialog dialog = builder.show();
        // 读取对话框宽度和高度
        int width = (int) context.getResources().getDimension(R.dimen.dp_280);
        int height = (int) context.getResources().getDimension(R.dimen.dp_140);

// 设置Dialog的宽度和高度
        dialog.getWindow().setLayout(width, height);

        TextView textView = view.findViewById(R.id.id_wait_num);
        // 显示等待人数
        textView.setText("排队中，您前面还有" + position + "人");


        TextView btn = view.findViewById(R.id.tv);
        // The control with id tv is hidden in this dialog.
        btn.setVisibility(View.GONE);

        LinearLayout iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before onBackClick runs, so the callback runs after the
                // dialog has been dismissed.
                dialog.dismiss();
                onBackClick.onClick();
            }
        });
        iv_close.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {

                // When focused, the close control gets sl_or_bg, and sl_tr_bg otherwise.
                // showFkDialog uses the two drawables the other way round.
                v.setBackgroundResource(R.drawable.sl_or_bg);
            } else {
                v.setBackgroundResource(R.drawable.sl_tr_bg);
            }
        });

        // Focus starts on the close control, so the focus listener gives it the focused background
        // right away.
        iv_close.requestFocus();

        return dialog;
    }

    /**
     * Shows a dialog that cannot be cancelled, listing the given items in a horizontal
     * RecyclerView, at 260x180. Neither the back key nor taps outside close it, but its close
     * control does. Nothing is returned, so the caller has no handle to the dialog.
     */
    public static void showFkDialog(final Context context, List<FkListBean> fkListBeans){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog;

        LayoutInflater inflater = LayoutInflater.from(context);
// 将xml内定义的视图转换为View 这里只是个普通的布局
        View view = inflater.inflate(R.layout.layout_fk_dialog, null);


        // 设置自定义的布局
        builder.setView(view);

        LinearLayout close=view.findViewById(R.id.close);
        RecyclerView rcl=view.findViewById(R.id.rcl);
        FkListAdapter fkListAdapter=new FkListAdapter(fkListBeans);
        rcl.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcl.setAdapter(fkListAdapter);

        // 不可取消
        builder.setCancelable(false);


        builder.create();
        dialog = builder.show();

        // 读取对话框宽度和高度
        int width = (int) context.getResources().getDimension(R.dimen.dp_260);
        int height = (int) context.getResources().getDimension(R.dimen.dp_180);

// 设置Dialog的宽度和高度
        dialog.getWindow().setLayout(width, height);

        close.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // When focused, the control gets sl_tr_bg, which is the reverse of the pairing in
                // showWaitDialog.
                v.setBackgroundResource(R.drawable.sl_tr_bg);
            } else {
                v.setBackgroundResource(R.drawable.sl_or_bg);
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a dialog that can be cancelled, listing the items in a horizontal RecyclerView at
     * 500x220. It has no close control, so the back key or a tap outside dismisses it.
     */
    public static void showYhhdDialog(final Context context, List<YhhdBean> yhhdBeans){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_yhhd_dialog, null);


        // 设置自定义的布局
        builder.setView(view);
        RecyclerView rcl=view.findViewById(R.id.rcl);
        AdListAdapter adListAdapter=new AdListAdapter(yhhdBeans);
        rcl.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcl.setAdapter(adListAdapter);

        // 允许点击外部或返回键取消
        builder.setCancelable(true);


        builder.create();
        dialog = builder.show();

        // 读取对话框宽度和高度
        int width = (int) context.getResources().getDimension(R.dimen.dp_500);
        int height = (int) context.getResources().getDimension(R.dimen.dp_220);

// 设置Dialog的宽度和高度
        dialog.getWindow().setLayout(width, height);
        // The window background is replaced with bg_trans_r8 after showing, so the drawable
        // applies to the shown window.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_trans_r8);

    }

    /**
     * 将日期字符串格式化为 yyyy-MM-dd，解析失败时返回空串
     */
    public static String getDate(String time) {

        // Any parse failure, including a null or empty input, leaves des empty, so the caller gets
        // "" rather than an exception.
        String des = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The input is parsed with the same pattern it is formatted with. Text after the day,
            // such as a time, is ignored, so the date part of a longer string is returned. Parsing
            // is lenient by default, so a month of 13 rolls into the next year instead of failing.
            Date date = dateFormat.parse(time);

            if (date != null) {
                des = dateFormat.format(date);
            }

        } catch (Exception ex) {

        }

        return des;

    }
    /**
     * 根据用户身份标签获取所需显示的文案，并按 type 设置文字颜色
     */
    public static String getMemberStr(String isMember,int type,TextView textView) {

        // The codes are checked one by one. They cannot overlap, so at most one matches, and any
        // other code, such as "4", stays "普通用户". A null isMember throws a NullPointerException at
        // the first equals call.
        String needStr = "普通用户";
        if (isMember.equals("1")) {
            needStr = "月卡会员";
        }
        if (isMember.equals("2")) {
            needStr = "季卡会员";
        }
        if (isMember.equals("3")) {
            needStr = "年卡会员";
        }
        if (isMember.equals("5")) {
            needStr = "VIP月卡会员";
        }
        if (isMember.equals("6")) {
            needStr = "VIP季卡会员";
        }
        if (isMember.equals("7")) {
            needStr = "VIP年卡会员";
        }
        // The text color is set apart from the label: type 1 gives orange #FD651B and any other
        // type gives white. The label itself is only returned, so the caller must set the text.
        if (type == 1) {
            textView.setTextColor(Color.parseColor("#FD651B"));
        } else {
            textView.setTextColor(Color.WHITE);
        }
        return needStr;
    }
}
