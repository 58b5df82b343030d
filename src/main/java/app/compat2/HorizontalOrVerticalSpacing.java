/*
 * Gives 0 as the spacing for any horizontal-or-vertical arrangement, without reading the argument.
 */
package app.compat2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class HorizontalOrVerticalSpacing {
    public static float zeroSpacing(Arrangement.HorizontalOrVertical obj) {
        return 0;
    }

    /**
     * Forwards to zeroSpacing, so it also returns 0 for every input.
     */
    public static float spacing(Arrangement.HorizontalOrVertical arrangement) {
        return zeroSpacing(arrangement);
    }
}
