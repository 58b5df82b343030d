/*
 * Click action for a dialog: invoking it closes the dialog, logs a daily premium entry event, and
 * starts the premium screen marked as opened from the daily view.
 */
package com.melritor.ui.fragment

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.obdatra.app.lib.promote.Analytics

/**
 * Purchase Vip
 */
internal class DailyPremiumAction(private val dialog: MaterialDialog,
                                 private val homeDailyFragment: Fragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        Analytics.sendEvent("new_premium_enter", "daily")
        val intent = PremiumActivityAutoBundle()
        intent.isFromDaily = true
        intent.start(homeDailyFragment.requireActivity())
    }

}
