/*
 * Watches a float animator and, once its value passes 0.5, builds and starts a guide animation
 * that flies a jigsaw piece window into its slot. The slot comes from the presenter's RectAdsorb
 * list at the index for pictureTag. The canvas pulses while the piece shrinks, moves by signed
 * offsets and grows back, then pulses with the lottie fade before imageView fades. Storing the set
 * in lottieView.tag keeps later frames from starting it again.
 */
package app.share

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.util3.DebugLog
import com.airbnb.lottie.LottieAnimationView
import com.melritor.adapter.RectAdsorb
import com.melritor.mvp.presenter.DragJigsawPresenter
import com.melritor.ui.kt_activity.DragJigsawActivity

class GuideAnimationListener(
    val lottieView: LottieAnimationView,
    val activity: DragJigsawActivity,
    val pictureTag: String,
    val targetView: View,
    val pieceView: View?,
    val frameView: View,
    val imageView: ImageView,
    val pieceIndex: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        // Frames above 0.5 keep arriving, so the tag check lets only the first of them build the
        // animation.
        if (animatedValue > 0.5f && lottieView.tag == null) {
            var imageItem: RectAdsorb? = null
            if (activity.presenter != null) {
                // A failed lookup, such as a non-DragJigsawPresenter or an index outside the list,
                // is logged and leaves imageItem null. Nothing then starts, the tag stays null,
                // and the lookup repeats on the next frame above 0.5.
                try {
                    val picPiecesAdapterDatas = (activity.presenter as DragJigsawPresenter).getRectAdsorbList()
                    imageItem = picPiecesAdapterDatas[DragJigsawPresenter.pieceIndexOf(pictureTag)]
                }catch (e: Exception){
                    DebugLog.logException("GuideAnim", "startGuideAnimation find index error ", e)
                }
                if (imageItem != null) {
                    // 主动画集合
                    val animatorSet = AnimatorSet()
                    // 画布缩放动画
                    val scaleAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                    activity.configureScaleAnimator(targetView, scaleAnimator, 300)

                    // 拼图块缩放和移动动画集合
                    val pieceAnimatorSet = AnimatorSet()
                    // 拼图块缩放动画
                    val pieceScaleAnimator = ValueAnimator.ofFloat(1f, 0.8f)
                    // This throws if pieceView is null; after this line it is smart-cast for the
                    // later calls.
                    activity.configureScaleAnimator(pieceView!!, pieceScaleAnimator, 150)

                    // 拼图块移动动画
                    val manager = activity.windowManager
                    val startX = 0
                    val startY = 0
                    // The drag listeners measure deltas from these fields, so they must equal the
                    // animators' start value 0. Otherwise the first frame would jump by a stale
                    // amount.
                    activity.dragStartX = startX
                    activity.dragStartY = startY
                    val moveAnimatorSet = AnimatorSet()
                    val layoutParams = frameView.layoutParams as WindowManager.LayoutParams
                    // These are signed offsets, so a rect.left of 120 with x at 300 gives endX -180.
                    val endX = (imageItem.rectF.left - layoutParams.x).toInt()
                    val endY = (imageItem.rectF.top - layoutParams.y).toInt()
                    val moveXAnimator = ValueAnimator.ofInt(startX, endX)
                    moveXAnimator.addUpdateListener(DragXUpdateListener(layoutParams, activity))

                    // X and Y move by signed amounts, so the piece moves toward its slot in
                    // either direction.
                    val moveYAnimator = ValueAnimator.ofInt(startY, endY)
                    moveYAnimator.addUpdateListener(DragYUpdateListener(layoutParams, activity, manager, frameView))

                    // 拼图块缩放恢复动画
                    val pieceScaleBackAnimator = ValueAnimator.ofFloat(0.8f, 1f)
                    activity.configureScaleAnimator(pieceView, pieceScaleBackAnimator, 500)

                    // An AnimatorSet duration applies to each child, so X, Y and the scale-back
                    // all end together after 500 ms.
                    moveAnimatorSet.setDuration(500)
                    moveAnimatorSet.playTogether(moveXAnimator, moveYAnimator, pieceScaleBackAnimator)

                    // 拼图块放入画布的缩放动画集合
                    val pieceShrinkAnimatorSet = AnimatorSet()
                    val pieceFadeOutAnimator = DragJigsawActivity.createFadeOutAnimator(400, lottieView)
                    // 拼图块缩小动画
                    val pieceShrinkAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                    activity.configureScaleAnimator(pieceView, pieceShrinkAnimator, 400)
                    pieceShrinkAnimatorSet.playTogether(pieceFadeOutAnimator, pieceShrinkAnimator)

                    // 组合拼图块的所有动画
                    pieceAnimatorSet.playSequentially(
                        pieceScaleAnimator,
                        moveAnimatorSet,
                        pieceShrinkAnimatorSet,
                        DragJigsawActivity.createFadeOutAnimator(400, imageView)
                    )

                    // 组合主动画集合
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.playTogether(scaleAnimator, pieceAnimatorSet)
                    animatorSet.addListener(
                        DragJigsawFlyAnimatorListener(activity, frameView, targetView, pieceIndex)
                    )
                    lottieView.tag = animatorSet
                    animatorSet.start()
                }
            }

        }
    }
}
