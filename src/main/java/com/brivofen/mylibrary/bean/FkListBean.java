/*
 * One image and its description text, delivered as a list by Api.getFkImages.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class FkListBean implements Serializable {

    private String qrImage;
    private String qrDescription;

    public String getQrImage() {
        return qrImage;
    }

    public String getQrDescription() {
        return qrDescription;
    }
}
