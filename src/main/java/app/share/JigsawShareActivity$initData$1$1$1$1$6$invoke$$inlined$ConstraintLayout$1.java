/*
 * Compose semantics block for a ConstraintLayout: it registers the captured Measurer as the design
 * info provider on the given semantics receiver and returns Unit. The mode field selects a branch,
 * but both branches do the same work.
 */
package app.share;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JigsawShareActivity$initData$1$1$1$1$6$invoke$$inlined$ConstraintLayout$1 extends Lambda implements Function1 {
    public final int mode;

    public final Measurer measurer;

    public JigsawShareActivity$initData$1$1$1$1$6$invoke$$inlined$ConstraintLayout$1(
            final Measurer measurer,
            final int i) {
        super(1);
        mode = i;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (mode) {
            case 0:
                // The argument is cast without a check, so any other type throws
                // ClassCastException here.
                final SemanticsPropertyReceiver semanticsPropertyReceiver =
                        (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // Each call uses the measurer captured at construction, so every receiver given to
                // one instance gets the same Measurer.
                ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, measurer);
                return Unit.INSTANCE;
            default:
                final SemanticsPropertyReceiver semanticsPropertyReceiver2 =
                        (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver2, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver2, measurer);
                return Unit.INSTANCE;
        }
    }
}
