package com.brivofen.tuleyou.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog MineActivity.showChatDialog shows; nothing calls that method.
 */
public class UserGroupDialog extends Dialog {
    public UserGroupDialog(Context context) {
        super(context);
    }
}
