/*
 * A Glide bitmap transformation that redraws a small pixel image as an enlarged square of cells,
 * framed by a border. transform reads every source pixel and picks a border width. It then scales
 * each non-transparent pixel into a square cell and fills it with the color from getColor. For
 * paths containing both "fancy_" and "vip", it instead draws the per-pixel bitmap stored in
 * colorMap. The disk cache key mixes in the class name, path, width, padding and every colorMap
 * entry's drawn color, so different settings get different cached output. Subclasses change the
 * coloring by overriding getColor.
 */
package com.melritor.tools.kotlin_tool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.melritor.model.NewPixelData
import app.util3.ArtworkExporter

import java.security.MessageDigest

/**
 * A negative mPadding means the border width is computed per image. colorMap is keyed by row-major
 * pixel index, y * source width + x.
 */
open class BaseColorTransFormation(val path: String,
                                   var resultWidth: Int,
                                   private val mPadding: Int = -1,
                                   private val colorMap: MutableMap<Int, NewPixelData> = mutableMapOf<Int, NewPixelData>())
    : BitmapTransformation() {
    companion object {
        private val ID = "com.no.color.colours"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Including javaClass.name gives subclasses keys distinct from this class even for the
        // same path and width.
        messageDigest.update("${javaClass.name}|$path|$resultWidth|$mPadding|${colorMap.entries.joinToString(",") { "${it.key}:${it.value.drawnColor}" }}".toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = maxOf(source.getWidth(), source.getHeight())
        //原始颜色
        val primColors = IntArray(source.width*source.height)
        source.getPixels(primColors, 0, source.width, 0, 0, source.width, source.height)
        // Only a negative mPadding triggers ArtworkExporter to compute the border; zero or more is
        // used as given.
        val paddingV = if (mPadding < 0) ArtworkExporter.computeBorderWidth(path, source, resultWidth, primColors) else mPadding
        // Example: resultWidth 300 over a 30-pixel-wide source gives scale 10. With a 30-pixel
        // longer side and padding 5, the output is 30 * 10 + 5 * 2 = 310 pixels square.
        val scale = resultWidth * 1.0f / source.width
        // The square is sized from the longer side while scale comes from the width alone. For a
        // 20-wide, 30-tall source with resultWidth 200, scale is 10 and the square is 300 + 2 *
        // padding, leaving transparent space to the right of the cells.
        val finalWidth = (size * scale + paddingV * 2).toInt()
        val colors = primColors
        val blankBitmap: Bitmap = pool.get(finalWidth, finalWidth, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.style = Paint.Style.FILL//设置充满

        val mWidth = source.width
        val mHeight = source.height
        val canvas = Canvas(blankBitmap)
        canvas.drawColor(Color.TRANSPARENT)

        // In this branch getColor is never used; a non-transparent pixel with no colorMap entry,
        // or an entry without a bitmap, leaves its cell empty.
        if (path.contains("fancy_") && path.contains("vip")) {
            val rectF = RectF()
            for (x in 0 until mWidth) {
                for (y in 0 until mHeight) {
                    val coloreIndex = y * mWidth + x
                    val color = primColors[coloreIndex]
                    if (color != Color.TRANSPARENT) {
                        rectF.setEmpty()
                        rectF.set(paddingV + x * scale,
                                paddingV + y * scale,
                                paddingV + x * scale + scale,
                                paddingV + y * scale + scale)
                        val pixel = colorMap.get(coloreIndex)
                        if (pixel != null && pixel.drawBitmap != null) {
                            canvas.drawBitmap(pixel.drawBitmap!!, null, rectF, null)
                        }
                    }
                }
            }
        } else {
            for (x in 0 until mWidth) {
                for (y in 0 until mHeight) {
                    val coloreIndex = y * mWidth + x
                    val color = primColors[coloreIndex]
                    if (color != Color.TRANSPARENT) {
                        // getColor receives both the original color and the pixel index, so
                        // overrides can map by either one.
                        paint.setColor(getColor(colors[coloreIndex], coloreIndex));
                        canvas.drawRect(paddingV + x * scale,
                                paddingV + y * scale,
                                paddingV + x * scale + scale,
                                paddingV + y * scale + scale,
                                paint);
                    }
                }
            }
        }

        return blankBitmap
    }

    /**
     * Returns the original color when colorMap is empty or has no entry for this index; otherwise
     * it returns that entry's drawnColor.
     */
    open fun getColor(color: Int, index: Int): Int {
        if (colorMap.isEmpty()) {
            return color
        }
        return (colorMap[index] ?: return color).drawnColor
    }
}
