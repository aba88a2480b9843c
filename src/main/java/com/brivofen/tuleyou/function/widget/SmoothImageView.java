package com.brivofen.tuleyou.function.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen image that, after transformIn(), zooms in from the original rect (the tapped tile's
 * screen position and size, set by setOriginalInfo) to its own bounds once it is laid out.
 */
public class SmoothImageView extends AppCompatImageView {
    private static final long TRANSFORM_DURATION = 300;

    private int originalWidth;
    private int originalHeight;
    private int originalLocationX;
    private int originalLocationY;
    private boolean transformIn;

    public SmoothImageView(Context context) {
        super(context);
    }

    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalWidth = width;
        originalHeight = height;
        originalLocationX = locationX;
        originalLocationY = locationY;
    }

    /**
     * The zoom starts when the view gets its size.
     */
    public void transformIn() {
        transformIn = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (transformIn) {
            startTransformIn();
        }
    }

    private void startTransformIn() {
        transformIn = false;
        int[] location = new int[2];
        getLocationOnScreen(location);
        setPivotX(0);
        setPivotY(0);
        setScaleX((float) originalWidth / getWidth());
        setScaleY((float) originalHeight / getHeight());
        setTranslationX(originalLocationX - location[0]);
        setTranslationY(originalLocationY - location[1]);
        animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(TRANSFORM_DURATION).start();
    }
}
