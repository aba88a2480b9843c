package com.brivofen.tuleyou.function.maintable.interf;

/**
 * Hands a request's result back to the screen that asked for it (null when there is none).
 */
public interface OnCallBackListener<T> {
    void onCallBack(T data);
}
