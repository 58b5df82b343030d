/*
 * Reports the spacing of a horizontal arrangement as 0 in every case, whatever arrangement is
 * passed.
 */
package app.compat2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class HorizontalArrangementSpacing {
    /**
     * The argument is never read, and null is accepted.
     */
    public static float horizontalZeroSpacing(Arrangement.Horizontal obj) {
        return 0;
    }

    public static float horizontalSpacing(Arrangement.Horizontal arrangement) {
        return horizontalZeroSpacing(arrangement);
    }
}
