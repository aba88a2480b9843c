/*
 * Profile and membership data of the signed-in user, returned inside UserOrderInfo by
 * Api.userOrderInfo. Most fields are read-only; nickName has both a getter and a setter, while
 * gender and age have setters but no getters, so values set on those two can be read back only
 * reflectively or through serialization.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class DPageBase implements Serializable {

    private String avatar;
    private String nickName;
    private String mobile;
    private String nvMember;
    private String expireTime;
    private String nvIcon;
    /**
     * integral, isQue and remainingDays are ints that read 0 when absent; isQue is read through
     * getIsQue and is not a boolean.
     */
    private int integral;
    private int isQue;
    private int remainingDays;
    /**
     * A String, unlike the int counters above, so arithmetic on it needs parsing first.
     */
    private String surplusTotal;
    private int gender;
    private int age;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNvMember() {
        return nvMember;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getNvIcon() {
        return nvIcon;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsQue() {
        return isQue;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public String getSurplusTotal() {
        return surplusTotal;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
