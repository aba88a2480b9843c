/*
 * Trade status string returned by Api.queryOrdersZFB and Api.closeOrdersZFB.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class ZFBPayResultBean implements Serializable {

    private String tradeStatus;

    public String getTradeStatus() {
        return tradeStatus;
    }
}
