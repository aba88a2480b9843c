package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class RegisterResultBean implements Serializable {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
