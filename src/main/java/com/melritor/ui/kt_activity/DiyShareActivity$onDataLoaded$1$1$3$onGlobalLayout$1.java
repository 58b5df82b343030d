/*
 * Outer composable that reads the activity's uiStatus and, when it is set, wraps the
 * share-controls body in GlobalAppTheme with its first argument false. With a null uiStatus
 * nothing is drawn, so the status has to be assigned before this content composes.
 */
package com.melritor.ui.kt_activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.DiySharePresenter;

import ui.dialog.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DiyShareActivity$onDataLoaded$1$1$3$onGlobalLayout$1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final DiyShareActivity this$0;
    public final ActivityNewColorMultiShareBinding $it;
    public final DiySharePresenter $presenterVar;

    public DiyShareActivity$onDataLoaded$1$1$3$onGlobalLayout$1(ActivityNewColorMultiShareBinding binding, DiySharePresenter presenter, DiyShareActivity activity) {
        super(2);
        this.this$0 = activity;
        this.$it = binding;
        this.$presenterVar = presenter;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Uses the same skip rule as the inner body: an unchanged, skipping composer reuses the
        // previous group.
        if ((($changed & 11) != 2) ? false : $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-52008162, $changed, -1, "com.melritor.ui.kt_activity.DiyShareActivity.onDataLoaded.<anonymous>.<anonymous>.<no name provided>.onGlobalLayout.<anonymous> (DiyShareActivity.kt:150)");
            }

            // uiStatus is read from the activity at composition time, not captured when this
            // lambda was built.
            ColorShareUiStatus status = this.this$0.uiStatus;
            if (status != null) {
                // The inner lambda is remembered under key 25660536 and receives the non-null
                // status along with the binding, presenter and activity.
                ThemeKt.GlobalAppTheme(false, (Function2) ComposableLambdaKt.composableLambda($composer, 25660536, true, (Function2) (new DiyShareActivity$onDataLoaded$1$1$3$onGlobalLayout$1$1$1(this.this$0, this.$it, status, this.$presenterVar))), $composer, 48, 0);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
        return Unit.INSTANCE;
    }
}
