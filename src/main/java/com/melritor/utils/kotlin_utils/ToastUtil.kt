/*
 * Keeps one shared Toast and cancels the previous one first, so new messages replace it rather
 * than queue.
 */
package com.melritor.utils.kotlin_utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmField
    var toast: Toast? = null

    fun showToast(context: Context, msg: String, duration: Int) {
        toast?.cancel()
        toast = null
        toast = Toast.makeText(context, "", duration)
        toast?.let {
            it.setText(msg)
            it.show()
        }
    }
}
