package com.brivofen.tuleyou.utils;

/**
 * The app-wide progress dialog. Nothing in the app opens one through this class (the screens use
 * their own), so hiding it has nothing to close.
 */
public class ProgressDialogUtils {
    public static void hideProgressDialog() {
    }
}
