package com.gardebex.free_diy.view

import android.app.Activity
import android.view.View
import app.adsmanager.CommonAdUmManager
import app.oversea.OverseaLinks

/**
 * The small "follow us on Facebook" button: opens the app's page through the facade's openUrl.
 */
class FacebookClickAction(private val activity: Activity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        CommonAdUmManager.getInstance().openUrl(activity, OverseaLinks.PAGE)
    }
}
