/*
 * Composable body that draws the share controls and locks the pager while they are animating. Each
 * run disables ViewPager2 swiping when the animation status is visible and re-enables it
 * otherwise. It then draws ShareComponent from the activity's animation status, the captured UI
 * status, the activity and the presenter.
 */
package com.melritor.ui.kt_activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.compoent.color_share_activity.ShareComponentKt;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.DiySharePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DiyShareActivity$onDataLoaded$1$1$3$onGlobalLayout$1$1$1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final DiyShareActivity this$0;
    public final ActivityNewColorMultiShareBinding $it;
    public final ColorShareUiStatus $status;
    public final DiySharePresenter $presenterVar;

    public DiyShareActivity$onDataLoaded$1$1$3$onGlobalLayout$1$1$1(DiyShareActivity activity, ActivityNewColorMultiShareBinding binding, ColorShareUiStatus status, DiySharePresenter presenter) {
        super(2);
        this.this$0 = activity;
        this.$it = binding;
        this.$status = status;
        this.$presenterVar = presenter;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // When the changed bits equal 2 and the composer is skipping, the previous group is
        // reused, and neither the pager flag nor the component is touched.
        if ((($changed & 11) != 2) ? false : $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace calls run only while a composition trace is active, and the start is always
            // paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(25660536, $changed, -1, "com.melritor.ui.kt_activity.DiyShareActivity.onDataLoaded.<anonymous>.<anonymous>.<no name provided>.onGlobalLayout.<anonymous>.<anonymous>.<anonymous> (DiyShareActivity.kt:152)");
            }

            // Swiping follows getVisible on every run, so a run with visible false restores user
            // input.
            if (this.this$0.getAnimationStatus().getVisible()) {
                this.$it.viewPager.setUserInputEnabled(false);
            } else {
                this.$it.viewPager.setUserInputEnabled(true);
            }

            ShareComponentKt.ShareComponent(this.this$0.getAnimationStatus(), this.$status, this.this$0, this.$presenterVar, null, $composer, 4672, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
        return Unit.INSTANCE;
    }
}
