package com.gardebex.free_diy.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Press feedback: the view shrinks to [scale] while pressed (0.96 unless given, as attachPressFeedback
 * uses) and returns on release. The touch is not consumed, so the click listener still fires.
 */
class ScaleTouchListener @JvmOverloads constructor(@JvmField var scale: Float = 0.96f) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.scaleX = scale
                v.scaleY = scale
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.scaleX = 1f
                v.scaleY = 1f
            }
        }
        return false
    }
}
