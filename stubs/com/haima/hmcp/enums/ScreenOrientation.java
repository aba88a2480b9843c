// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.enums.ScreenOrientation): the "orientation"
// entry of the play bundle.
package com.haima.hmcp.enums;

public enum ScreenOrientation {
    PORTRAIT, LANDSCAPE
}
