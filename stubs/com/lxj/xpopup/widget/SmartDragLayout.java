// Stands in for XPopup (com.lxj.xpopup): the drag layout of bottom popups, with the (obfuscated) members the callers use: b its scroller,
// i the open height, g the status, and a(layout, dy, open) that scrolls by dy.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class SmartDragLayout extends FrameLayout {
    public OverScroller b;
    /** The scroll position when fully open. */
    public int i;
    /** Opening or closing. */
    public Object g;

    public SmartDragLayout(Context context) {
        super(context);
        b = new OverScroller(context);
    }

    /** Scrolls the layout by dy, smoothly; open tells whether it is opening. */
    public static void a(SmartDragLayout layout, int dy, boolean open) {
        layout.b.startScroll(layout.getScrollX(), layout.getScrollY(), 0, dy, 300);
        layout.postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (b.computeScrollOffset()) {
            scrollTo(b.getCurrX(), b.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
