package com.gardebex.free_diy.view

import android.os.SystemClock
import android.view.View

/** Passes a click on to the wrapped listener unless the last one passed was under 500 ms ago. */
class SingleClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < 500L) {
            return
        }
        lastClickTime = now
        listener.onClick(v)
    }
}
