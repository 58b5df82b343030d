/*
 * Reward kind shown with the common gem drawable; the constructor argument becomes RewardIcon's
 * count.
 */
package app.reward;

import com.no.color.R;


public final class GemReward extends RewardIcon {
    public GemReward(int iconRes) {
        super(iconRes);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.img_common_gem;
    }
}
