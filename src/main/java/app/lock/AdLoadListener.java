/*
 * Turns ad loader callbacks into states on the manager's ad flow: a loaded ad is kept and reported
 * as loading done, an error becomes the error state, and a request reports success with the kept
 * ad and sends an analytics event when reporting is enabled.
 */
package app.lock;

import com.umeng.analytics.MobclickAgent;

import app.adsmanager.CommonAdUmManager;

import app.resources.PremiumUtils;

import ads2.AdCallback;

import ads2.InterstitialAdLoader;

    // 广告加载监听器
    public final class AdLoadListener extends AdCallback {
        /**
         * Null until onAdLoaded runs; onAdRequested reads it and emits the success state only when
         * it is set.
         */
        public InterstitialAdLoader ad;
        public final LockFunctionManager manager;

        public AdLoadListener(LockFunctionManager manager) {
            this.manager = manager;
        }

        @Override
        public final void onAdLoaded(InterstitialAdLoader loader) {
            ad = loader; // 保存加载到的广告实例
            manager.adFlow.tryEmit(DialogAdState.DialogAdLoad.INSTANCE);
        }

        @Override
        public final void onAdError() {
            manager.adFlow.tryEmit(DialogAdState.DialogError.INSTANCE);
        }

        @Override
        public final void onAdRequested() {
            if (ad != null) {
                manager.adFlow.tryEmit(new DialogAdState.DialogAdSuccess(ad));
            }
            if (CommonAdUmManager.Companion.getInstance().isUmReportEnabled()) {
                MobclickAgent.onEvent(PremiumUtils.application, "ad_request");
            }
        }
    }
