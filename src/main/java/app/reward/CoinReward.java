package app.reward;

import app.resources.DrawableRes;

public final class CoinReward extends RewardIcon {
    public CoinReward(int iconRes) {
        super(iconRes);
    }

    /**
     * Always returns the common coin drawable, whatever iconRes was passed in.
     */
    @Override
    public final int getIconRes() {
        return DrawableRes.img_common_coin;
    }
}
