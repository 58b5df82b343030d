/*
 * Lambda singleton that draws the empty-list placeholder noNewPics in a composable slot. invoke
 * ignores its first argument, takes the Composer and change flags from the second and third, and
 * returns Unit.
 */
package ek;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import lk.CommonPageKt;

final class ComposableSingletons$CommunityPicDetailActivityKt$1 extends Lambda implements Function3 {
    public static final ComposableSingletons$CommunityPicDetailActivityKt$1 instance = new ComposableSingletons$CommunityPicDetailActivityKt$1(3);

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        // The body is skipped only when the flags masked with 81 equal 16 and the composer allows
        // skipping; any other value draws noNewPics again.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1774095330, intValue, -1, "com.melritor.ui.compose_activity.community_detail_activity.ComposableSingletons$CommunityPicDetailActivityKt.lambda-1.<anonymous> (CommunityPicDetailActivity.kt:333)");
            }
            CommonPageKt.noNewPics(0.0f, 0.0f, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$CommunityPicDetailActivityKt$1(int arity) {
        super(arity);
    }
}
