/*
 * Error report with an error code, the errorCodeWithoutCid variant, and a message.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

/**
 * Same three fields as GameOverBean, without its finishByServer flag.
 */
public class HmErrorBean implements Serializable {

    private String errorCode;
    private String errorCodeWithoutCid;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorCodeWithoutCid() {
        return errorCodeWithoutCid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
