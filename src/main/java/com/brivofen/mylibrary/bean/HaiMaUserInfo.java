/*
 * Record of a user id, channel code, play time and device mark.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class HaiMaUserInfo implements Serializable {

    private String userId;
    private String channelCode;
    private long playTime;
    private String deviceMark;

    /**
     * Every field is set only here and has no getter, so the object is read only reflectively or
     * through serialization.
     */
    public HaiMaUserInfo(String userId, String channelCode, long playTime, String deviceMark) {
        this.userId = userId;
        this.channelCode = channelCode;
        this.playTime = playTime;
        this.deviceMark = deviceMark;
    }
}
