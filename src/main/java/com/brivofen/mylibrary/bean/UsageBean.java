/*
 * One usage record from Api.usageRecord, delivered through RPageBase; login time, logout time and
 * duration are Strings as received, so any arithmetic on them needs parsing.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class UsageBean implements Serializable {

    private String loginTime;
    private String logoutTime;
    private String duration;
    private String gameName;

    public String getLoginTime() {
        return loginTime;
    }

    public String getLogoutTime() {
        return logoutTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getGameName() {
        return gameName;
    }
}
