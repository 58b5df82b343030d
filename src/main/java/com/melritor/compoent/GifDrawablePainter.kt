/*
 * Lets Compose draw a Glide GifDrawable as a Painter. As the drawable's callback, each
 * invalidateDrawable bumps a state counter that onDraw reads, so every new GIF frame triggers a
 * redraw. Scheduling callbacks are ignored. Redraws only happen once this painter is registered as
 * the drawable's callback.
 */
package com.melritor.compoent

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.load.resource.gif.GifDrawable

class GifDrawablePainter(
    private var gifDrawable: GifDrawable?,
) : Painter(), Drawable.Callback {
    /**
     * Its value only matters as a change signal; it starts at 0 and only grows.
     */
    private val invalidateCount: MutableState<Int> = mutableStateOf(0)
    private val paint = Paint().asFrameworkPaint().apply {
        isAntiAlias = true
        color = android.graphics.Color.TRANSPARENT
    }

    /**
     * A null drawable reports Size.Zero.
     */
    override val intrinsicSize: Size
        get() =
            gifDrawable?.run { Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat()) }
                ?: Size.Zero

    override fun invalidateDrawable(who: Drawable) {
        invalidateCount.value += 1
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, whenMillis: Long) = Unit

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit

    override fun DrawScope.onDraw() {
        // Reading the counter here makes the draw depend on it, so each increment reruns onDraw.
        if (invalidateCount.value >= 0) {
            gifDrawable?.apply {
                val canvas = drawContext.canvas.nativeCanvas

                canvas.drawPaint(paint)
                // Bounds match the draw area, so the frame is stretched to fill it without keeping
                // its aspect ratio.
                setBounds(0, 0, this@onDraw.size.width.toInt(), this@onDraw.size.height.toInt())
                draw(canvas)
            }
        }
    }
}
