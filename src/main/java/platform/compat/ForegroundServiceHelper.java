/*
 * Creates a bitmap with an explicit color space and starts a foreground service.
 */
package platform.compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class ForegroundServiceHelper {
    public static Bitmap createBitmapWithSpace(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // The started service must call startForeground shortly after it starts, or the system
        // stops the app.
        context.startForegroundService(intent);
    }
}
