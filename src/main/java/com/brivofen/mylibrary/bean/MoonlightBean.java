/*
 * Status-only answer of Api.moonlight; status reads 0 when absent.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;

public class MoonlightBean implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }
}
