/*
 * Invoking it finishes the context if it is an Activity, otherwise does nothing.
 */
package ck

import android.app.Activity
import android.content.Context

internal class HiddenHeadCloseAction(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        when (context) { is Activity -> context.finish(); else -> Unit }
    }
}
