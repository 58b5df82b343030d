package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IOldUserCumulative;

/**
 * The returning user's day-7 box on the seven-day track: 300 coins (the track's only amount in the
 * tree is day 7's x300; days 3 and 5 step up to it).
 */
public class OldUerCumulativeTask7 extends CoinRewardTask implements IOldUserCumulative {
    public OldUerCumulativeTask7() {
        super(300);
    }

    /** Empty: the reward dialog keeps its own subtitle. */
    @Override
    public String getSubTitle() {
        return "";
    }
}
