// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.listeners.OnContronListener): answers about
// control of the cloud device by another device (pin code / QR pairing).
package com.haima.hmcp.listeners;

import com.haima.hmcp.beans.ControlInfo;

import java.util.List;

public interface OnContronListener {
    void contronResult(boolean success, String msg);

    void contronLost();

    void pinCodeResult(boolean success, String qrCodeId, String displayCode, String errInfo);

    void controlDistribute(boolean success, List<ControlInfo> controlInfos, String msg);

    void controlQuery(boolean success, List<ControlInfo> controlInfos, String msg);
}
