/*
 * Feeds rewarded-ad events into the manager's ad flow: opening emits the open state, closing emits
 * a close state carrying whether a reward was earned, and earning a reward sets that flag and
 * tells the optional caller callback. Opening and requesting also send analytics events when
 * reporting is enabled.
 */
package app.lock;

import com.umeng.analytics.MobclickAgent;

import app.adsmanager.CommonAdUmManager;

import app.resources.PremiumUtils;

import app.util3.DebugLog;

import ads2.AdCallback;

// 广告回调监听器
public final class RewardAdListener extends AdCallback {
    /**
     * Set by onRewardEarned and not cleared here, so it stays true for any later close on this
     * listener.
     */
    public boolean earnedReward;
    public final LockFunctionManager manager;
    public final LockAdCallback listener;

    public RewardAdListener(LockFunctionManager manager, LockAdCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onAdOpened() {
        manager.adFlow.tryEmit(DialogAdState.DialogAdOpen.INSTANCE);
        if (CommonAdUmManager.Companion.getInstance().isUmReportEnabled()) {
            MobclickAgent.onEvent(PremiumUtils.application, "ad_request_success");
        }
    }

    @Override
    public final void onAdClosed() {
        manager.adFlow.tryEmit(new DialogAdState.DialogAdClose(earnedReward));
    }

    @Override
    public final void onRewardEarned() {
        earnedReward = true;
        DebugLog.logWithTag("dev", "LockFunctionManager: onUserEarnedReward callback, earnRewardAd=" + earnedReward);
        // The caller callback may be null; then only the flag changes.
        if (listener != null) {
            listener.onUserEarnedReward();
        }
    }

    @Override
    public final void onAdRequested() {
        if (CommonAdUmManager.Companion.getInstance().isUmReportEnabled()) {
            MobclickAgent.onEvent(PremiumUtils.application, "ad_request");
        }
    }
}
