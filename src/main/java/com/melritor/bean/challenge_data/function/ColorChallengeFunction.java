package com.melritor.bean.challenge_data.function;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;

/** A plain colouring level of a monthly challenge ("simple" or "full"). */
public class ColorChallengeFunction extends IChallengeColorFun {
    public ColorChallengeFunction(ChallengeBean.ChallengeMonthBean monthBean, ChallengeBean.ChallengeLevel level,
                                  ChallengeMonth challengeDbData, int position) {
        super(monthBean, level, challengeDbData, position);
    }
}
