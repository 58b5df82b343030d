/*
 * Defines an achievement whose levels sit at seven fixed counts and whose item rewards grow with
 * the level. It builds no badge of its own and has no key: both methods return null. On entering,
 * it only asks the base class to load local data if needed.
 */
package app.achieve2;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import achieve.AchieveBadgeBase;
import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;

public final class CumulativeAchieve extends AchieveBadgeBase {

    @Override
    public AchieveBadge loadBadge(HashMap map,
                                  String tableName,
                                  ObjectMapper mapper) {
        return null;
    }

    @Override
    public int[] getLevelThresholds() {
        // Seven ascending counts; a new array is built on each call, so a caller that changes it
        // affects no other caller.
        return new int[]{10, 20, 30, 50, 80, 200, 400};
    }

    @Override
    public List<RewardIcon> buildRewards(int level) {
        // Levels 2 to 7 each have their own bundle. Level 1 and any other value, including 0,
        // negatives or anything above 7, fall to the default of two bombs and two buckets.
        switch (level) {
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

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void onEnter() {
        loadDataFromLocalIfNeed();
    }
}
