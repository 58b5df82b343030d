/*
 * Handles the plain collect button. It emits code 2, logs the choice, claims the reward for the
 * stored level without doubling, then dismisses the dialog, whose dismiss listener completes the
 * stream.
 */
package reward.achieve;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import achieve.AchieveRewardBase;
import com.obdatra.app.lib.promote.Analytics;
import badge.Badge;
import io.reactivex.ObservableEmitter;

public final class CollectClickListener implements View.OnClickListener {
    public final ObservableEmitter emitter;
    public final Badge pageData;
    public final int level;
    public final MaterialDialog dialog;

    public CollectClickListener(ObservableEmitter observableEmitter, Badge achieveBadgePageData, int level, MaterialDialog materialDialog) {
        this.emitter = observableEmitter;
        this.pageData = achieveBadgePageData;
        this.level = level;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        // Emitted before the claim, so subscribers see the choice even if claiming throws.
        emitter.onNext(2);
        Analytics.logEvent("badge_notification_collect", "collect");
        ((AchieveRewardBase) pageData.getTask()).claimReward(level, false);
        dialog.dismiss();
    }
}
