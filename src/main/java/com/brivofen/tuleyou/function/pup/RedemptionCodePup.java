/*
 * Popup window holding a redemption-code field and a confirm button. The constructor builds the
 * whole window, and a confirm tap passes the field's current text to the callback. The field is
 * not checked here, so an empty field arrives as an empty string. Nothing in this class closes the
 * popup.
 */
package com.brivofen.tuleyou.function.pup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brivofen.tuleyou.R;

/**
 * Popup with a redemption-code field; confirm hands the code as typed to RmCallback.exchange.
 */
public class RedemptionCodePup extends PopupWindow {
    public interface RmCallback {
        void exchange(String code);
    }

    public RedemptionCodePup(Context context, RmCallback callback) {
        // There is no parent, so the layout's root parameters do not apply, and the window size is
        // set explicitly below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_redemption_code, null);
        // Touches outside the popup do not dismiss it.
        setOutsideTouchable(false);
        setContentView(contentView);
        // A PopupWindow has to be focusable before its EditText can take keyboard input.
        setFocusable(true);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_360));
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_200));
        // A background drawable is set, here a transparent one, so the window draws no frame of
        // its own.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        EditText editText = contentView.findViewById(R.id.edt_input_code);
        // The text is read at tap time, not when the popup is built.
        contentView.findViewById(R.id.txt_confirm_code).setOnClickListener(v -> callback.exchange(editText.getText().toString()));
    }
}
