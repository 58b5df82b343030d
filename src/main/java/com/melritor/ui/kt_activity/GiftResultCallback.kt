/*
 * Shows the gift reward dialog once the user has fully watched the ad, passing the reward choice
 * it was built with.
 */
package com.melritor.ui.kt_activity

import android.annotation.SuppressLint
import android.os.Bundle
import app.lock.ExtraDataEnum
import com.melritor.lock.gift.GiftResultDialog
import lock_new.NoOpAdListener
import com.obdatra.app.lib.promote.Analytics

@SuppressLint("CheckResult")
class GiftResultCallback(private val ede: ExtraDataEnum, private val activity: MainBonusActivity) : NoOpAdListener() {
    override fun onAdFinishWatched() {
        Analytics.logEvent("dailygift_dialog_collect2_done")
        //看完视频，显示奖励弹窗
        GiftResultDialog().also { dialg ->
            val bundle = Bundle()
            // The reward goes into the dialog's arguments as a Serializable under "data".
            bundle.putSerializable("data", ede)
            dialg.setArguments(bundle)
            dialg.show(activity.supportFragmentManager, "giftResultDialog")
        }
    }
}
