package com.brivofen.tuleyou.function.pup;

import android.content.Context;

import com.brivofen.tuleyou.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Customer-service popup, opened from the feedback command of Mine and the top-up centre.
 */
public class ServicePopup extends CenterPopupView {
    public ServicePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_int_service;
    }
}
