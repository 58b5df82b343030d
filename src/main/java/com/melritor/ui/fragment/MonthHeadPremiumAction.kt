/*
 * A no-argument action that closes the dialog, logs the premium entry with the source "daily", and
 * opens the premium screen with the daily flag set.
 */
package com.melritor.ui.fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.obdatra.app.lib.promote.Analytics

private class MonthHeadPremiumAction(private val dialog: MaterialDialog, private val fragment: DailyFragment) :
    Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        Analytics.logEvent("new_premium_enter", "daily")
        PremiumActivityAutoBundle().fromDaily(true).start(fragment.requireActivity())
    }

}
