/*
 * Reward kind shown with the wand drawable; the constructor argument becomes RewardIcon's count.
 */
package app.reward;

import com.no.color.R;


public final class WandReward extends RewardIcon {
    public WandReward(int iconRes) {
        super(iconRes);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.achieve_reward_wand_new;
    }
}
