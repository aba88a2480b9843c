/*
 * Serializable holder of one image URL, with a getter and no setter.
 */
package com.brivofen.tuleyou.data.bean;

import java.io.Serializable;

public class BootImageBean implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
