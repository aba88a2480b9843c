/*
 * Order number and code URL, both Strings, returned inside UserOrderInfo by Api.placeOrderWX.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class QCodeResultBean implements Serializable {

    private String codeUrl;
    private String orderNo;

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
