/*
 * Reward kind shown with the bucket drawable; the constructor argument becomes RewardIcon's count.
 */
package app.reward;

import com.no.color.R;


public final class BucketReward extends RewardIcon {
    public BucketReward(int iconRes) {
        super(iconRes);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.achieve_reward_bucket_new;
    }
}
