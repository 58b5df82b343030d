/*
 * Restart block for SettingItem: on recomposition it calls SettingItem again with the enabled
 * flag, title and subtitle ids and callback captured from the previous call.
 */
package mk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CommonComponentKt$SettingItem$2 extends Lambda implements Function2 {
    public final int $$dirty;
    public final boolean $enabled;
    public final Lambda $onCheckedChange;
    public final int $subtitleId;
    public final int $titleId;

    public CommonComponentKt$SettingItem$2(boolean enabled, int titleId, int subtitleId, Function1 onCheckedChange, int changed) {
        super(2);
        this.$enabled = enabled;
        this.$titleId = titleId;
        this.$subtitleId = subtitleId;
        // The cast requires a Lambda subclass; another Function1 throws ClassCastException.
        this.$onCheckedChange = (Lambda) onCheckedChange;
        this.$$dirty = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Setting the lowest bit of the saved change flags before updateChangedFlags makes the
        // rerun execute its body rather than skip it.
        CommonComponentKt.SettingItem(this.$enabled, this.$titleId, this.$subtitleId, (Function1) this.$onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
    }
}
