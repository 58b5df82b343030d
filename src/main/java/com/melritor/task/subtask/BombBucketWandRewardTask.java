/*
 * Three-reward sub-task whose counts come from the constructor. They are shown in the order bomb,
 * bucket, then the stick count drawn with the wand image.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.task.subtask.common.ThreeRewardSubTask;

//Desc 奖励三个道具，炸弹神器魔法棒
public class BombBucketWandRewardTask extends ThreeRewardSubTask implements IToolSubTask {

    /**
     * Arguments fill the inherited bomb, bucket and stick fields as given, with no range check.
     */
    public BombBucketWandRewardTask(int bombCount, int bucketCount, int stickCount) {
        this.bomb = bombCount;
        this.bucket = bucketCount;
        this.stick = stickCount;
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

    /**
     * The third slot reads stick but pairs it with the wand drawable.
     */
    @Override
    public int getThreeRewardToolCount() {
        return stick;
    }

    @Override
    public int getThreeRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
    }
}
