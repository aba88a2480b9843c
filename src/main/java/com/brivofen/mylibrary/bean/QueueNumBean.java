package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class QueueNumBean implements Serializable {

    private int status;
    private String message;
    private Integer data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getData() {
        return data;
    }
}
