package com.gardebex.free_diy.view

import android.view.View
import app.util3.TabPrefs
import com.melritor.databinding.LayoutMainDailyItemHeadBinding
import com.melritor.ui.fragment.HeadAnimationEndListener

/**
 * A tap on the daily tab's gift: the gift opens once (frames 28 to 38) and is remembered as opened
 * ("gift_daliy_clickable", read by LottieAnimationManager); HeadAnimationEndListener then hands
 * the taps back to today's picture.
 */
class DailyGiftClickListener(private val binding: LayoutMainDailyItemHeadBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        TabPrefs.getInstance().store.enqueue(true, "gift_daliy_clickable")
        binding.dailyGift.apply {
            addAnimatorListener(HeadAnimationEndListener(binding))
            repeatCount = 0
            setMinAndMaxFrame(28, 38)
            playAnimation()
        }
    }
}
