/*
 * Binds a MaterialDynamicColors instance and an int selector into a Function over DynamicScheme,
 * so apply hands each scheme, together with that instance, to a static MaterialDynamicColors
 * method.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class BoundAccentMapper implements Function {
    public final int selector;
    public final MaterialDynamicColors colors;

    public BoundAccentMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.selector = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Selector 0 calls Q1, and any other value, negative included, calls o0. An argument that
        // is not a DynamicScheme throws ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                MaterialDynamicColors materialDynamicColors = this.colors;
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.Q1(materialDynamicColors, dynamicScheme);
            default:
                MaterialDynamicColors materialDynamicColors2 = this.colors;
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                return MaterialDynamicColors.o0(materialDynamicColors2, dynamicScheme2);
        }
    }
}
