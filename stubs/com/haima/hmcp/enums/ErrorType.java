// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.enums.ErrorType): the kind of a session
// error given to HmcpPlayerListener.onError. The app only prints name(); the constant is the
// stand-in's own.
package com.haima.hmcp.enums;

public enum ErrorType {
    OTHER
}
