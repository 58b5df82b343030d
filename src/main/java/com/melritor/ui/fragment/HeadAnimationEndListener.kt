/*
 * When an animation ends, turns clicks on both picture areas back on and turns off plain and long
 * clicks on the gift view. With a null binding it does nothing.
 */
package com.melritor.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.melritor.databinding.LayoutMainDailyItemHeadBinding

class HeadAnimationEndListener(
    private val binding: LayoutMainDailyItemHeadBinding?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding?.run {
            clTodayPic.isClickable = true
            rlDailyPic.isClickable = true
            dailyGift.isClickable = false
            dailyGift.isLongClickable = false
        }
    }
}
