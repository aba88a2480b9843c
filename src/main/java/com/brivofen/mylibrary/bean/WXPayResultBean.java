/*
 * Holds a payment result. Only trade_state has a getter and setter; the app id, merchant id, trade
 * number, state description, scene and amount objects and the promotion list have no accessors in
 * this class.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;
import java.util.List;

public class WXPayResultBean implements Serializable {


    private String appid;
    private String mchid;
    private String out_trade_no;
    private String trade_state;

    public String getTrade_state() {
        return trade_state;
    }

    public void setTrade_state(String trade_state) {
        this.trade_state = trade_state;
    }

    private String trade_state_desc;
    private SceneInfoDTO sceneInfo;
    private AmountDTO amount;
    /**
     * The wildcard leaves the element type open, so elements can only be read as Object.
     */
    private List<?> promotionDetail;

    public static class SceneInfoDTO {

        private String deviceId;

    }

    public static class AmountDTO {

        private Integer total;
        private String payer_currency;


    }
}
