package com.brivofen.tuleyou.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * TODO(skeleton) message detail dialog.
 */
public class MsgDetailsDialog extends Dialog {
    public interface OnYesOnclickListener {
        void onYesClick();
    }

    public MsgDetailsDialog(Context context) {
        super(context);
    }

    public void setTitle(String title) {
    }

    public void setMessage(String message) {
    }

    public void setYesOnclickListener(OnYesOnclickListener listener) {
    }
}
