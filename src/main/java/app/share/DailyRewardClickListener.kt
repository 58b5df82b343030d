/*
 * Handles a click on the daily reward dialog. It closes the dialog, opens the coloring screen for
 * pictureId and logs two analytics events. It then attaches a toast observer to the dailyReward
 * bus channel and schedules a delayed write to that channel.
 */
package app.share

import android.os.Handler
import android.os.Looper
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.ui.activity.MainActivity
import tasks.DelayedLiveDataSetter
import analytics.AnalyticsEvents
import app.bus.LiveDataBus
import com.obdatra.app.lib.promote.Analytics

class DailyRewardClickListener(
    val dialog: MaterialDialog,
    val pictureId: String,
    val activity: MainActivity,
    val rewardTag: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // 跳转
        NewColorPresenterAutoBundle().apply {
            originalPath = pictureId
        }.startActivity(activity)
        Analytics.logEvent("daily_rewardpic_enter", "explore")
        Analytics.logEvent("daily_rewardpic_click", AnalyticsEvents.getFileBaseName(pictureId))
        // The channel is found by key, so any other code calling getChannel("dailyReward") gets
        // this same object.
        val mDailyCompleteLiveData = LiveDataBus.getChannel("dailyReward")
        // The observer is tied to the activity lifecycle. Each click replaces the activity's
        // previous observer on the shared channel.
        mDailyCompleteLiveData.removeObservers(activity)
        mDailyCompleteLiveData.observe(
            activity,
            DailyCompleteToastObserver(
                activity,
                rewardTag
            )
        )

        // The observer is attached before the delayed task is posted. The main-looper Handler runs
        // DelayedLiveDataSetter, built with the channel and 5, on the main thread after 3000 ms.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed(
            DelayedLiveDataSetter(
                mDailyCompleteLiveData,
                5
            ), 3000
        )
    }
}
