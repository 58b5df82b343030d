/*
 * Slides a PopupDrawerLayout's view d past one edge through its ViewDragHelper, after cancelling
 * any slide in progress.
 */
package app.popup2;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.widget.PopupDrawerLayout;

import fg.PopupPosition;

public final class DrawerSlideRunnable implements Runnable {
    public final PopupDrawerLayout drawer;
    public DrawerSlideRunnable(PopupDrawerLayout drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void run() {
        PopupDrawerLayout drawer = this.drawer;
        drawer.b.abort();
        ViewDragHelper b = drawer.b;
        View d = drawer.d;
        // Left targets x = minus the width of d, e.g. -600 for a 600-px view; otherwise x is the
        // drawer's own width, past its right edge.
        int i = drawer.e == PopupPosition.Left ? -d.getMeasuredWidth() : drawer.getMeasuredWidth();
        b.smoothSlideViewTo(d, i, 0);
        // Requests a redraw on the next animation frame so the slide gets drawn.
        ViewCompat.postInvalidateOnAnimation(drawer);
    }
}
