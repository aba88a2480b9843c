package com.brivofen.tuleyou.function.pup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.utils.Tools;

/**
 * Centered queue popup. It shows the position and spins an image while it is shown; the close
 * button dismisses it and notifies the caller.
 */
public class HmWaitPopup extends CenterPopupView {
    String time;
    int num;
    private ImageView im;
    private TextView waitNumView, waitTimeView;
    private OnBackClick backBlock;
    private ObjectAnimator rotation;


    public HmWaitPopup(Activity context, String time, int num, OnBackClick backBlock) {
        super(context);
        this.num = num;
        this.time = time;
        this.backBlock = backBlock;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        waitNumView = findViewById(R.id.id_wait_num);
        waitNumView.setText("排" + num + "位");

        im = findViewById(R.id.im_bg);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvT = findViewById(R.id.title);
        // One full turn every 2 s, repeated with no end. The linear interpolator keeps the speed
        // even at each turn. Leaving the window (dismissed, or its screen ended) cancels it and
        // showing it again restarts it.
        rotation = ObjectAnimator.ofFloat(im, "rotation", 0f, 360f);
        rotation.setDuration(2000);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();


        ivClose.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Tools.animateView(hasFocus, view);
            }
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
            rotation.cancel();
            backBlock.onClick();
        });
        // Initial focus goes to the title, not the close button, so the close button does not
        // start enlarged.
        tvT.requestFocus();

    }

    /**
     * Takes the position as text, unlike the int given to the constructor.
     */
    public void updateWaitText(String num) {
        waitNumView.setText("排" + num + "位");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rotation != null) {
            rotation.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rotation.cancel();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wait;
    }

    public interface OnBackClick {
        void onClick();

    }

}
