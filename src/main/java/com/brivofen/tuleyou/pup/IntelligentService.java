/*
 * A fixed-size popup window built from layout_int_service, with a transparent background, focus
 * enabled and outside touches off. animateView scales any given view to 1.5x, or back to 1.0x,
 * over 200 ms. The constructor calls initPopupContent last as a hook; it is empty here. Per Java
 * rules, a subclass override runs before that subclass's own field initializers.
 */
package com.brivofen.tuleyou.pup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brivofen.tuleyou.R;

public class IntelligentService extends PopupWindow {
    private View contentView;

    public IntelligentService(Activity activity) {
        super(activity);
        // Inflating with a null root ignores the root layout params, so the width and height are
        // set explicitly from dimension resources below.
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_int_service, null);
        setContentView(contentView);
        setOutsideTouchable(false);
        setWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_120)); // 设置弹窗宽度
        setHeight(activity.getResources().getDimensionPixelSize(R.dimen.dp_150)); // 设置弹窗高度
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        initPopupContent();
    }
    public void animateView(boolean isEnlarge, View animatedView) {
        float scaleX;
        float scaleY;
        if (isEnlarge) {
            scaleX = 1.5f;
            scaleY = 1.5f;
        } else {
            scaleX = 1.0f;
            scaleY = 1.0f;
        }
        // With a single target value, each animator starts from the view's current scale, so a
        // shrink issued mid-enlarge continues smoothly to 1.0.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animatedView, "scaleX", scaleX);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animatedView, "scaleY", scaleY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(200); // 设置动画时长
        animatorSet.start();
    }
    protected void initPopupContent() {
    }
}
