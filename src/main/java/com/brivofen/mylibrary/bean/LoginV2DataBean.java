/*
 * Token carried in the data of Api.login's answer.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class LoginV2DataBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
