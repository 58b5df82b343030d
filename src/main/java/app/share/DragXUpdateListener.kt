/*
 * Shifts layoutParams.x by each frame's change in the animated int, tracked in
 * activity.dragStartX; it only edits the params and leaves applying them to another listener.
 */
package app.share

import android.animation.ValueAnimator
import android.view.WindowManager
import com.melritor.ui.kt_activity.DragJigsawActivity

class DragXUpdateListener(
    val layoutParams: WindowManager.LayoutParams,
    val activity: DragJigsawActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Int
        layoutParams.x += animatedValue - activity.dragStartX;
        activity.dragStartX = animatedValue;
    }
}
