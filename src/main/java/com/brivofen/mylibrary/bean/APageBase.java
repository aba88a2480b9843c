/*
 * A page of T items; Api.activationFront delivers one of ActivationFrontBean inside UserOrderInfo.
 */
package com.brivofen.mylibrary.bean;

import java.io.Serializable;
import java.util.List;

public class APageBase<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
