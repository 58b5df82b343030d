/*
 * Mutable holder of a crop rectangle, the bounds it is cut from, and two scale factors.
 */
package app.imageexport;

import android.graphics.RectF;

public final class CropRegion {
    public RectF cropBounds;
    public RectF sourceBounds;
    public float scaleX;
    public float scaleY;
}
