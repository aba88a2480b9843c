package com.brivofen.tuleyou.function.hmcloud;

/**
 * The close button of a wait dialog was clicked.
 */
public interface OnBackClick {
    void onClick();
}
