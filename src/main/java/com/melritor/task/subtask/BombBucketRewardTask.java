/*
 * Two-reward sub-task whose counts come from the constructor. Slot one is the bomb count with the
 * bomb drawable, and slot two is the bucket count with the bucket drawable.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.task.subtask.common.TwoRewardSubTask;

//Desc 奖励两个道具，炸弹神器
public class BombBucketRewardTask extends TwoRewardSubTask implements IToolSubTask {

    /**
     * Writes straight into the inherited fields, with no range check.
     */
    public BombBucketRewardTask(int bombCount, int bucketCount) {
        this.bomb = bombCount;
        this.bucket = bucketCount;
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bucket;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }
}
