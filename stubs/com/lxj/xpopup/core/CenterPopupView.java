// Stand-in for XPopup 2.x (com.lxj.xpopup.core.CenterPopupView): a BasePopupView whose layout sits in
// the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((FrameLayout.LayoutParams) getChildAt(0).getLayoutParams()).gravity = Gravity.CENTER;
    }
}
