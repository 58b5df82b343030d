/*
 * Serves two screens, chosen by kind. Kind 0 replays the subscription animation on the daily
 * explore screen. Any other kind arms or resets the bomb tool on the coloring screen, or offers a
 * reward dialog when no bombs are left. The activity and binding fields are stored loosely typed
 * and cast per branch, so kind must agree with the objects passed in; a mismatch fails with
 * ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ExploreActivityDailyBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.NewColorTouchView;

import analytics.AnalyticsEvents;

import app.artwork.transform.RadialSelectionHandler;
import app.artwork.transform.ToolEnum;

public final class ExploreNewColorClickListener implements View.OnClickListener {
    public final BaseVbActivity activity;
    public final Object binding;
    /**
     * 0 selects the daily explore branch; every other value selects the coloring branch.
     */
    public final int kind;

    public ExploreNewColorClickListener(BaseVbActivity baseVbActivity, Object binding, int kind) {
        this.kind = kind;
        this.activity = baseVbActivity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // In this branch the binding field carries a String rather than a view binding,
                // and that String is handed to the animator listener.
                String str = (String) this.binding;
                int exploreState = ExploreDailyActivity.exploreState;
                // The animation is first cancelled and rewound to frame 0, then the new asset is
                // loaded and played once (repeat count 0). Finally the click listener is removed,
                // so the view no longer reacts to taps while it plays.
                final ExploreDailyActivity exploreDailyActivity = (ExploreDailyActivity) this.activity;
                ((ExploreActivityDailyBinding) exploreDailyActivity.binding).subAnimationView.cancelAnimation();
                ((ExploreActivityDailyBinding) exploreDailyActivity.binding).subAnimationView.setFrame(0);
                ((ExploreActivityDailyBinding) exploreDailyActivity.binding).subAnimationView.setAnimation("daily/explore_daily_sub_2/explore_daily_sub.json");
                ((ExploreActivityDailyBinding) exploreDailyActivity.binding).subAnimationView.setImageAssetDelegate(new DialogDismissCallback(exploreDailyActivity));
                ((ExploreActivityDailyBinding) exploreDailyActivity.binding).subAnimationView.setRepeatCount(0);
                ((ExploreActivityDailyBinding) exploreDailyActivity.binding).subAnimationView.playAnimation();
                ((ExploreActivityDailyBinding) exploreDailyActivity.binding).subAnimationView.addAnimatorListener(new ExploreDailyAnimatorListener(exploreDailyActivity, str));
                ((ExploreActivityDailyBinding) exploreDailyActivity.binding).subAnimationView.setOnClickListener((View.OnClickListener) null);
                return;
            default:
                final NewColorActivity newColorActivity = (NewColorActivity) this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
                ActivityNewColorBinding activityNewColorBinding = (ActivityNewColorBinding) this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityNewColorBinding, "$this_run");
                // When the bomb count is zero or less, the tool is not armed. The reward dialog
                // appears only if a presenter exists, but the event is logged either way.
                if (DataBaseManager.getInstance().getTools().getBomb() <= 0) {
                    NewColorPresenter newColorPresenter = newColorActivity.presenter;
                    if (newColorPresenter != null) {
                        newColorPresenter.showRewardToolDialog("SHOW_CLICK_BOMB");
                    }
                    AnalyticsEvents.trackColoringEvent("analytics_co19");
                    return;
                }
                NewColorTouchView newColorTouchView = activityNewColorBinding.content.touchView;
                // If the current tool function is a RadialSelectionHandler, the activity resets
                // the tool instead of arming the bomb. Otherwise the bomb tool is set and the
                // event is logged.
                if (newColorTouchView.getToolFunction() instanceof RadialSelectionHandler) {
                    newColorActivity.resetToolFunction(newColorTouchView);
                    return;
                } else {
                    newColorTouchView.setToolFunction(ToolEnum.BOMB);
                    AnalyticsEvents.trackColoringEvent("analytics_co8");
                    return;
                }
        }
    }
}
