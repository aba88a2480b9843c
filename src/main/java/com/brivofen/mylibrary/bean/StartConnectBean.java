/*
 * Four port values returned by Api.turnOnByTV, each kept as a String, so using one as a number
 * needs Integer.parseInt, which throws on null or non-digits.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class StartConnectBean implements Serializable {

    private String ntpcport;
    private String wtpcport;
    private String nudpport;
    private String wudpport;

    public String getNtpcport() {
        return ntpcport;
    }

    public String getWtpcport() {
        return wtpcport;
    }

    public String getNudpport() {
        return nudpport;
    }

    public String getWudpport() {
        return wudpport;
    }
}
