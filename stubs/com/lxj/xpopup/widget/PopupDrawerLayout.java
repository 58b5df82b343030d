// Stands in for XPopup (com.lxj.xpopup): the drawer layout of drawer popups, with the (obfuscated) members the callers use: b the drag
// helper, d the sliding child, e the drawer side.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class PopupDrawerLayout extends FrameLayout {
    public ViewDragHelper b;
    public View d;
    /** The side the drawer opens from. */
    public Object e;

    public PopupDrawerLayout(Context context) {
        super(context);
        b = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == d;
            }
        });
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (b.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
