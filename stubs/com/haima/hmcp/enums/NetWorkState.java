// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.enums.NetWorkState): the network after a
// change, given to HmcpPlayerListener.onNetworkChanged. The app only prints name(); the constants are
// the stand-in's own.
package com.haima.hmcp.enums;

public enum NetWorkState {
    WIFI, MOBILE, NONE
}
