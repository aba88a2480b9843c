/*
 * Error details for a finished session: two error-code strings, a message, and whether the server
 * ended it.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class GameOverBean implements Serializable {

    private String errorCode;
    private String errorCodeWithoutCid;
    private String errorMessage;
    /**
     * False when absent, so a missing flag reads as not ended by the server.
     */
    private boolean finishByServer;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorCodeWithoutCid() {
        return errorCodeWithoutCid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isFinishByServer() {
        return finishByServer;
    }
}
