/*
 * Restart lambda that Compose holds to recompose InvitedGuideFirstStep. It keeps only the original
 * changed flags, and on invoke ignores its Integer argument and calls that composable again with
 * those flags adjusted by updateChangedFlags.
 */
package kk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class InvitedGuideDialogKt$InvitedGuideFirstStep$1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public InvitedGuideDialogKt$InvitedGuideFirstStep$1(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        InvitedGuideDialog.InvitedGuideFirstStep(composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
