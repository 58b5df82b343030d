/*
 * Badge settings for one mode: the key it is stored under, seven level thresholds and the reward
 * bundle for each level.
 */
package app.difficulty;

import achieve.AchieveBadgeTrigger;

import app.data.DataFiles;
import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;

import java.util.Arrays;
import java.util.List;

public final class ClassicModeConfig extends AchieveBadgeTrigger {

    @Override
    public final String getKey() {
        // The key is the shared DataFiles.mysteryPath value rather than a literal like the other
        // configs use.
        return DataFiles.mysteryPath;
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{1, 5, 8, 10, 20, 40, 60};
    }

    @Override
    public final List<RewardIcon> buildRewards(int levelIndex) {
        // Levels 2 to 7 get their own bundles, e.g. level 4 gives two bombs, two buckets and one
        // wand; any other index, level 1 included, gets two bombs and two buckets.
        switch (levelIndex) {
            case 2:
                return Arrays.asList(new BombReward(3), new BucketReward(3));
            case 3:
                return Arrays.asList(new BombReward(3), new WandReward(1));
            case 4:
                return Arrays.asList(new BombReward(2), new BucketReward(2), new WandReward(1));
            case 5:
                return Arrays.asList(new BombReward(3), new BucketReward(3), new WandReward(1));
            case 6:
                return Arrays.asList(new BombReward(3), new BucketReward(3), new WandReward(2));
            case 7:
                return Arrays.asList(new BombReward(4), new BucketReward(4), new WandReward(3));
            default:
                return Arrays.asList(new BombReward(2), new BucketReward(2));
        }
    }
}
