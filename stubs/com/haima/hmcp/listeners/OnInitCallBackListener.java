// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.listeners.OnInitCallBackListener).
package com.haima.hmcp.listeners;

public interface OnInitCallBackListener {
    void success();

    void fail(String msg);
}
