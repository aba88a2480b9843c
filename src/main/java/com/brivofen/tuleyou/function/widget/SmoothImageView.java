package com.brivofen.tuleyou.function.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * TODO(skeleton) image viewer that zooms in from the tile.
 */
public class SmoothImageView extends AppCompatImageView {
    public SmoothImageView(Context context) {
        super(context);
    }

    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
    }

    public void transformIn() {
    }
}
