/*
 * Maps a file name of the form "time_tag" to a SearchTag and back; a name that does not parse
 * gives time -1 and an empty tag.
 */
package com.melritor.viewModel

import com.gardebex.ad_common.log.LogUtils
import java.io.File

fun File.toSearchTag() : SearchTag {
    return try {
        // Any text after a second underscore is dropped.
        val split = this.name.split("_")
        SearchTag(split[0].toLong(), split[1])
    } catch (e : Exception) {
        LogUtils.i("SearchLog", "${this} to SearchTag error ", e)
        SearchTag(-1, "")
    }
}

fun SearchTag.toTagString() : String {
    return searchTime.toString()+"_"+searchTag
}
