package com.melritor.compoent.color_share_activity

import androidx.fragment.app.FragmentActivity
import app.common.PreferenceHelpersKt
import app.data.ApiService
import app.resources.PremiumUtils
import app.rx2.RetrofitServiceFactory
import com.melritor.bean.FeedBackBean
import com.melritor.http.RequestSigner
import com.melritor.ui.compose_dialog.ShowRateDialog
import com.melritor.ui.compose_dialog.ShowRateReasonDialog
import common.StoreLauncher
import io.reactivex.schedulers.Schedulers

/**
 * The rate prompt of the colour share screen. It is offered until the user has rated (the same
 * "has_rated" flag the colouring screen's rate dialog sets); each showing is counted in
 * "new_rate_show_count".
 */
class ShareRateDialog {

    companion object {
        /** Show count a fresh install starts from. */
        @JvmField
        var initFlag = 0

        /** How often the prompt was shown, kept in the preferences. */
        var rateShowCount: Int
            get() = PreferenceHelpersKt.getInt(PremiumUtils.getContext(), initFlag, "new_rate_show_count")
            set(value) = PreferenceHelpersKt.putInt(PremiumUtils.getContext(), value, "new_rate_show_count")

        /**
         * Shows the rate dialog unless the user has already rated; returns whether it was shown.
         * Four or five stars open the store page and mark the app as rated; fewer ask for the
         * reason, which is sent as the app's feedback.
         */
        fun tryShow(activity: FragmentActivity, store: RetrofitServiceFactory?): Boolean {
            if (PreferenceHelpersKt.getBoolean(activity, "has_rated", false)) {
                return false
            }
            rateShowCount = rateShowCount + 1
            activity.ShowRateDialog(onDismiss = {}, onRate = { rate ->
                if (rate >= 4) {
                    PreferenceHelpersKt.putBoolean(activity, "has_rated", true)
                    StoreLauncher.openStorePage(activity, activity.packageName, "rate")
                } else {
                    activity.ShowRateReasonDialog(onDismiss = {}, onSubmit = { reason ->
                        val signed = RequestSigner.signRequest(null, 1, null, FeedBackBean("26.3.2.1", "0", reason))
                        store?.getService(ApiService::class.java)?.sendFeedback(signed.first, signed.second)
                            ?.subscribeOn(Schedulers.io())?.subscribe({}, {})
                    })
                }
            })
            return true
        }
    }
}
