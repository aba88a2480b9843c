package com.brivofen.tuleyou.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * TODO(skeleton) user group dialog.
 */
public class UserGroupDialog extends Dialog {
    public UserGroupDialog(Context context) {
        super(context);
    }
}
