/*
 * RelativeLayout that registers itself with the shared ad manager when created, and hides itself
 * with GONE when that manager reports VIP status.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.adsmanager.CommonAdUmManager;

public class WrapperRelativeLayout extends RelativeLayout {
    public WrapperRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonAdUmManager.Companion.getInstance().registerAdLayout(this);
        if (CommonAdUmManager.Companion.getInstance().isVip()) {
            setVisibility(View.GONE);
        }
    }
}
