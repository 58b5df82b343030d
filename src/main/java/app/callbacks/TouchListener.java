/*
 * Forwards every touch on the view it is set on to t1.E, whose boolean result decides whether the
 * event counts as consumed.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.t1;

public final class TouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return t1.E(view, motionEvent);
    }
}
