/*
 * A Function whose only state is kind, which picks which of four static MaterialDynamicColors
 * methods (e, D0, J0 or P) processes the DynamicScheme given to apply.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class InverseFunction implements Function {
    public final int kind;

    public InverseFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.e((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.D0((DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.J0((DynamicScheme) scheme);
            // Covers kind 3 and every kind outside 0 to 2.
            default:
                return MaterialDynamicColors.P((DynamicScheme) scheme);
        }
    }
}
