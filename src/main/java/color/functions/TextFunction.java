/*
 * Routes a DynamicScheme to T1, r or B1 on MaterialDynamicColors, depending on the kind fixed at
 * construction.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TextFunction implements Function {
    public final int kind;

    public TextFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.T1((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.r((DynamicScheme) scheme);
            // Kind 2 and any value other than 0 or 1 call B1.
            default:
                return MaterialDynamicColors.B1((DynamicScheme) scheme);
        }
    }
}
