package com.brivofen.mylibrary.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * TODO(skeleton) grid layout manager of the game grids.
 */
public class MyGirdlayoutManager extends GridLayoutManager {
    public MyGirdlayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
