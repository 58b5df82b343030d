/*
 * Two platform wrappers: one starts a StaticLayout builder over a text prefix, the other reads a
 * single named memory stat.
 */
package app.layout;

import android.os.Debug;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextLayoutHelper {

    public static StaticLayout.Builder newStaticLayoutBuilder(CharSequence source, TextPaint paint, int end) {
        // With a width of Integer.MAX_VALUE, lines in source[0, end) never wrap for width and
        // break only at newlines.
        return StaticLayout.Builder.obtain(source, 0, end, paint, Integer.MAX_VALUE);
    }

    public static String getGraphicsMemorySummary(Debug.MemoryInfo memInfo) {
        return memInfo.getMemoryStat("summary.graphics");
    }
}
