package com.melritor.bean.challenge_data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A month of the challenge list.
 */
public class ChallengeMonthEntity implements MultiItemEntity {
    private final ChallengeBean.ChallengeMonthBean month;

    public ChallengeMonthEntity(ChallengeBean.ChallengeMonthBean month) {
        this.month = month;
    }

    public ChallengeBean.ChallengeMonthBean getMonth() {
        return month;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
