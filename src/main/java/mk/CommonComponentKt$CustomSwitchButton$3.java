/*
 * Restart block for CustomSwitchButton: when that switch must recompose, the composer calls
 * invoke, which runs CustomSwitchButton again with exactly the arguments captured from the last
 * call.
 */
package mk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CommonComponentKt$CustomSwitchButton$3 extends Lambda implements Function2 {
    public final long $checkedColor;
    public final long $disabledColor;
    public final boolean $enabled;
    public final int $$dirty;
    public final Function1<Boolean, Unit> $onCheckedChange;
    public final float $thumbPadding;
    public final float $trackHeight;
    public final long $trackUncheckedColor;
    public final long $uncheckedColor;
    public final float $width;

    public CommonComponentKt$CustomSwitchButton$3(float width, float height, float thumbPadding, boolean enabled, long checkedColor, long uncheckedColor, long trackUncheckedColor, long disabledColor, Function1 onCheckedChange, int changed) {
        super(2);
        this.$width = width;
        // The height argument is kept as $trackHeight and passed back in the same position, so the
        // call's argument order matches the constructor's.
        this.$trackHeight = height;
        this.$thumbPadding = thumbPadding;
        this.$enabled = enabled;
        this.$checkedColor = checkedColor;
        this.$uncheckedColor = uncheckedColor;
        this.$trackUncheckedColor = trackUncheckedColor;
        this.$disabledColor = disabledColor;
        this.$onCheckedChange = onCheckedChange;
        this.$$dirty = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The captured change flags get their lowest bit set and pass through updateChangedFlags,
        // so the rerun executes its body rather than skipping it.
        CommonComponentKt.CustomSwitchButton(this.$width, this.$trackHeight, this.$thumbPadding, this.$enabled, this.$checkedColor, this.$uncheckedColor, this.$trackUncheckedColor, this.$disabledColor, this.$onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
    }
}
