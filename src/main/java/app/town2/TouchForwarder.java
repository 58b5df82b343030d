/*
 * Touch listener whose mode picks the behaviour: mode 0 passes every event to the
 * CoverFlowViewPager's inner pager and returns its result, and any other mode delegates to x3.b
 * with the layout cast to x3.
 */
package app.town2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.inmobi.media.x3;
import com.melritor.ui.view.CoverFlowViewPager;

public final class TouchForwarder
implements View.OnTouchListener {
    public final int mode;
    public final RelativeLayout layout;

    public TouchForwarder(RelativeLayout relativeLayout, int mode) {
        this.mode = mode;
        this.layout = relativeLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            default: {
                return x3.b((x3)this.layout, view, motionEvent);
            }
            case 0: {
                // In mode 0 the layout must be a CoverFlowViewPager, or the cast throws.
                return ((CoverFlowViewPager)this.layout).innerPager.dispatchTouchEvent(motionEvent);
            }
        }
    }
}
