package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

import java.time.format.DateTimeFormatter;

/**
 * Static helpers for registering a broadcast filter, reading a color component and building a
 * Chinese-style time formatter.
 */
public final class ContextReceiverCompat {
    public static Intent registerNotExportedReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing stays registered; the call returns only the current sticky
        // broadcast matching the filter, or null. Flag 4 is Context.RECEIVER_NOT_EXPORTED.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static float getBlueComponent(Color color) {
        // Index 2 is blue only in RGB color spaces; other color models order their components
        // differently.
        return color.getComponent(2);
    }

    public static DateTimeFormatter createChineseTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }
}
