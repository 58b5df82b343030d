package app.reward;

import app.resources.DrawableRes;

public final class BucketReward extends RewardIcon {
    public BucketReward(int iconRes) {
        super(iconRes);
    }

    /**
     * Always returns the bucket reward drawable, whatever iconRes was passed in.
     */
    @Override
    public final int getIconRes() {
        return DrawableRes.achieve_reward_bucket_new;
    }
}
