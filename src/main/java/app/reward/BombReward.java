package app.reward;

import app.resources.DrawableRes;

public final class BombReward extends RewardIcon {
    public BombReward(int iconRes) {
        super(iconRes);
    }

    /**
     * Always returns the bomb reward drawable, whatever iconRes was passed in.
     */
    @Override
    public final int getIconRes() {
        return DrawableRes.achieve_reward_bomb_new;
    }
}
