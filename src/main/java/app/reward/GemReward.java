package app.reward;

import app.resources.DrawableRes;

public final class GemReward extends RewardIcon {
    public GemReward(int iconRes) {
        super(iconRes);
    }

    /**
     * Always returns the common gem drawable, whatever iconRes was passed in.
     */
    @Override
    public final int getIconRes() {
        return DrawableRes.img_common_gem;
    }
}
