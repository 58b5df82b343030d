package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IOldUserCumulative;

/**
 * The returning user's day-3 box on the seven-day track: 100 coins (the track's only amount in the
 * tree is day 7's x300; days 3 and 5 step up to it).
 */
public class OldUerCumulativeTask3 extends CoinRewardTask implements IOldUserCumulative {
    public OldUerCumulativeTask3() {
        super(100);
    }

    /** Empty: the reward dialog keeps its own subtitle. */
    @Override
    public String getSubTitle() {
        return "";
    }
}
