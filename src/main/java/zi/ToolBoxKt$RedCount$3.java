/*
 * Restart lambda for the RedCount overload that takes a modifier, text, size and a color packed in
 * a long. It calls that overload again with the captured values during recomposition.
 */
package zi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ToolBoxKt$RedCount$3 extends Lambda implements Function2 {
    public final int $$changed;
    public final long $color;
    public final Modifier $modifier;
    public final float $size;
    public final String $text;

    public ToolBoxKt$RedCount$3(Modifier modifier, String str, float f, long j, int i) {
        super(2);
        this.$modifier = modifier;
        this.$text = str;
        this.$size = f;
        this.$color = j;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The color long and float size pass through as stored, so the restart repeats the
        // previous call apart from the adjusted change bits.
        ToolBoxKt.RedCount(this.$modifier, this.$text, this.$size, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
