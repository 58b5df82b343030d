/*
 * Shrinks a view to pressedScale when a touch goes down and restores full size on up or cancel;
 * the no-argument constructor uses 0.96.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

public class TouchScaleListener implements View.OnTouchListener {
    public final float pressedScale;

    /**
     * Always returns false, so the event is not consumed and the view's own click and touch
     * handling still run.
     */
    public boolean onTouch(final View v, final MotionEvent event) {
        boolean handled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handled = this.onTouch(v);
                break;
            case MotionEvent.ACTION_UP:
            // Cancel also restores the scale, so a gesture taken over by a parent does not leave
            // the view shrunk.
            case MotionEvent.ACTION_CANCEL:
                handled = this.onRelease(v);
        }

        return handled;
    }

    public TouchScaleListener() {
        this.pressedScale = 0.96F;
    }

    public TouchScaleListener(float pressedScale) {
        this.pressedScale = pressedScale;
    }

    private final boolean onTouch(final View v) {
        v.setScaleX(this.pressedScale);
        v.setScaleY(this.pressedScale);
        return false;
    }

    private final boolean onRelease(final View v) {
        v.setScaleX(1.0F);
        v.setScaleY(1.0F);
        return false;
    }
}
