package com.melritor.bean.challenge_data.function;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;

/** The jigsaw level of a monthly challenge: its pictures are the jigsaw's pieces. */
public class JigsawChallengeFunction extends IChallengeColorFun {
    public JigsawChallengeFunction(ChallengeBean.ChallengeMonthBean monthBean, ChallengeBean.ChallengeLevel level,
                                   ChallengeMonth challengeDbData, int position) {
        super(monthBean, level, challengeDbData, position);
    }

    /** The jigsaw is finished once every piece is. */
    @Override
    public final boolean isJigsawFinished() {
        return isLevelFinished(null);
    }
}
