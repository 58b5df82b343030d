/*
 * Restart lambda for the RedCount overload that takes a modifier and default bits. It calls that
 * overload again with the same values when its group is composed again.
 */
package zi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ToolBoxKt$RedCount$1 extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;

    public ToolBoxKt$RedCount$1(Modifier modifier, int i, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$$default = i;
        this.$$changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The default bits go back unchanged, so parameters left at their defaults by the first
        // call stay at their defaults on the restart.
        ToolBoxKt.RedCount(this.$modifier, composer, this.$$default, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
