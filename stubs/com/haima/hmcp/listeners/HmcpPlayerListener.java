// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.listeners.HmcpPlayerListener): the
// callbacks of a play session, as the app's player implements them. Session statuses come through
// HmcpPlayerStatusCallback as JSON text {StatusCallbackUtil.STATUS: int, StatusCallbackUtil.DATA: text}.
package com.haima.hmcp.listeners;

import com.haima.hmcp.enums.ErrorType;
import com.haima.hmcp.enums.NetWorkState;

public interface HmcpPlayerListener {
    void onError(ErrorType errorType, String msg);

    void onSuccess();

    void onExitQueue();

    void onMessage(String msg);

    void onSceneChanged(String sceneMessage);

    void onNetworkChanged(NetWorkState state);

    void onPlayStatus(int fps, long bitRate, String resolution);

    void HmcpPlayerStatusCallback(String statusJson);

    void onPlayerError(String code, String msg);

    void onInputMessage(String msg);

    void onInputDevice(int vendorId, int productId);

    void onPermissionNotGranted(String permission);

    void onMiscResponse(String msg);
}
