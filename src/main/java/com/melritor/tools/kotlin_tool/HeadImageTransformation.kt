/*
 * A Glide transformation that returns the bitmap unchanged but may save it to the head image path
 * as a side effect. Saving happens only when needSave is set and path is a String containing
 * "http". With needRefresh true the file is overwritten on every transform; otherwise it is
 * written only if no file exists yet.
 */
package com.melritor.tools.kotlin_tool

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.melritor.ui.view.CommonUtils as BitmapTool
import com.melritor.ui.activity.HeadEditActivity

import java.io.File
import java.security.MessageDigest

class HeadImageTransformation(private val path: Any, private val needSave: Boolean, private val needRefresh: Boolean = true)
    : BitmapTransformation() {
    companion object {
        private val ID = "com.no.color.cn.head"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    /**
     * The key is the fixed ID alone, so every instance shares one disk cache key whatever its path
     * or flags.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (needSave && path is String && path.contains("http")) {
            // This local path shadows the constructor's path from here on.
            val path = HeadEditActivity.getHeadImagePath()
            if (needRefresh) {
                BitmapTool.saveBitmap(path, toTransform)
            } else {
                val file = File(path)
                if (!file.exists()) {
                    BitmapTool.saveBitmap(path, toTransform)
                }
            }
        }
        return toTransform
    }
}
