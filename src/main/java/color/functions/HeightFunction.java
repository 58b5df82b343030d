/*
 * Maps a DynamicScheme through one of three static MaterialDynamicColors methods, b2, Y or k0,
 * with the choice fixed by kind when the object is built.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class HeightFunction implements Function {
    public final int kind;

    public HeightFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.b2((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.Y((DynamicScheme) scheme);
            // Kind 2 and any unlisted value call k0.
            default:
                return MaterialDynamicColors.k0((DynamicScheme) scheme);
        }
    }
}
