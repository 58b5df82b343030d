/*
 * Static forwards: the minimum of a color space's first component, a dd.MM.yyyy formatter, and
 * receiver registration with 0x4 as flags.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

import java.time.format.DateTimeFormatter;

public final class ColorSpaceReceiverHelper {

    public static float minValue(ColorSpace space) {
        return space.getMinValue(0);
    }

    public static DateTimeFormatter dateFormatDot() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // This flags overload of registerReceiver exists from API 26.
        context.registerReceiver(receiver, filter, 0x4);
    }
}
