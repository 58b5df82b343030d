/*
 * Restart lambda that Compose holds for recomposing the common error dialog content. It keeps the
 * dialog type, the content lambda and the caller's dirty flags.
 */
package kk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CommonErrorDialogContentKt$CommonErrorDialogContent$2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda $content;
    public final int $$dirty;
    public final CommonErrorDialogType $type;

    public CommonErrorDialogContentKt$CommonErrorDialogContent$2(CommonErrorDialogType commonErrorDialogType, ComposableLambda composableLambda, int i) {
        super(2);
        this.$type = commonErrorDialogType;
        this.$content = composableLambda;
        this.$$dirty = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // The Integer argument is ignored; the stored flags get their lowest bit set and pass
        // through updateChangedFlags before the composable is called again with its original
        // arguments.
        CommonErrorDialog.commonErrorDialogContent($type, $content, composer, RecomposeScopeImplKt.updateChangedFlags($$dirty | 1));
        return Unit.INSTANCE;
    }
}
