/*
 * Two-tool reward subtask built from three tool counts: which count is zero decides which two
 * tools fill the base class's two slots. The chosen images and counts go into fields that the
 * getters return, and the raw counts are also kept in the inherited tool fields.
 */
package tiger.wheel;

import com.no.color.R;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.TwoRewardSubTask;

import app.resources.PremiumUtils;

public final class TigerTwoRewardSubTask extends TwoRewardSubTask implements IOldUserCumulative {
    public int oneRewardResId;
    public int twoRewardResId;
    public int oneRewardCount;
    public int twoRewardCount;

    public TigerTwoRewardSubTask(int bombCount, int bucketCount, int stickCount) {
        // These defaults of one bomb then one bucket stay when no branch matches, which happens
        // when all three counts are nonzero or when two or more are zero.
        this.oneRewardResId = R.drawable.achieve_reward_bomb_new;
        this.twoRewardResId = R.drawable.achieve_reward_bucket_new;
        this.oneRewardCount = 1;
        this.twoRewardCount = 1;
        // Exactly one zero count selects the other two tools; with bomb 0, bucket 2 and stick 3,
        // slot one shows 2 buckets and slot two shows 3 sticks with the wand image.
        if (bombCount == 0 && bucketCount != 0 && stickCount != 0) {
            this.oneRewardResId = R.drawable.achieve_reward_bucket_new;
            this.oneRewardCount = bucketCount;
            this.twoRewardResId = R.drawable.achieve_reward_wand_new;
            this.twoRewardCount = stickCount;
        } else if (bombCount != 0 && bucketCount == 0 && stickCount != 0) {
            this.oneRewardResId = R.drawable.achieve_reward_bomb_new;
            this.oneRewardCount = bombCount;
            this.twoRewardResId = R.drawable.achieve_reward_wand_new;
            this.twoRewardCount = stickCount;
        } else if (bombCount != 0 && bucketCount != 0 && stickCount == 0) {
            this.oneRewardResId = R.drawable.achieve_reward_bucket_new;
            this.oneRewardCount = bucketCount;
            this.twoRewardResId = R.drawable.achieve_reward_bomb_new;
            this.twoRewardCount = bombCount;
        }
        this.bomb = bombCount;
        this.bucket = bucketCount;
        this.stick = stickCount;
        this.title = "TigerTwoReward";
    }

    @Override
    public int getTwoRewardToolCount() {
        return this.twoRewardCount;
    }

    @Override
    public int getOneRewardToolCount() {
        return this.oneRewardCount;
    }

    @Override
    public int getTwoRewardToolResId() {
        return this.twoRewardResId;
    }

    @Override
    public int getOneRewardToolResId() {
        return this.oneRewardResId;
    }

    @Override
    public String getSubTitle() {
        return PremiumUtils.application.getString(R.string.tiger_lucky_reward);
    }
}
