// Stands in for com.limelight.utils.VersionUtils of the app's moonlight streaming module, which is
// not part of this source. Only the member the app calls.
package com.limelight.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /** The versionName of the app's package. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
