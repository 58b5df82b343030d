/*
 * Day entry of the daily list that holds a timestamp and a picture path. Its formatters render the
 * time in fixed US-locale patterns: short month and day, full month and day, a yyyyMM month key,
 * and the day of the month alone.
 */
package com.melritor.bean.explore_daily_new_data;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Day entry in the expandable daily list. Type 2 tells it apart from month headers, which are type
 * 1.
 */
public class DailyNewEntity implements MultiItemEntity {

    /**
     * Milliseconds since the epoch, or -1 for a month's reward entry, which is not a real day.
     */
    public long time;
    public String imgPath;
    /** The month header the entry is listed under. */
    public DailyNewHeadEntity parent;

    public DailyNewEntity(long time, String imgPath) {
        this.time = time;
        this.imgPath = imgPath;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public String getFormatTime1() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("MMM.dd", Locale.US);
        return sf.format(time);
    }

    public String getFormatTime2() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("MMMM dd", Locale.US);
        return sf.format(time);
    }

    public String getFormatTime3() {
        // Uses the same yyyyMM pattern as the reward map keys in DailyNewBean, so the result
        // matches a month's key there.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("yyyyMM", Locale.US);
        return sf.format(time);
    }

    public String getFormatTime4() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("dd", Locale.US);
        return sf.format(time);
    }

}
