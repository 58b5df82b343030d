package app.theme;

import java.util.Arrays;
import java.util.List;

import achieve.AchieveBadgeTrigger;
import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;

/**
 * A counting badge of the growth walls: every event naming its key (a finished picture of the
 * category, a tool used, a share) counts one; seven levels from 10 to 200.
 */
public abstract class CategoryTheme extends AchieveBadgeTrigger {
    public final String category;

    protected CategoryTheme(String category) {
        this.category = category;
    }

    @Override
    public final String getKey() {
        return category;
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{10, 30, 50, 80, 100, 150, 200};
    }

    @Override
    public final List<RewardIcon> buildRewards(int level) {
        // Levels 2 to 7 have their own rewards; level 1 gets the default pair.
        switch (level) {
            case 2: return Arrays.asList(new BombReward(3), new BucketReward(3));
            case 3: return Arrays.asList(new BombReward(3), new WandReward(1));
            case 4: return Arrays.asList(new BombReward(2), new BucketReward(2), new WandReward(1));
            case 5: return Arrays.asList(new BombReward(3), new BucketReward(3), new WandReward(1));
            case 6: return Arrays.asList(new BombReward(3), new BucketReward(3), new WandReward(2));
            case 7: return Arrays.asList(new BombReward(4), new BucketReward(4), new WandReward(3));
            default: return Arrays.asList(new BombReward(2), new BucketReward(2));
        }
    }
}
