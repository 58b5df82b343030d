/*
 * Snaps a SmartDragLayout back: calls b.abortAnimation(), then a with minus the scroll offset and
 * false, then sets g to Closing.
 */
package app.popup2;

import com.lxj.xpopup.widget.SmartDragLayout;

import fg.LayoutStatus;

public final class DragCloseRunnable implements Runnable {
    public final SmartDragLayout layout;
    public DragCloseRunnable(final SmartDragLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        SmartDragLayout layout = this.layout;
        layout.b.abortAnimation();
        // With scrollY 300 the value passed is -300.
        SmartDragLayout.a(layout, 0 - layout.getScrollY(), false);
        layout.g = LayoutStatus.Closing;
    }
}
