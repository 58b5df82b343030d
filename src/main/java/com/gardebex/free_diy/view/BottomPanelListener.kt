package com.gardebex.free_diy.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.melritor.ui.activity.NewColorActivity

/** When the finished picture's bottom panel has slid away, the like/dislike row fades in. */
class BottomPanelListener(private val activity: NewColorActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        NewColorActivity.showLikeButton(activity)
    }
}
