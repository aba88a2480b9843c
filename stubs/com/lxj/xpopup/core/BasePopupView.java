// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView). A FrameLayout laid over the whole
// window of the popup's activity (added to its decor view, above the content). The first show()
// inflates getImplLayoutId() into it; each show() attaches it and the first one then runs
// initPopupContent(), all before show() returns. dismiss() removes it again. No animation.
// As the library gives a popup a window of its own, the activity's views take no focus while it shows.
// While shown it takes every touch; a touch outside the popup's layout closes it unless the builder
// turned that off. The back key, while it (or a view in it) has focus, is consumed: it closes the
// popup unless the builder turned that off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean isShow;
    private boolean inited;
    private ViewGroup content;
    private int contentFocus;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void initPopupContent() {
    }

    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        content = decor.findViewById(android.R.id.content);
        contentFocus = content.getDescendantFocusability();
        content.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        isShow = true;
        if (!inited) {
            inited = true;
            initPopupContent();
        }
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        return this;
    }

    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        content.setDescendantFocusability(contentFocus);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect content = new Rect();
            View impl = getChildAt(0);
            if (impl != null) {
                impl.getHitRect(content);
            }
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
