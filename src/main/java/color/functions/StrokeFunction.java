/*
 * Picks among the static MaterialDynamicColors methods n0, y1, c0 and L by kind, and applies that
 * method to the DynamicScheme given to apply.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class StrokeFunction implements Function {
    public final int kind;

    public StrokeFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.n0((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.y1((DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.c0((DynamicScheme) scheme);
            // Kind 3 and all unmatched kinds, such as 10 or -1, call L.
            default:
                return MaterialDynamicColors.L((DynamicScheme) scheme);
        }
    }
}
