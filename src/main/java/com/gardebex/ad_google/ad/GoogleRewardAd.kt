/*
 * Asks RewardAdManager to show a rewarded ad for a placement, then passes its show, reward and
 * close events on to an AdCallback. When the ad is shown and rewardAd holds an ad, a paid-event
 * listener is attached to it. That listener converts the reported value and sends it to both
 * Adjust and NopixAdManager. isLoaded only reflects rewardAd, not the manager's own state.
 */
package com.gardebex.ad_google.ad

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.telbelix.vick.base.BaseApplication
import ads2.AdCallback
import ads2.InterstitialAdLoader
import com.gardebex.ad_common.log.LogUtils
import ads.nopix.NopixAdManager
import com.obdatra.app.lib.ads.rewardAd.OnRewardAdShowCallBack
import com.obdatra.app.lib.ads.rewardAd.RewardAdManager

class GoogleRewardAd : InterstitialAdLoader {

    var rewardAd: RewardedAd? = null

    /**
     * Despite its name, load starts showing right away through RewardAdManager, and no ad is
     * stored into rewardAd here.
     */
    override fun load(activity: Activity, listener: AdCallback?, placementId: String) {
        LogUtils.e("zjx1", "GoogleRewardAd rewardAd = $rewardAd  ")
        RewardAdManager.getInstance().showRewardAd(
            activity,
            placementId,
            object : OnRewardAdShowCallBack() {
                override fun onAdShowed() {
                    // With rewardAd null, neither onRewardedAdOpened nor the revenue listener
                    // happens.
                    rewardAd?.let {
                        listener?.onRewardedAdOpened()
                        it.setOnPaidEventListener {
                            try {
                                // valueMicros counts millionths of the currency unit, so 2500
                                // micros gives 0.0025.
                                val valueUSD = it.valueMicros / 1000000.0
                                val revenue = AdjustAdRevenue("admob_sdk")
                                revenue.setRevenue(valueUSD, it.currencyCode)
                                Adjust.trackAdRevenue(revenue)

                                NopixAdManager.AdRevenueTracker.trackImpression(
                                    BaseApplication.instance,
                                    "reward",
                                    it.currencyCode,
                                    valueUSD
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    listener?.onUserEarnedReward()
                }

                // Close and failure both end in onRewardedAdClosed, and isClosed is not read.
                override fun nextActionAfterClosedOrFailed(isClosed: Boolean) {
                    listener?.onRewardedAdClosed()
                }
            }
        )
    }

    override fun isLoaded(): Boolean {
        return rewardAd!=null
    }
}
