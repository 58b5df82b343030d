/*
 * Reacts to a rewarded ad shown from the badge detail screen. A fully watched ad logs completion
 * and claims the current task's reward, while an unfinished ad or a dismissed dialog reloads the
 * badge data.
 */
package app.listeners;

import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;

import achieve.AchieveRewardBase;
import analytics.AnalyticsEvents;
import com.obdatra.app.lib.promote.Analytics;
import lock_new.NoOpAdListener;

public final class BadgeAdCallback extends NoOpAdListener {
    public final AchieveBadgeDetailActivity activity;

    public BadgeAdCallback(AchieveBadgeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("badge_ad_done");
        AnalyticsEvents.logAdDoneTotal("achievement_ads_done");
        BadgeDetailAdapter adapter = this.activity.adapter;
        // Both completion events are logged even when the adapter is missing; only the reward
        // claim is skipped then.
        if (adapter != null) {
            ((AchieveRewardBase) adapter.currentData.getTask()).claimReward(1, true);
        }

    }

    @Override
    public final void onAdNotFinishWatched() {
        this.activity.requestBadgeData();
    }

    @Override
    public final void onAdOpen() {
        Analytics.logEvent("badge_ad_show");
    }

    @Override
    public final void onDialogDismissed() {
        this.activity.requestBadgeData();
    }
}
