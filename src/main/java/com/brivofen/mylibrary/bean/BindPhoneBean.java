/*
 * Holds the token returned after Api.wxBindPhone.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class BindPhoneBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
