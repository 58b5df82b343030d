/*
 * Marquee tile with a fixed square around a center point, icon and shadow bitmaps, and a
 * visibility flag that animators toggle.
 */
package tiger.wheel;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;

public final class TigerTile {
    /**
     * Half the tile's side is 6dp in pixels, rounded to nearest; at density 2.0 that is 12.5,
     * truncated to 12 px, giving a 24 by 24 px square.
     */
    public static final int inset = ((int) ((MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density * 6.0f) + 0.5f));
    public final Rect bounds;
    public final Bitmap icon;
    public boolean visible = true;
    public final Bitmap shadow;

    public TigerTile(int centerX, int centerY, Bitmap icon, Bitmap shadow) {
        this.bounds = new Rect(centerX - inset, centerY - inset, centerX + inset, centerY + inset);
        this.icon = icon;
        this.shadow = shadow;
    }
}
