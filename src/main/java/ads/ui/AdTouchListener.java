/*
 * Forwards each touch to b_2.c and returns its result as whether the view consumed the event.
 */
package ads.ui;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b_2;

public final class AdTouchListener implements View.OnTouchListener {
    
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return b_2.c(view, event);
    }
}
