/*
 * Draws the shared empty-post page from CommonPageKt as a composable lambda taking a Composer and
 * change flags. When tracing is on, the drawing is wrapped in trace events. One INSTANCE is kept
 * and reused.
 */
package ik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import lk.CommonPageKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: UserFollowCommon.kt */
final class ComposableSingletons$UserFollowCommonKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$UserFollowCommonKt$1 INSTANCE = new ComposableSingletons$UserFollowCommonKt$1(2);

    public ComposableSingletons$UserFollowCommonKt$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The masked flags read 2 only when the caller reports that nothing changed and no run is
        // forced. A skipping composer then keeps the previous output instead of drawing the page
        // again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-672380563, changed, -1, "com.melritor.ui.compose_activity.user_following.ComposableSingletons$UserFollowCommonKt.lambda-1.<anonymous> (UserFollowCommon.kt:267)");
            }
            CommonPageKt.emptyPostPage(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
