/*
 * One explain line of a VipListBean: an icon, a name and a dec string.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class VipListitemBean implements Serializable {

    private String icon;
    private String name;
    private String dec;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDec() {
        return dec;
    }
}
