/*
 * Touch listener whose behavior is fixed by its mode. Mode 0 consumes every touch, and any other
 * mode returns the result of wa_2.a for the view and event.
 */
package app.share;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.wa_2;
import com.melritor.ui.activity.MainActivity;

public final class ModeTouchListener implements View.OnTouchListener {
    public final int mode;

    public ModeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                int i = MainActivity.initialPosition;
                // Returning true consumes the event, so the view's own onTouchEvent is not called.
                return true;
            default:
                return wa_2.a(view, motionEvent);
        }
    }
}
