/*
 * Handles the callbacks of a badge reward ad. pair carries the badge and a nested Pair whose
 * second element is the progress, the shape MappingFunction builds in case 0. When the ad is
 * watched to the end, it logs analytics and claims the reward. A finished watch, an unfinished
 * watch and a dismissed dialog each request one more item from the shared subscription, so the
 * next queued ad flow can start.
 */
package app.achievement;

import android.util.Pair;

import com.obdatra.app.lib.promote.Analytics;

import analytics.AnalyticsEvents;

import badge.Badge;

import achieve.AchieveRewardBase;

import lock_new.NoOpAdListener;

import org.reactivestreams.Subscription;

public final class AdWatchListener extends NoOpAdListener {
    public AdWatchListener(BonusAdObserver observer, Pair pair) {
        super();
        this.owner = observer;
        this.pair = pair;
    }

    public final BonusAdObserver owner;
    public final Pair pair;

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("badge_ad_done");
        AnalyticsEvents.logAdDoneTotal("achievement_ads_done");

        AchieveRewardBase task =
            (AchieveRewardBase) ((Badge) this.pair.first).getTask();
        // Reads the Integer that came from the source Pair's second element in MappingFunction,
        // not the mapped value stored in the nested Pair's first slot.
        int progress = (Integer) ((Pair) this.pair.second).second;
        task.claimReward(progress, true);

        Subscription subscription = this.owner.state.subscription;
        // Null once BonusAdObserver has completed or failed; nothing is requested then.
        if (subscription != null) {
            subscription.request(1L);
        }
    }

    @Override
    public final void onAdNotFinishWatched() {
        // No reward is given, but the next item is still released so the queue does not stall.
        Subscription subscription = this.owner.state.subscription;
        if (subscription != null) {
            subscription.request(1L);
        }
    }

    @Override
    public final void onDialogDismissed() {
        Subscription subscription = this.owner.state.subscription;
        if (subscription != null) {
            subscription.request(1L);
        }
    }

    @Override
    public final void onAdOpen() {
        Analytics.logEvent("badge_ad_show");
    }
}
