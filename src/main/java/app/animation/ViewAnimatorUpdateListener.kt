/*
 * Drives one of three visual effects from a ValueAnimator's frames, chosen by mode: 0 forwards
 * each frame to the drawer scrim listener from DrawerLayoutUtils, 1 scales the target evenly, and
 * any other value fades the TownRevealView's snapshot paint.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.town2.TownRevealView
import com.google.android.material.navigation.DrawerLayoutUtils

/**
 * 动画更新监听
 */
class ViewAnimatorUpdateListener(
    @JvmField val target: View, @JvmField val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // mode is fixed when the listener is built, so every frame takes the same branch;
        // animatedValue must be a Float, or the cast throws.
        when (mode) {
            // 抽屉遮罩
            0 -> DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(
                target as DrawerLayout).onAnimationUpdate(animation
            )

            // 缩放
            1 -> {
                val celebrationScale = animation.animatedValue as Float
                target.scaleX = celebrationScale
                target.scaleY = celebrationScale
            }

            // 透明度
            else -> {
                // Maps the animated fraction to a paint alpha from 0 to 255; 0.5 gives 127,
                // because toInt truncates 127.5.
                val animation = animation.animatedValue as Float
                (target as TownRevealView).snapshotPaint.alpha = (animation*255).toInt()
            }
        }
    }
}
