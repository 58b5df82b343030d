/*
 * Dispatches on kind across two receiver types. For kinds 0 to 2 the target must be a
 * MaterialDynamicColors and the argument a DynamicScheme, passed to i0, m1 or h. For any other
 * kind the target must be a TemperatureCache and the argument an Hct, passed to
 * TemperatureCache.a.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TemperatureCache;

import java.util.function.Function;

public final class TonalTargetFunction implements Function {
    public final int kind;
    /**
     * Its required class depends on kind, so a mismatch throws ClassCastException only when apply
     * runs.
     */
    public final Object target;

    public TonalTargetFunction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.i0((MaterialDynamicColors) this.target, (DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.m1((MaterialDynamicColors) this.target, (DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.h((MaterialDynamicColors) this.target, (DynamicScheme) scheme);
            default:
                return TemperatureCache.a((TemperatureCache) this.target, (Hct) scheme);
        }
    }
}
