/*
 * Machine-run details from Api.getRunMachine: runtime, goods and order ids, GPU name and type, a
 * type code, a user id and a check string.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class RunMachineBean implements Serializable {

    private String runtime;
    private String goodsId;
    private String gpuName;
    private String gpuType;
    private String orderInfoId;
    /**
     * The only int field; every other value stays a String as received.
     */
    private int type;
    private String userId;
    private String check;

    public String getRuntime() {
        return runtime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGpuName() {
        return gpuName;
    }

    public String getGpuType() {
        return gpuType;
    }

    public String getOrderInfoId() {
        return orderInfoId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getCheck() {
        return check;
    }
}
