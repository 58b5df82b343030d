/*
 * Always gives 0 as the spacing of a vertical arrangement, whatever is passed.
 */
package app.compat2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class VerticalArrangementSpacing {
    public static float verticalZeroSpacing(Arrangement.Vertical obj) {
        return 0;
    }

    /**
     * Delegates to verticalZeroSpacing and so also returns 0.
     */
    public static float verticalSpacing(Arrangement.Vertical arrangement) {
        return verticalZeroSpacing(arrangement);
    }
}
