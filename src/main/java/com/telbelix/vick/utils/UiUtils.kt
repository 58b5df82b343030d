package com.telbelix.vick.utils

import android.content.Context
import android.os.SystemClock
import android.view.View

object UiUtils {

    /**
     * Density-independent pixels to whole pixels, rounded.
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Sets a click listener that ignores a second tap within 500 ms of the last handled one.
     */
    fun bindViewClickListener(view: View, listener: View.OnClickListener) {
        var lastClick = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= 500L) {
                lastClick = now
                listener.onClick(v)
            }
        }
    }
}
