/*
 * URL and code returned by Api.getAuthGotQrcode, both kept as Strings.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class WXAuthorizationbean implements Serializable {

    private String url;
    private String code;

    public String getUrl() {
        return url;
    }

    public String getCode() {
        return code;
    }
}
