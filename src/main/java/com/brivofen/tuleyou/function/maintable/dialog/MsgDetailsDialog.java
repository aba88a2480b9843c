package com.brivofen.tuleyou.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.brivofen.tuleyou.R;

/**
 * Shows one message: its title, its content and a yes button that calls the listener. The setters
 * run before show(), so their values are kept and put on the views in onCreate.
 */
public class MsgDetailsDialog extends Dialog {
    private String title;
    private String message;
    private OnYesOnclickListener yesOnclickListener;

    public interface OnYesOnclickListener {
        void onYesClick();
    }

    public MsgDetailsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_msg_details);
        ((TextView) findViewById(R.id.tv_msg_title)).setText(title);
        ((TextView) findViewById(R.id.tv_msg_content)).setText(message);
        findViewById(R.id.tv_msg_yes).setOnClickListener(v -> yesOnclickListener.onYesClick());
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setYesOnclickListener(OnYesOnclickListener listener) {
        yesOnclickListener = listener;
    }
}
