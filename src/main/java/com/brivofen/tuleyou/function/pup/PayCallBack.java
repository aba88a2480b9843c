/*
 * Callback that receives a pay type code and an amount.
 */
package com.brivofen.tuleyou.function.pup;

public interface PayCallBack {
    void call(int payType,double money);
}
