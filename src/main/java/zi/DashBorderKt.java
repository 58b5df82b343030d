/*
 * Adds a dashed-border extension to Modifier by passing the stroke width, corner radius and color
 * to a DashBorderKt$dashedBorder$1 block registered through drawWithContent.
 */
package zi;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.internal.Intrinsics;

public final class DashBorderKt {
    /**
     * Draws a dashed border together with the content.
     */
    public static final Modifier dashedBorder(Modifier $this$dashedBorder, long color, float strokeWidth, float cornerRadius) {
        Intrinsics.checkNotNullParameter($this$dashedBorder, "$this$dashedBorder");
        // Kotlin's receiver null check runs first, so a null modifier throws before any draw block
        // is attached.
        return DrawModifierKt.drawWithContent($this$dashedBorder, new DashBorderKt$dashedBorder$1(strokeWidth, cornerRadius, color));
    }
}
