package com.gardebex.free_diy.view

import android.app.Activity
import android.view.View
import app.adsmanager.CommonAdUmManager

/**
 * The small Telegram button of the CN version: opens the last Telegram link the banner service saw
 * (the service's default channel before any), through the ad facade's refreshAds.
 */
class ActivityClickAction(private val activity: Activity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        CommonAdUmManager.getInstance().refreshAds()
    }
}
