/*
 * Restart lambda for ShowToolBoxCount. It keeps the two counts and the change flags from the last
 * call and calls ShowToolBoxCount again with them when its scope is composed again.
 */
package zi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ToolBoxKt$ShowToolBoxCount$2 extends Lambda implements Function2 {
    public final int $$changed;
    public final int $redCount;
    public final int $totalCount;

    public ToolBoxKt$ShowToolBoxCount$2(int i, int i2, int i3) {
        super(2);
        this.$redCount = i;
        this.$totalCount = i2;
        this.$$changed = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The counts are ints copied when the lambda was built, so a restart uses the values from
        // the previous composition.
        ToolBoxKt.ShowToolBoxCount(this.$redCount, this.$totalCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
