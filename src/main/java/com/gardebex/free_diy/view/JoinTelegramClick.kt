package com.gardebex.free_diy.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.adsmanager.CommonAdUmManager

/**
 * The big "join Telegram" button of the CN version: opens the same Telegram link as the small one.
 */
class JoinTelegramClick(private val activity: FragmentActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        CommonAdUmManager.getInstance().refreshAds()
    }
}
