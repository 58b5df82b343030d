package com.melritor.bean.explore_daily_new_data;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month header (type 1, level 0) that holds its days as expandable sub-items.
 */
public class DailyNewHeadEntity extends AbstractExpandableItem<DailyNewEntity> implements MultiItemEntity {

    public long time;
    public List<String> imagePathList;
    /** The month's reward picture (time < 0), shown once all its pictures are done; null if none. */
    public DailyNewEntity rewardEntity;
    /** The reward stays locked until it is unlocked in the list. */
    public boolean isLock = true;
    public boolean hasComplete;
    /** Hash of the view holder showing this header, to find it again for progress updates. */
    public int viewHolderHasCode;

    public DailyNewHeadEntity(long time) {
        imagePathList = new ArrayList<>();
        this.time = time;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /** The month's pictures so far. */
    public int getMaxCount() {
        return imagePathList.size();
    }

    /** The days of the month. */
    public int getMonthDay() {
        return getDaysInMonth();
    }

    @Override
    public void addSubItem(int position, DailyNewEntity subItem) {
        subItem.parent = this;
        super.addSubItem(position, subItem);
    }

    public String getFormatTime() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(time);
        SimpleDateFormat sf;
        // The year is shown only outside the current year, e.g. "MMMM" versus "MMMM - yyyy". Month
        // names follow the device locale.
        if (calendar.get(Calendar.YEAR) == currentYear) {
            sf = new SimpleDateFormat("MMMM", Locale.getDefault());
        } else {
            sf = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
        }
        return sf.format(time);
    }

    public String getFormatTimeAnalyze() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sf = new SimpleDateFormat("yyyyMM", Locale.US);
        return sf.format(time);
    }

    /**
     * Number of days in the header's month, e.g. 29 for February of a leap year.
     */
    public int getDaysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DailyNewHeadEntity) {
            return ((DailyNewHeadEntity) o).time == time;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return String.valueOf(time).hashCode();
    }
}
