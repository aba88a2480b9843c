/*
 * Shows a fixed-size popup that collects a merchant activation code, a channel number and a room
 * number, and passes them on when confirmed. The confirm handler checks the three fields in order,
 * stores the room and channel through SpUtil and the static CHANNEL_CODE, then passes only the
 * activation code to callBack and dismisses. Each input and both buttons share one focus listener
 * that scales the focused view up.
 */
package com.brivofen.tuleyou.function.pup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.utils.MyToas;
import com.brivofen.tuleyou.utils.SpUtil;

public class MerchantPopup extends PopupWindow implements View.OnFocusChangeListener {
    private Context context;
    private final View contentView;
    private final CallBack1<String> callBack;
    private ImageView iv_close;
    private TextView txt_cancel, txt_confirm;
    private EditText editText,edt_input_room,edt_input_channel;
    public MerchantPopup(Context context, CallBack1<String> callBack) {
        this.context=context;
        this.callBack = callBack;
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_merchant, null);
        setOutsideTouchable(false);
        setContentView(contentView);
        // Focusable so the EditTexts can receive key input while the popup is shown.
        setFocusable(true);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_422));
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_270));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initPopupContent();
    }

    private void initPopupContent() {
        editText = contentView.findViewById(R.id.edt_input_key);
        edt_input_room = contentView.findViewById(R.id.edt_input_room);
        edt_input_channel = contentView.findViewById(R.id.edt_input_channel);
        txt_cancel = contentView.findViewById(R.id.txt_cancel_key);
        txt_cancel.setOnClickListener(v -> {
            dismiss();
        });
        txt_confirm = contentView.findViewById(R.id.txt_confirm_key);
        // With a null callBack, confirm does nothing: no validation, no storage, no dismiss.
        // Validation stops at the first empty field, in the order activation code, channel, room,
        // shows a toast and leaves the popup open. TextUtils.isEmpty counts whitespace as text, so
        // a single space passes.
        txt_confirm.setOnClickListener(v -> {
            if(callBack!=null){
                String passWord = editText.getText().toString();
                if (TextUtils.isEmpty(passWord)) {
                    MyToas.showShort("请输入商家激活码");
                    return;
                }
                String keychannel = edt_input_channel.getText().toString();
                if (TextUtils.isEmpty(keychannel)) {
                    MyToas.showShort("请输入渠道号");
                    return;
                }
                String number = edt_input_room.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    MyToas.showShort("请输入房间号");
                    return;
                }
                //存储房间号
                SpUtil.writeString("hotel_room_number", number);
                // Both values are saved before callBack runs, so code reached from the callback
                // can read them back by these keys or from CHANNEL_CODE.
                SpUtil.writeString("HOTEL_CHANNEL_NUMBER", keychannel);
                AppConstant.DeviceType.CHANNEL_CODE = keychannel;
                // Only the activation code goes through the callback; room and channel reach other
                // code only through storage and CHANNEL_CODE.
                callBack.call(passWord);
                dismiss();
            }
        });

        editText.setOnFocusChangeListener(this);
        edt_input_room.setOnFocusChangeListener(this);
        edt_input_channel.setOnFocusChangeListener(this);
        txt_cancel.setOnFocusChangeListener(this);
        txt_confirm.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            animateView(true,v);
        }else {
            animateView(false,v);
        }
    }
    /**
     * Each animator is given a single target value, so it starts from the view's current scale,
     * and a quick focus change reverses smoothly mid-animation.
     */
    private void animateView(boolean hasFocus,View v){
        float scale = hasFocus ? 1.15f : 1.0f; // 缩放比例
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", scale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", scale);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();
    }
}
