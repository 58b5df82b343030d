package com.melritor.bean.challenge_data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A year heading of the challenge list; its sub items are the year's months.
 */
public class ChallengeYearEntity extends AbstractExpandableItem<ChallengeMonthEntity> implements MultiItemEntity {
    private final String year;

    public ChallengeYearEntity(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
