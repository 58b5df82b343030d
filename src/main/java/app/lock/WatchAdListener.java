/*
 * Relays a watch-ad's open, reward and close events to a delegate callback, adding analytics
 * events on open and on request when reporting is enabled. Closing also asks the manager to load
 * the next bonus reward ad for the same activity.
 */
package app.lock;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

import app.adsmanager.CommonAdUmManager;

import app.resources.PremiumUtils;

import ads2.AdCallback;

    public final class WatchAdListener extends AdCallback {
        public final AdCallback adDelegate;
        public final LockFunctionManager manager;
        public final FragmentActivity activity;

        public WatchAdListener(AdCallback adFlowDelegate, LockFunctionManager lockFunctionManager, FragmentActivity fragmentActivity) {
            this.adDelegate = adFlowDelegate;
            this.manager = lockFunctionManager;
            this.activity = fragmentActivity;
        }

        @Override
        public final void onAdOpened() {
            // The delegate learns the show has started before the analytics event is sent.
            this.adDelegate.onShowStart();
            if (CommonAdUmManager.Companion.getInstance().isUmReportEnabled()) {
                MobclickAgent.onEvent(PremiumUtils.application, "ad_request_success");
            }
        }

        @Override
        public final void onRewardEarned() {
            this.adDelegate.onRewarded();
        }

        @Override
        public final void onAdClosed() {
            this.adDelegate.onClosed();
            // Runs after the delegate's onClosed, so the delegate handles the close before the
            // next bonus ad load starts.
            this.manager.loadBonusRewardAd(this.activity, true);
        }

        @Override
        public final void onAdRequested() {
            if (CommonAdUmManager.Companion.getInstance().isUmReportEnabled()) {
                MobclickAgent.onEvent(PremiumUtils.application, "ad_request");
            }
        }
    }
