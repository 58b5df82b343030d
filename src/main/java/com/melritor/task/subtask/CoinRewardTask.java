/*
 * One-reward sub-task paying the constructor's coin count, drawn with the challenge detail coin
 * logo rather than a tool image.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.task.subtask.common.OneRewardSubTask;

public class CoinRewardTask  extends OneRewardSubTask implements IToolSubTask {
    public CoinRewardTask(int coinCount) {
        this.coin = coinCount;
    }

    @Override
    public int getOneRewardToolCount() {
        return coin;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.challenge_detail_coin_logo;
    }
}
