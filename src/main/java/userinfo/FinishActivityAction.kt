/*
 * Callback that finishes the hosting activity, and does nothing if the context yields no
 * FragmentActivity.
 */
package userinfo

import android.content.Context
import app.listeners2.asFragmentActivity

class FinishActivityAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.asFragmentActivity()?.finish()
    }
}
