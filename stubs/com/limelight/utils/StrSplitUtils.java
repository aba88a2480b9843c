// Stands in for com.limelight.utils.StrSplitUtils of the app's moonlight streaming module, which is
// not part of this source. That module streams from the cloud PC over the ports it is handed here;
// without it there is nothing to hand them to.
package com.limelight.utils;

public class StrSplitUtils {

    private static final StrSplitUtils INSTANCE = new StrSplitUtils();

    public static StrSplitUtils getInstance() {
        return INSTANCE;
    }

    public void exchangeOldPortsWithNewPorts(String ntpcport, String wtpcport, String nudpport, String wudpport) {
    }
}
