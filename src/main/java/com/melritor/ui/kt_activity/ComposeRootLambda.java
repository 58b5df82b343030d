/*
 * Renders the share controls. Each composition first syncs the view pager's swipe setting with the
 * shared animation status, then draws ShareComponent from that status, the uiStatus snapshot, the
 * activity and the presenter. A UserInputLambda is passed in as the callback that forwards a
 * boolean to every page fragment.
 */
package com.melritor.ui.kt_activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.compoent.color_share_activity.ShareComponentKt;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposeRootLambda extends Lambda implements Function2 {
    public final NewColorMultiShareActivity activity;
    public final ActivityNewColorMultiShareBinding binding;
    /**
     * The uiStatus that ComposeContentLambda read when it built this lambda; later reassignments
     * of activity.uiStatus are not seen through this field.
     */
    public final ColorShareUiStatus uiStatusSnapshot;
    public final ShareColorPresenter presenter;

    public ComposeRootLambda(NewColorMultiShareActivity activity, ActivityNewColorMultiShareBinding binding, ColorShareUiStatus uiStatusSnapshot, ShareColorPresenter presenter) {
        super(2);
        this.activity = activity;
        this.binding = binding;
        this.uiStatusSnapshot = uiStatusSnapshot;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer) value;
        int changed = ((Number) value2).intValue();
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1706000991, changed, -1, "com.melritor.ui.kt_activity.NewColorMultiShareActivity.initData.<anonymous>.<anonymous>.<no name provided>.onGlobalLayout.<anonymous>.<anonymous>.<anonymous> (NewColorMultiShareActivity.kt:199)");
            }

            // Swiping is turned off while the animation status blocks input and turned back on
            // otherwise, so the pager and the Compose controls follow the same flag on each
            // recomposition.
            if (activity.getAnimationStatus().isInputBlocked()) {
                binding.viewPager.setUserInputEnabled(false);
            } else {
                binding.viewPager.setUserInputEnabled(true);
            }

            ColorShareAnimationStatus animationStatus = activity.getAnimationStatus();
            // A new callback is built on each composition; it holds only the activity, so every
            // instance behaves the same.
            Function1 onUserInputChanged = new UserInputLambda(activity);
            // ShareComponent gets the same animation status object that the swipe check above
            // used.
            ShareComponentKt.ShareComponent(animationStatus, uiStatusSnapshot, activity, presenter, onUserInputChanged, composer, 4672, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
