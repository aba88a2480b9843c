/*
 * Holds one ordered-machine record as plain fields with getters and setters. It can be built
 * empty, from a seven-value subset, or from nearly every field at once. Separately from the data,
 * it keeps a boolean checked flag that backs the Checkable interface, and setChecked, isChecked
 * and toggle all read and write that one flag. clone hands copying to the superclass, while
 * toString prints the order and machine fields but not the queue, timing or selection state.
 */
package com.brivofen.mylibrary.bean;

import android.widget.Checkable;

import java.io.Serializable;

public class UserInfoBean extends SelectableItem implements Serializable, Checkable, Cloneable {

    private String comboName;
    private String compare;
    private String cpu;
    /**
     * dailyTime and totalTime are ints, while the matching remaining amounts surplusDaily and
     * surplusTotal are Strings, so any arithmetic between them needs parsing first.
     */
    private int dailyTime;
    private String endTime;
    private String goodsId;
    private String gpuName;
    private String gpuType;
    private String hardPan;
    private String id;
    private String link;
    private String memory;
    private String orderSn;
    private int orderType;
    /**
     * The amount is kept as text, so callers must parse it before comparing or summing values.
     */
    private String payAmount;
    private String productName;
    /**
     * The field starts false unless the full constructor or setPurchase sets it; its getter
     * follows the boolean is-prefix form.
     */
    private boolean purchase;
    private String remark;
    private String startTime;
    private String surplusDaily;
    private String surplusTotal;
    private int totalTime;
    /**
     * type and orderType are separate ints; both default to 0 when a constructor does not set
     * them.
     */
    private int type;
    private String userId;
    private int vmStatus;
    /**
     * This String is unrelated to the boolean mChecked below: check is record data set by both
     * argument constructors, while mChecked is only the Checkable selection state.
     */
    private String check;
    private int lineUpNum;//云设备排队信息
    /**
     * waitTime is set only by the full constructor or its setter and stays null otherwise.
     */
    private String waitTime;

    /**
     * No constructor assigns runTime, so it stays null until setRunTime is called.
     */
    private String runTime;

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    /**
     * Callers get an Object back and must cast it to UserInfoBean, and they must handle the
     * declared CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * All Strings start null, all ints start 0, and purchase and mChecked start false.
     */
    public UserInfoBean() {
    }

    /**
     * Only these seven fields are filled in; every other field, including purchase, runTime and
     * waitTime, keeps its default value.
     */
    public UserInfoBean(String goodsId, String gpuName, String gpuType, String id, int type, String userId, String check) {
        this.goodsId = goodsId;
        this.gpuName = gpuName;
        this.gpuType = gpuType;
        this.id = id;
        this.type = type;
        this.userId = userId;
        this.check = check;
    }

    /**
     * Arguments are positional and many neighbours share the String type, so a swapped pair
     * compiles without warning. Note that waitTime comes before lineUpNum here. runTime and the
     * checked flag are not parameters of this constructor.
     */
    public UserInfoBean(String comboName, String compare, String cpu, int dailyTime, String endTime, String goodsId, String gpuName, String gpuType, String hardPan, String id, String link, String memory, String orderSn, int orderType, String payAmount, String productName, boolean purchase, String remark, String startTime, String surplusDaily, String surplusTotal, int totalTime, int type, String userId, int vmStatus, String check, String waitTime, int lineUpNum) {
        this.comboName = comboName;
        this.compare = compare;
        this.cpu = cpu;
        this.dailyTime = dailyTime;
        this.endTime = endTime;
        this.goodsId = goodsId;
        this.gpuName = gpuName;
        this.gpuType = gpuType;
        this.hardPan = hardPan;
        this.id = id;
        this.link = link;
        this.memory = memory;
        this.orderSn = orderSn;
        this.orderType = orderType;
        this.payAmount = payAmount;
        this.productName = productName;
        this.purchase = purchase;
        this.remark = remark;
        this.startTime = startTime;
        this.surplusDaily = surplusDaily;
        this.surplusTotal = surplusTotal;
        this.totalTime = totalTime;
        this.type = type;
        this.userId = userId;
        this.vmStatus = vmStatus;
        this.check = check;
        this.lineUpNum = lineUpNum;
        this.waitTime = waitTime;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getCompare() {
        return compare;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public int getDailyTime() {
        return dailyTime;
    }

    public void setDailyTime(int dailyTime) {
        this.dailyTime = dailyTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGpuName() {
        return gpuName;
    }

    public void setGpuName(String gpuName) {
        this.gpuName = gpuName;
    }

    public String getGpuType() {
        return gpuType;
    }

    public void setGpuType(String gpuType) {
        this.gpuType = gpuType;
    }

    public String getHardPan() {
        return hardPan;
    }

    public void setHardPan(String hardPan) {
        this.hardPan = hardPan;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isPurchase() {
        return purchase;
    }

    public void setPurchase(boolean purchase) {
        this.purchase = purchase;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSurplusDaily() {
        return surplusDaily;
    }

    public void setSurplusDaily(String surplusDaily) {
        this.surplusDaily = surplusDaily;
    }

    public String getSurplusTotal() {
        return surplusTotal;
    }

    public void setSurplusTotal(String surplusTotal) {
        this.surplusTotal = surplusTotal;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVmStatus() {
        return vmStatus;
    }

    public void setVmStatus(int vmStatus) {
        this.vmStatus = vmStatus;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public int getLineUpNum() {
        return lineUpNum;
    }

    public void setLineUpNum(int lineUpNum) {
        this.lineUpNum = lineUpNum;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * The output leaves out check, lineUpNum, waitTime, runTime and mChecked, so two beans that
     * differ only in those fields print the same text.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "comboName='" + comboName + '\'' +
                ", compare='" + compare + '\'' +
                ", cpu='" + cpu + '\'' +
                ", dailyTime=" + dailyTime +
                ", endTime='" + endTime + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", gpuName='" + gpuName + '\'' +
                ", gpuType='" + gpuType + '\'' +
                ", hardPan='" + hardPan + '\'' +
                ", id='" + id + '\'' +
                ", link='" + link + '\'' +
                ", memory='" + memory + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", orderType=" + orderType +
                ", payAmount='" + payAmount + '\'' +
                ", productName='" + productName + '\'' +
                ", purchase=" + purchase +
                ", remark='" + remark + '\'' +
                ", startTime='" + startTime + '\'' +
                ", surplusDaily='" + surplusDaily + '\'' +
                ", surplusTotal='" + surplusTotal + '\'' +
                ", totalTime=" + totalTime +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                ", vmStatus=" + vmStatus +
                '}';
    }

    /**
     * This is the Checkable state. It is false on construction and is changed only through
     * setChecked and toggle.
     */
    private boolean mChecked;

    @Override
    public void setChecked(boolean checked) {
        // The assignment runs only when the value differs. Nothing is notified in either case, so
        // any view showing this item must refresh itself.
        if (mChecked != checked) {
            mChecked = checked;
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // Toggle goes through setChecked, which flips the flag each call: false becomes true, and
        // a second call brings it back to false.
        setChecked(!mChecked);
    }
}
