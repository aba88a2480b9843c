/*
 * Gathers unrelated static helpers for Android UI work: a membership label and text colour, a
 * 60-second countdown on a TextView, saving a Bitmap as a JPEG to the shared image store,
 * rendering a Drawable into a new Bitmap, and copying text to the clipboard. No state is shared
 * between them apart from the two countdown constants.
 */
package com.brivofen.mylibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {
    /**
     * With a total of 60000 ms and a step of 1000 ms, the countdown ticks about once per second
     * for one minute.
     */
    private static final long COUNTDOWN_TIME = 60000; // 倒计时的总时长（毫秒）
    private static final long INTERVAL = 1000; // 倒计时的间隔时间（毫秒）


    //根据会员类型返回会员名称，并设置文字颜色
    public static String getMemberStr(String type, int isVip, TextView textView) {
        // Any code without a match, such as "4" or "0", keeps this default label. Calling equals
        // on type means a null type throws before any label is chosen. For example, "6" gives the
        // VIP quarterly label.
        String member = "普通用户";
        if (type.equals("1")) {
            member = "月卡会员";
        }
        if (type.equals("2")) {
            member = "季卡会员";
        }
        if (type.equals("3")) {
            member = "年卡会员";
        }
        if (type.equals("5")) {
            member = "VIP月卡会员";
        }
        if (type.equals("6")) {
            member = "VIP季卡会员";
        }
        if (type.equals("7")) {
            member = "VIP年卡会员";
        }

        // The colour depends only on isVip, not on type: exactly 1 gives orange and any other
        // value gives white.
        if (isVip == 1) {
            textView.setTextColor(Color.parseColor("#FD651B"));
        } else {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }

        return member;
    }

    public static void startCountdown(TextView textView) {
        // Clicks are blocked until onFinish. The timer is held only in a local variable, so the
        // caller cannot cancel it and it keeps updating the view for the full minute.
        textView.setClickable(false);//按钮不可点击
        textView.setText("60s");

        CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新倒计时显示
                long seconds = millisUntilFinished / 1000;
                // Integer division truncates, so 4500 ms left shows "4s" and 59990 ms shows "59s".
                textView.setText(seconds + "s");
            }

            @Override
            public void onFinish() {
                // 倒计时结束后的操作
                textView.setClickable(true);
                // Finishing makes the view clickable again and shows the retry prompt.
                textView.setText("重新获取验证码");
            }
        };

        countDownTimer.start();
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // The title becomes "IMG_" plus the local time in yyyyMMdd_HHmmss form. Only TITLE,
        // DESCRIPTION and MIME_TYPE are put into the values.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "IMG_" + timeStamp);
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image description");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // The media entry is created first, and the JPEG bytes are then written into the URI it
        // returns.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            // The image is compressed at quality 100. The bitmap is recycled once it is written,
            // so the caller must not draw or reuse it after a successful save.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            bitmap.recycle();

            // Notify the MediaScanner to scan the image so it appears in the gallery
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            // The scan broadcast is sent only after the stream is closed, so the scanner sees the
            // finished file.
            context.sendBroadcast(intent);

            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // An IOException skips the recycle and the broadcast and only shows the failure toast,
            // so the bitmap stays usable in that case.
            e.printStackTrace();
            Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }


    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // The result size comes from the arguments, not from the drawable's own size, so a 100x50
        // drawable asked for at 200x200 is stretched to fill the whole bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the caller's drawable, and those new bounds remain after this method
        // returns.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void clipText(Context context,String text){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is copied as plain text under the label "label" and replaces whatever clip is
        // currently on the clipboard.
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
    }

}
