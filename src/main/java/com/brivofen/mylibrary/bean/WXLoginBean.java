/*
 * Holds the result of a login as six Strings with getters and setters and no other logic. It
 * carries an access key and a bid for both x86 and Arm, plus an openId and a token.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class WXLoginBean implements Serializable {
    /**
     * The access key and bid come in two matching pairs, one ending X86 and one ending Arm, so
     * callers must pick the pair for the wanted variant.
     */
    private String accessKeyX86;

    private String bidX86;

    private String accessKeyArm;

    private String bidArm;

    private String openId;

    private String token;

    public String getAccessKeyX86() {
        return accessKeyX86;
    }

    public void setAccessKeyX86(String accessKeyX86) {
        this.accessKeyX86 = accessKeyX86;
    }

    public String getBidX86() {
        return bidX86;
    }

    public void setBidX86(String bidX86) {
        this.bidX86 = bidX86;
    }

    public String getAccessKeyArm() {
        return accessKeyArm;
    }

    public void setAccessKeyArm(String accessKeyArm) {
        this.accessKeyArm = accessKeyArm;
    }

    public String getBidArm() {
        return bidArm;
    }

    public void setBidArm(String bidArm) {
        this.bidArm = bidArm;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
