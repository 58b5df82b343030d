/*
 * Static forwards: the maximum of a color space's first component, a dd-MM-yyyy formatter, and
 * registration of the given receiver with 0x2 as flags.
 */
package app.bridge;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;

import java.time.format.DateTimeFormatter;

public final class DeviceReceiverHelper {

    public static float maxValue(ColorSpace space) {
        return space.getMaxValue(0);
    }

    public static void registerPrivateReceiver(Context context, IPMiBroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 0x2);
    }

    public static DateTimeFormatter dateFormatDash() {
        // Each call builds a new formatter, which parses only this dash-separated layout.
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }
}
