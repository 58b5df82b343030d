package com.gardebex.free_diy.view

import android.app.Activity
import android.view.View
import app.common.DialogHelper
import app.common.PreferenceHelpersKt
import com.no.color.R

/** The tip shown the first time the paint finger is held down on the DIY canvas. */
object LongPressHelper {
    private const val KEY_SHOWN = "diy_long_press_tip_shown"

    /** Shows the long-press tip once; its OK button closes it. */
    @JvmStatic
    fun showLongPressTip(activity: Activity) {
        if (activity.isFinishing || PreferenceHelpersKt.getBoolean(activity, KEY_SHOWN, false)) {
            return
        }
        PreferenceHelpersKt.putBoolean(activity, KEY_SHOWN, true)
        val dialog = DialogHelper.createRatioWidthDialog(activity, R.layout.dialog_long_up_tip_layout, R.drawable.explore_daily_circle_bg, 312f)
        dialog.customView?.findViewById<View>(R.id.ok)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
