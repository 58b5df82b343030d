/*
 * Formats a millisecond timestamp as a short relative age, measured against the network time held
 * by BillingPreUtils. Under an hour it gives minutes, under a day hours and minutes, and under
 * eight days whole days. Older stamps, or any stamp when showData is set, give a year/month/day
 * date. Unit labels come from string resources.
 */
package com.melritor.utils.kotlin_utils

import com.telbelix.vick.utils.billing.BillingPreUtils
import com.no.color.R
import com.melritor.MyApp
import java.util.Calendar

fun Long.formatTimestampToMsg(showData: Boolean = false): String {

    // 当前时间
    val currentTimeMillis = BillingPreUtils.getInstance().netWorkTime

    // 时间时间戳（假设是毫秒时间戳）
    val providedTimestamp = this@formatTimestampToMsg

    // 使用Calendar获取时间
    val calendar = Calendar.getInstance().apply {
        timeInMillis = providedTimestamp
    }

    // 计算时间差
    val timeDiff = currentTimeMillis - calendar.timeInMillis

    val dstring = MyApp.getContext().getString(R.string.community_d)
    val hstring = MyApp.getContext().getString(R.string.community_h)
    val mstring = MyApp.getContext().getString(R.string.community_m)
    val agoString =  MyApp.getContext().getString(R.string.ago)

    // showData forces the date form whatever the age.
    if (showData) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，所以+1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format("%d/%02d/%02d", year, month, day)
    } else if (timeDiff < 3600000) { // 小于1小时（3600000毫秒）
        // A timestamp ahead of network time gives a negative difference and also lands here.
        val minutes = timeDiff / 60000
        return "${minutes}${mstring} $agoString"
    } else if (timeDiff < 86400000) { // 小于1天
        val hours = timeDiff / 3600000
        // Example: a difference of 5,400,000 ms gives 1 hour and 30 minutes; a difference of
        // exactly 7,200,000 ms drops the minutes part.
        val minutes = (timeDiff % 3600000) / 60000
        return if (minutes == 0L) {
            "${hours}${hstring} $agoString"
        } else {
            "${hours}${hstring} ${minutes}${mstring} $agoString"
        }
    } else if (timeDiff < 86400000 * 8) { // 小于8天
        // The upper bound is 691,200,000 ms, and this form carries no "ago" text.
        val days = timeDiff / 86400000
        return "${days}${dstring}"
    } else {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，所以+1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format("%d/%02d/%02d", year, month, day)
    }
}
