package com.brivofen.tuleyou.function.pup;

/**
 * Hands one value back from a popup.
 */
public interface CallBack1<T> {
    void call(T t);
}
