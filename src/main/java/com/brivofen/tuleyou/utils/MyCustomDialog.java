package com.brivofen.tuleyou.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialogs of the game player: title, message and OK (and Cancel) buttons. Not cancelable, and
 * shown on the UI thread, because the player's SDK callbacks may arrive on another one.
 */
public class MyCustomDialog {
    public interface ClickInDialog {
        void onClickPositive(DialogInterface dialog);

        void onClickNegative(DialogInterface dialog);
    }

    public interface ClickInDialog1 {
        void onClickPositive(DialogInterface dialog);
    }

    public static void showAlertDialog(Activity activity, String title, String message, ClickInDialog click) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> click.onClickPositive(dialog))
                        .setNegativeButton("取消", (dialog, which) -> click.onClickNegative(dialog))
                        .show();
            }
        });
    }

    public static void showAlertDialog(Activity activity, String title, String message, ClickInDialog1 click) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> click.onClickPositive(dialog))
                        .show();
            }
        });
    }
}
