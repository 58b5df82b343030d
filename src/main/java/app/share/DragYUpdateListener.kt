/*
 * Shifts layoutParams.y by each frame's change in the animated int, tracked in
 * activity.dragStartY. It then applies the params to targetView, which also pushes any x change
 * made on them.
 */
package app.share

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import com.melritor.ui.kt_activity.DragJigsawActivity

class DragYUpdateListener(
    val layoutParams: WindowManager.LayoutParams,
    val activity: DragJigsawActivity,
    val windowManager: WindowManager?,
    val targetView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Int
        layoutParams.y += animatedValue - activity.dragStartY;
        windowManager!!.updateViewLayout(targetView, layoutParams)
        activity.dragStartY = animatedValue;
    }
}
