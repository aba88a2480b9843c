/*
 * Read-only record of one activation entry, delivered in pages by Api.activationFront; no field
 * has a setter, so every value comes from the response.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class ActivationFrontBean implements Serializable {

    private int status;
    private int timeLimit;
    private String goodsName;
    /**
     * The three times stay Strings as received, and nothing here parses or checks their format.
     */
    private String createTime;
    private String activateTime;
    private String activateEndTime;

    public int getStatus() {
        return status;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public String getActivateEndTime() {
        return activateEndTime;
    }
}
