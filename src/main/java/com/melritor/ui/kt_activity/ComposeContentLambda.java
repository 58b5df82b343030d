/*
 * Supplies the root Compose content for the share screen's ComposeView. On each composition it
 * reads the activity's current uiStatus and, if it is set, renders ComposeRootLambda inside
 * GlobalAppTheme. GlobalLayoutListener creates it under the key -285217671, which is also the
 * trace key used here.
 */
package com.melritor.ui.kt_activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.dialog.ThemeKt;

final class ComposeContentLambda extends Lambda implements Function2 {
    public final NewColorMultiShareActivity activity;
    public final ActivityNewColorMultiShareBinding binding;
    public final ShareColorPresenter presenter;

    public ComposeContentLambda(ActivityNewColorMultiShareBinding binding, ShareColorPresenter presenter, NewColorMultiShareActivity activity) {
        super(2);
        this.binding = binding;
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer) value;
        int changed = ((Number) value2).intValue();
        // The group is skipped when the changed flags report no new input and the composer allows
        // skipping; otherwise the body below recomposes.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-285217671, changed, -1, "com.melritor.ui.kt_activity.NewColorMultiShareActivity.initData.<anonymous>.<anonymous>.<no name provided>.onGlobalLayout.<anonymous> (NewColorMultiShareActivity.kt:197)");
            }

            // Read from the activity on every composition rather than captured, so content appears
            // once GlobalLayoutListener has assigned it; while it is null nothing is drawn inside
            // the group.
            ColorShareUiStatus uiStatusState = activity.uiStatus;
            if (uiStatusState != null) {
                // The key 1706000991 matches the trace key in ComposeRootLambda, which receives
                // the uiStatus value just read as its snapshot.
                ThemeKt.GlobalAppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 1706000991, true, new ComposeRootLambda(activity, binding, uiStatusState, presenter)), composer, 48, 0);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
