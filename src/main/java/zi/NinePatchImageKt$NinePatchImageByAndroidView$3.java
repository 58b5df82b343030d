/*
 * Restart lambda for NinePatchImageByAndroidView. It holds the id, modifier, scale, selection and
 * change flags from the last call and passes them back to that function when recomposition
 * restarts its group.
 */
package zi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class NinePatchImageKt$NinePatchImageByAndroidView$3 extends Lambda implements Function2 {
    public final int $$changed;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final int $resId;
    public final ContentScale $scale;

    public NinePatchImageKt$NinePatchImageByAndroidView$3(int i, Modifier modifier, ContentScale contentScale, boolean z, int i2) {
        super(2);
        this.$resId = i;
        this.$modifier = modifier;
        this.$scale = contentScale;
        this.$isSelected = z;
        this.$$changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The stored flags get their lowest bit set before updateChangedFlags; for example, stored
        // flags of 6 become 7 before the adjustment.
        NinePatchImageKt.NinePatchImageByAndroidView(this.$resId, this.$modifier, this.$scale, this.$isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
