package com.gardebex.free_diy.view

import android.view.View
import app.common.LinkOpener
import com.obdatra.app.lib.promote.Analytics

/**
 * A banner whose link is neither Telegram nor TikTok: the click is logged and the link opened in
 * whatever app handles it.
 */
class UrlClickListener(private val url: String, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        Analytics.logEvent("banner_click", url)
        LinkOpener.openUrl(v.context, url)
    }
}
