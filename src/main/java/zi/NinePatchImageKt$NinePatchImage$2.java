/*
 * Restart lambda for NinePatchImage. When its recompose scope runs, it calls NinePatchImage again
 * with the captured modifier and flags and with the change bits adjusted for the restart.
 */
package zi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class NinePatchImageKt$NinePatchImage$2 extends Lambda implements Function2 {
    public final int $$changed;
    public final int $flags;
    public final Modifier $modifier;

    public NinePatchImageKt$NinePatchImage$2(Modifier modifier, int i, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$flags = i;
        this.$$changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The lowest bit is set before updateChangedFlags adjusts the bits; stored change bits of
        // 0 become 1.
        NinePatchImageKt.NinePatchImage(this.$modifier, composer, this.$flags, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
