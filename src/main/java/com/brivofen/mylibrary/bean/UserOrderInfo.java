/*
 * Common answer envelope: a status, a message and a typed data payload, which stays null when the
 * response has none.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class UserOrderInfo<T> implements Serializable {

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
