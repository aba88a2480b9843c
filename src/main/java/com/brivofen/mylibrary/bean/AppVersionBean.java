/*
 * Version-check answer that Api.getAppVersion carries inside UserOrderInfo.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class AppVersionBean implements Serializable {

    private String newVersion;
    /**
     * forceUpdate and displayDescription are ints, not booleans, and both read 0 when the response
     * leaves them out.
     */
    private int forceUpdate;
    private int displayDescription;
    private String updateDescription;
    private String apkUrl;

    public String getNewVersion() {
        return newVersion;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getDisplayDescription() {
        return displayDescription;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
