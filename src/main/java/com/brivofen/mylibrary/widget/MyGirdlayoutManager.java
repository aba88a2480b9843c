package com.brivofen.mylibrary.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the TV game lists (search results, the home's category page). A plain
 * GridLayoutManager: the callers only give it a span count, and the D-pad moves between tiles through
 * the framework's focus search, which the TV home's paging also relies on (nothing focusable below
 * means the next page).
 */
public class MyGirdlayoutManager extends GridLayoutManager {
    public MyGirdlayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
