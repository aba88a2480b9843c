package com.brivofen.tuleyou.function.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * TODO(skeleton) search history chips.
 */
public class LabelLayout extends LinearLayout {
    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
