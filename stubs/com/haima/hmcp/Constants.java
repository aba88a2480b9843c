// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.Constants): its log switches, which the
// app sets; the stand-in logs nothing.
package com.haima.hmcp;

public class Constants {
    public static boolean IS_DEBUG;
    public static boolean IS_INFO;
    public static boolean IS_ERROR;
}
