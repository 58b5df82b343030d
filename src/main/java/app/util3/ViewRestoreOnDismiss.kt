/*
 * Undoes a layout change when a dialog closes: it resets the container's scale and touch listener,
 * then puts the moved view back into the root group in place of a temporary view.
 */
package app.util3

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

class ViewRestoreOnDismiss(
    private val containerOutView: View,
    private val scaleListener: LongPressUtils.TouchPositionListener,
    private val movedView: View,
    private val rootView: ViewGroup,
    private val tempView: View,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        containerOutView.apply {
            scaleX = 1f
            scaleY = 1f
            // Set touch listener
            setOnTouchListener(scaleListener)
        }
        movedView.apply {
            // Detaching first is required because addView throws while the view still has a
            // parent.
            if (parent != null && parent is ViewGroup) {
                val parentView = parent as ViewGroup
                parentView.removeView(this)
            }
            this@ViewRestoreOnDismiss.rootView.addView(this)
            this@ViewRestoreOnDismiss.rootView.removeView(tempView)
        }
    }
}
