package com.melritor.bean.challenge_data.function;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;

/** The mystery level of a monthly challenge: its pictures stay hidden until coloured. */
public class MysteryChallengeFunction extends IChallengeColorFun {
    public MysteryChallengeFunction(ChallengeBean.ChallengeMonthBean monthBean, ChallengeBean.ChallengeLevel level,
                                    ChallengeMonth challengeDbData, int position) {
        super(monthBean, level, challengeDbData, position);
    }
}
