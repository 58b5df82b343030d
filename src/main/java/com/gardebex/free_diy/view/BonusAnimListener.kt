package com.gardebex.free_diy.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.melritor.ui.activity.NewColorActivity

/** The bonus gift plays once; when it ends untapped it is hidden again (as a tap on it does). */
class BonusAnimListener(private val activity: NewColorActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.mBinding?.bonusAnimation?.visibility = View.INVISIBLE
    }
}
