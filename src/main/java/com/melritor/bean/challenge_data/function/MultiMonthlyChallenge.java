package com.melritor.bean.challenge_data.function;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the challenge detail list: type 1 is a level (with its index in the month's levels),
 * type 2 the native ad row (no level, index -1).
 */
public class MultiMonthlyChallenge implements MultiItemEntity {
    public final int itemType;
    public final IChallengeColorFun iChallengeColorFun;
    public final int realIndex;

    public MultiMonthlyChallenge(int itemType, IChallengeColorFun iChallengeColorFun, int realIndex) {
        this.itemType = itemType;
        this.iChallengeColorFun = iChallengeColorFun;
        this.realIndex = realIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public IChallengeColorFun getiChallengeColorFun() {
        return iChallengeColorFun;
    }

    public int getRealIndex() {
        return realIndex;
    }
}
