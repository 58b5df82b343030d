/*
 * Holds whether a press is active and the point it touched.
 */
package refresh.wrapper;

import android.graphics.PointF;

public final class DragState {
    public boolean pressed;

    public PointF touchPoint;
}
