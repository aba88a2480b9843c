/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.brivofen.tuleyou.utils;

import android.widget.Toast;

import com.brivofen.tuleyou.app.base.App;

public class MyToas {

    public static void showShort(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
