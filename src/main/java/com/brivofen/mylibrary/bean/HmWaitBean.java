/*
 * Wait notice with a message and an index; index reads 0 when absent.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class HmWaitBean implements Serializable {

    private String message;
    private int index;

    public String getMessage() {
        return message;
    }

    public int getIndex() {
        return index;
    }
}
