/*
 * Turns a DynamicScheme into the result of r0, N0, m0 or R1 on MaterialDynamicColors, with the
 * constructor's int fixing which method runs.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SurfaceRoleFunction implements Function {
    public final int kind;

    public SurfaceRoleFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.r0((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.N0((DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.m0((DynamicScheme) scheme);
            // Any kind other than 0, 1 or 2 falls through to R1.
            default:
                return MaterialDynamicColors.R1((DynamicScheme) scheme);
        }
    }
}
