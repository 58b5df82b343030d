/*
 * Serves two different targets through one Function. With kind 0 the stored object must be an Hct,
 * and apply calls DynamicColor.a with it and the scheme; with any other kind it must be a
 * MaterialDynamicColors, and apply calls z1.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int kind;
    /**
     * Typed as Object because its required class depends on kind, so a mismatch fails with
     * ClassCastException only when apply runs.
     */
    public final Object target;

    public DynamicColorFunction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                Hct source = (Hct) this.target;
                return DynamicColor.a(source, (DynamicScheme) scheme);
            default:
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors) this.target;
                return MaterialDynamicColors.z1(materialDynamicColors, (DynamicScheme) scheme);
        }
    }
}
