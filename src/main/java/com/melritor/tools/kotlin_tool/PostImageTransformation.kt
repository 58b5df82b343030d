/*
 * Extends the base pixel transformation for post images, recoloring by original color value
 * instead of pixel index. Before drawing, it looks up the stored work for path. If that work has
 * colorChangeJson, it parses it into a map from color string to new color and switches to Glide's
 * requested width. After drawing, when the map is set, it saves the result under path with "_1"
 * appended and exposes that as finalPath.
 */
package com.melritor.tools.kotlin_tool

import android.graphics.Bitmap
import android.text.TextUtils

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.telbelix.vick.utils.UiUtils
import com.melritor.MyApp
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.view.CommonUtils
import com.gardebex.ad_common.log.LogUtils

class PostImageTransformation(path: String)
    : BaseColorTransFormation(path, (UiUtils.getScreenWidth(MyApp.getContext()) - UiUtils.dp2px(MyApp.getContext(), 15f*2f)) / 2) {
    private var colorChangeMap: MutableMap<String, Int>? = null
    var finalPath = path

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        try {
            val objectMapper = ObjectMapper()
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val dbBean = DataBaseManager.getInstance().findDrawWorkExist(path)
            if (dbBean != null && !TextUtils.isEmpty(dbBean.colorChangeJson)) {
                colorChangeMap = objectMapper.readValue(dbBean.colorChangeJson, objectMapper.typeFactory.constructParametricType(HashMap::class.java, String::class.java, Int::class.java)) as MutableMap<String, Int>
                resultWidth = outWidth
            }
        }catch (e: Exception) {
            LogUtils.i("PostImage", "colorChangeJson----colorChangeJson error", e)
        }
        val local = super.transform(pool, source, outWidth, outHeight)
        if (colorChangeMap != null) {
            finalPath = "${path}_1"
            CommonUtils.saveBitmap(finalPath, local)
        }

        return local
    }

    override fun getColor(color: Int, index: Int): Int {
        if (colorChangeMap != null) {
            // Keys are the decimal string of the ARGB int, for example "-16777216" for opaque
            // black; colors with no entry are kept unchanged.
            return colorChangeMap?.get(color.toString()) ?: color
        }
        return color
    }
}
