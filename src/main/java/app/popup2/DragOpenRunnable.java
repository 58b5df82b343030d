/*
 * Calls a on a SmartDragLayout with a value based on i and true, then sets g to Opening.
 */
package app.popup2;

import com.lxj.xpopup.widget.SmartDragLayout;

import fg.LayoutStatus;

public final class DragOpenRunnable implements Runnable {
    public final SmartDragLayout layout;
    public DragOpenRunnable(final SmartDragLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        SmartDragLayout layout = this.layout;
        // 执行回弹动画到展开高度
        SmartDragLayout.a(layout, 0 - layout.getScrollY() + layout.i, true);
        layout.g = LayoutStatus.Opening;
    }
}
