/*
 * Reacts to rewarded-ad lifecycle events for a coloring presenter. Opening the ad pauses
 * background music and records an analytics event chosen by the presenter's rewardingFunction;
 * earning the reward sets the presenter's rewardPending flag, records a matching event and
 * increments the stored count of completed ads; closing resumes the music. Request and open events
 * also go to the analytics agent when the ad manager's reporting switch is on.
 */
package app.flow;

import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.umeng.analytics.MobclickAgent;

import ads2.AdCallback;
import app.adsmanager.CommonAdUmManager;
import app.artwork.transform.BgmPlayer;
import app.resources.PremiumUtils;
import analytics.AnalyticsEvents;
import app.util3.DebugLog;
import com.obdatra.app.lib.promote.Analytics;

import com.melritor.dao.data.DataBaseManager;

public final class BonusAdCallback extends AdCallback {
    public final NewColorPresenter presenter;

    public BonusAdCallback(NewColorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAdRequested() {
        // The reporting switch is read on each call, so toggling it takes effect for the next
        // request.
        if (CommonAdUmManager.Companion.getInstance().isUmReportEnabled()) {
            MobclickAgent.onEvent(PremiumUtils.application, "ad_request");
        }
    }

    @Override
    public final void onRewardedAdOpened() {
        ((BgmPlayer) BgmPlayer.InstanceHolder.INSTANCE).pause();
        String foo = this.presenter.rewardingFunction;
        // Only the four bonus kinds map to an event; any other value records nothing here.
        switch (foo) {
            case "SHOW_BONUS_BOMB":
                AnalyticsEvents.trackColoringEvent("analytics_co22");
                break;
            case "SHOW_BONUS_HINT":
                AnalyticsEvents.trackColoringEvent("analytics_co22_2");
                break;
            case "SHOW_BONUS_WAND":
                AnalyticsEvents.trackColoringEvent("analytics_co22_1");
                break;
            case "SHOW_BONUS_BUCKET":
                AnalyticsEvents.trackColoringEvent("analytics_co21");
                break;
            default:
                break;
        }

        DebugLog.logWithTag("zjx", "onRewardedAdOpened = ");
        if (CommonAdUmManager.Companion.getInstance().isUmReportEnabled()) {
            MobclickAgent.onEvent(PremiumUtils.application, "ad_request_success");
        }
    }

    @Override
    public final void onUserEarnedReward() {
        // Marks the reward as owed on the presenter; this callback does not itself grant the tool.
        this.presenter.rewardPending = true;
        String function = this.presenter.rewardingFunction;
        switch (function) {
            case "SHOW_BONUS_BOMB":
                AnalyticsEvents.trackColoringEvent("analytics_co24");
                break;
            case "SHOW_BONUS_HINT":
                AnalyticsEvents.trackColoringEvent("analytics_co24_2");
                break;
            case "SHOW_BONUS_WAND":
                AnalyticsEvents.trackColoringEvent("analytics_co24_1");
                break;
            case "SHOW_BONUS_BUCKET":
                AnalyticsEvents.trackColoringEvent("analytics_co23");
                break;
            default:
                break;
        }
        Analytics.logEvent("ad_done_total","coloring_tool_bonus");
        DataBaseManager inst = DataBaseManager.getInstance();
        // Increments the stored count of completed ads through the database manager's behaviour
        // manager.
        inst.getUserBehaviorManger().plusAdDoneCount();
        DebugLog.logWithTag("zjx",
                            "bonusAd onUserEarnedReward ");
    }

    @Override
    public final void onRewardedAdClosed() {
        // Resumes the music paused when the ad opened.
        BgmPlayer.InstanceHolder.INSTANCE.play();
        DebugLog.logWithTag("zjx","onRewardedAdClosed = ");
    }
}
