/*
 * Badge settings for the jigsaw mode; unlike the other configs it extends AchieveBadgeBase and
 * advances the badge from onStop rather than from an event.
 */
package app.difficulty;

import achieve.AchieveBadgeBase;

import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;

import java.util.Arrays;
import java.util.List;

public final class JigsawModeConfig extends AchieveBadgeBase {

    @Override
    public final String getKey() {
        return "jigsaw";
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{1, 5, 8, 10, 20, 30, 40};
    }

    @Override
    public final List<RewardIcon> buildRewards(int levelIndex) {
        // This table differs from the other modes: wands appear from level 2, and level 7 gives
        // five bombs, five buckets and three wands; other indexes take two bombs and two buckets.
        switch (levelIndex) {
            case 2:
                return Arrays.asList(new BombReward(3), new WandReward(2));
            case 3:
                return Arrays.asList(new BucketReward(3), new WandReward(2));
            case 4:
                return Arrays.asList(new BombReward(2), new BucketReward(2), new WandReward(2));
            case 5:
                return Arrays.asList(new BombReward(3), new BucketReward(3), new WandReward(2));
            case 6:
                return Arrays.asList(new BombReward(4), new BucketReward(4), new WandReward(3));
            case 7:
                return Arrays.asList(new BombReward(5), new BucketReward(5), new WandReward(3));
            default:
                return Arrays.asList(new BombReward(2), new BucketReward(2));
        }
    }

    @Override
    public final void onStop() {
        // Each onStop call advances the badge once.
        advanceBadge();
    }
}
