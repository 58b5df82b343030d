package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IOldUserCumulative;

/**
 * The returning user's day-5 box on the seven-day track: 200 coins (the track's only amount in the
 * tree is day 7's x300; days 3 and 5 step up to it).
 */
public class OldUerCumulativeTask5 extends CoinRewardTask implements IOldUserCumulative {
    public OldUerCumulativeTask5() {
        super(200);
    }

    /** Empty: the reward dialog keeps its own subtitle. */
    @Override
    public String getSubTitle() {
        return "";
    }
}
