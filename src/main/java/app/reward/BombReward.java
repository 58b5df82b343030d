/*
 * Reward kind shown with the bomb drawable; the constructor argument becomes RewardIcon's count.
 */
package app.reward;

import com.no.color.R;


public final class BombReward extends RewardIcon {
    public BombReward(int iconRes) {
        super(iconRes);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.achieve_reward_bomb_new;
    }
}
