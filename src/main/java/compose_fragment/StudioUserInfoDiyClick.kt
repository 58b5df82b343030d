/*
 * Click callback that opens the canvas through CreateFragment, using the context as a
 * FragmentActivity; if no activity can be resolved, the click does nothing.
 */
package compose_fragment

import android.content.Context
import com.melritor.ui.fragment.CreateFragment
import app.listeners2.asFragmentActivity

internal class StudioUserInfoDiyClick(private val context: Context) : Function0<Unit> {
    public override fun invoke(): Unit {
        val activity = context.asFragmentActivity()
        if (activity != null) {
            CreateFragment.openCanvas(activity)
        }
    }
}
