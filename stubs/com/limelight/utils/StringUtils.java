// Stands in for com.limelight.utils.StringUtils of the app's moonlight streaming module, which is
// not part of this source. Only the member the app calls.
package com.limelight.utils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
