package com.gardebex.free_diy.view

import android.view.View
import app.util3.DebugLog

/**
 * A banner without a link: there is nothing to open, so the click is only logged.
 */
class NullUrlClick(private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        DebugLog.logWithTag("dev", "banner without url clicked")
    }
}
