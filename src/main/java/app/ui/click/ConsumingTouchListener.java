/*
 * Returning true stops the view's own onTouchEvent from running, so its click and scroll handling
 * never fires.
 */
package app.ui.click;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // consumes every touch
        return true;
    }
}
