package app.share;

import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorBottomBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.ColorPickDragView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the activity's pick mode (the expanded colour-change panel, colorChangeExpanded) in step with
 * the drag view's picking state.
 */
public final class NewColorPickDragListener implements ColorPickDragView.OnPickStateChangedListener {
    public final NewColorPresenter presenter;
    public final NewColorActivity activity;
    public final ActivityNewColorBinding binding;

    public NewColorPickDragListener(NewColorPresenter newColorPresenter, NewColorActivity newColorActivity, ActivityNewColorBinding activityNewColorBinding) {
        this.presenter = newColorPresenter;
        this.activity = newColorActivity;
        this.binding = activityNewColorBinding;
    }

    @Override
    public final void onPickStateChanged(boolean isPicking) {
        NewColorPresenter this_run = this.presenter;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityNewColorBinding this_initColorPickView = this.binding;
        Intrinsics.checkNotNullParameter(this_initColorPickView, "$this_initColorPickView");
        // When checkDailyFree(false) returns true, the state change is ignored and pick mode stays
        // as it is.
        if (this_run.checkDailyFree(false)) {
            return;
        }
        ActivityNewColorBottomBinding activityNewColorBottomBinding = this_initColorPickView.bottomLayout;
        // Switch the pick mode only when it differs from the requested state
        if (isPicking) {
            if (this$0.colorChangeExpanded) {
                return;
            }
            // The same onColorChangeExpand call serves both directions, so it must run only when
            // the panel is collapsed here, or picking would be turned off.
            this$0.onColorChangeExpand(activityNewColorBottomBinding.pickModeView);
            return;
        }
        // Picking ended: leave pick mode only if still in it.
        if (this$0.colorChangeExpanded) {
            this$0.onColorChangeExpand(activityNewColorBottomBinding.pickModeView);
        }
    }
}
