/*
 * Paints the view by letting the base class draw first, then layering an optional background
 * bitmap and an optional margin-offset overlay bitmap over it.
 */
package com.gardebex.free_diy.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet

class DiyColorVideoBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseShareView(context, attrs, defStyleAttr) {

    // Drawn at the view's origin
    var backgroundBitmap: Bitmap? = null
    // Drawn on top, offset by the start and top margins
    var overlayBitmap: Bitmap? = null

    override fun onDraw(canvas: Canvas) {
        // Runs before the bitmaps, so whatever it paints sits beneath both.
        drawBase(canvas)
        backgroundBitmap?.let {
            // Drawing a recycled bitmap fails, so a recycled one is skipped rather than passed to
            // the canvas.
            if (!it.isRecycled) {
                canvas.drawBitmap(it, 0F, 0F, null)
            }
        }

        // Drawn after the background, so the overlay covers it wherever they overlap.
        overlayBitmap?.let {
            if (!it.isRecycled) {
                canvas.drawBitmap(it, mStartMargin, mTopMargin, null)
            }
        }
    }
}
