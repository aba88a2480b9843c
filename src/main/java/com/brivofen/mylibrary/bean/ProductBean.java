/*
 * Product id with pay amount and original price, both as Strings, listed by Api.tvProductList.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {

    private String id;
    private String payAmount;
    private String originalPrice;

    public String getId() {
        return id;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
