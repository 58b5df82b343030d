/*
 * Exposes MaterialDynamicColors.S1 and s0 as a single Function. The constructor stores the colors
 * instance and a kind, and apply passes that instance plus the argument, cast to DynamicScheme, to
 * S1 when kind is 0 or to s0 otherwise.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ForegroundFunction implements Function {
    public final int kind;
    /**
     * Never reassigned, so each apply call uses the same instance.
     */
    public final MaterialDynamicColors colors;

    public ForegroundFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                MaterialDynamicColors materialDynamicColors = this.colors;
                return MaterialDynamicColors.S1(materialDynamicColors, (DynamicScheme) scheme);
            default:
                MaterialDynamicColors materialDynamicColors2 = this.colors;
                return MaterialDynamicColors.s0(materialDynamicColors2, (DynamicScheme) scheme);
        }
    }
}
