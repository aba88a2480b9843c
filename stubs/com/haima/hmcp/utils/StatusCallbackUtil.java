// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.utils.StatusCallbackUtil): the keys of the
// JSON text given to HmcpPlayerListener.HmcpPlayerStatusCallback. DATA holds JSON text as a string.
package com.haima.hmcp.utils;

public class StatusCallbackUtil {
    public static final String STATUS = "status";
    public static final String DATA = "data";
}
