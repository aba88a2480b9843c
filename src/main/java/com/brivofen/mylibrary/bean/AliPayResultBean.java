/*
 * Result of placing an order through Api.placeOrderZFB: an order number plus a nested chain from
 * codeUrl through alipay_trade_precreate_response to qrCode.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class AliPayResultBean implements Serializable {

    private String orderNo;
    private CodeUrlBean codeUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public CodeUrlBean getCodeUrl() {
        return codeUrl;
    }

    public static class CodeUrlBean implements Serializable {

        /**
         * Reaching the code takes getCodeUrl().getAlipay_trade_precreate_response().getQrCode(),
         * and either link can be null because nothing here fills it.
         */
        private AlipayTradePrecreateResponseBean alipay_trade_precreate_response;

        public AlipayTradePrecreateResponseBean getAlipay_trade_precreate_response() {
            return alipay_trade_precreate_response;
        }
    }

    public static class AlipayTradePrecreateResponseBean implements Serializable {

        private String qrCode;

        public String getQrCode() {
            return qrCode;
        }
    }
}
