/*
 * Goods entry listed by Api.getProductList; unlike most beans here it has setters, so callers can
 * edit id, name, description, remark and pay amount in place.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class ProductListBean implements Serializable {

    private String id;
    private String goodsName;
    private String goodsDescribe;
    private String goodsRemark;
    /**
     * Prices are Strings, and placeOrderWX and placeOrderZFB also take payAmount as a String, so
     * the value can be passed on without parsing.
     */
    private String payAmount;
    private String originalPrice;
    /**
     * originalPrice and icon have getters only, so they keep whatever the response gave.
     */
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDescribe() {
        return goodsDescribe;
    }

    public void setGoodsDescribe(String goodsDescribe) {
        this.goodsDescribe = goodsDescribe;
    }

    public String getGoodsRemark() {
        return goodsRemark;
    }

    public void setGoodsRemark(String goodsRemark) {
        this.goodsRemark = goodsRemark;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getIcon() {
        return icon;
    }
}
