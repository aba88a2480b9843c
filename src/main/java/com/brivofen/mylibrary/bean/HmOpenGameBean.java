/*
 * Parameters for opening a game, delivered by Api.getUserOpenInfo or built by hand through the
 * eight-argument constructor. Fields have getters only, so after construction they stay fixed.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class HmOpenGameBean implements Serializable {

    private int type;
    private String gamePackageName;
    private long remainingDuration;
    private boolean portrait;
    private String appChannel;
    private String userID;
    private String channelCode;
    private String ctoken;
    /**
     * priority has no constructor argument and no setter, so it stays 0 unless filled from a
     * response.
     */
    private int priority;

    /**
     * Leaves every field at its default of 0, null or false, for filling from outside.
     */
    public HmOpenGameBean() {
    }

    /**
     * Arguments follow field order with ctoken last; userID and channelCode are both Strings, so
     * swapping them compiles without complaint.
     */
    public HmOpenGameBean(int type, String gamePackageName, long remainingDuration, boolean portrait, String appChannel, String userID, String channelCode, String ctoken) {
        this.type = type;
        this.gamePackageName = gamePackageName;
        this.remainingDuration = remainingDuration;
        this.portrait = portrait;
        this.appChannel = appChannel;
        this.userID = userID;
        this.channelCode = channelCode;
        this.ctoken = ctoken;
    }

    public int getType() {
        return type;
    }

    public String getGamePackageName() {
        return gamePackageName;
    }

    public long getRemainingDuration() {
        return remainingDuration;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getUserID() {
        return userID;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCtoken() {
        return ctoken;
    }

    public int getPriority() {
        return priority;
    }
}
