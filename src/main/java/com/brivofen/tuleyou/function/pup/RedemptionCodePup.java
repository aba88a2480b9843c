package com.brivofen.tuleyou.function.pup;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * TODO(skeleton) redemption code popup.
 */
public class RedemptionCodePup extends PopupWindow {
    public interface RmCallback {
        void exchange(String code);
    }

    public RedemptionCodePup(Context context, RmCallback callback) {
        super(context);
    }
}
