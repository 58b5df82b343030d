/*
 * Reward kind shown with the common coin drawable; the constructor argument becomes RewardIcon's
 * count.
 */
package app.reward;

import com.no.color.R;


public final class CoinReward extends RewardIcon {
    public CoinReward(int iconRes) {
        super(iconRes);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.img_common_coin;
    }
}
