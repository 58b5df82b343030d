/*
 * Pairs a MaterialDynamicColors instance with a selector so that apply forwards a DynamicScheme
 * and that instance to one of three static MaterialDynamicColors methods. Because both fields are
 * final, each instance keeps one route for its whole life.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class BoundTextMapper implements Function {
    public final int selector;
    public final MaterialDynamicColors colors;

    public BoundTextMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.selector = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Selector 0 calls L1 and 1 calls Q, while every other value, negative included, calls q1.
        // Passing a non-DynamicScheme argument throws ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                MaterialDynamicColors materialDynamicColors = this.colors;
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.L1(materialDynamicColors, dynamicScheme);
            case 1:
                MaterialDynamicColors materialDynamicColors2 = this.colors;
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                return MaterialDynamicColors.Q(materialDynamicColors2, dynamicScheme2);
            default:
                MaterialDynamicColors materialDynamicColors3 = this.colors;
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                return MaterialDynamicColors.q1(materialDynamicColors3, dynamicScheme3);
        }
    }
}
