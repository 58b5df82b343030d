/*
 * Defines two badges chosen by kind. Kind 0 reads a stored "scenery" count and completes at 100.
 * Any other kind uses the "painting" key, low thresholds from 1 to 80 and the inherited loadBadge,
 * with rewards that grow with the level.
 */
package app.achievement2;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import achieve.AchieveBadgeTrigger;

import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;

import reward.achieve.DateRewardUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class SceneryAchieve extends AchieveBadgeTrigger {

    /**
     * Zero selects the single-threshold badge; every other value selects the seven-threshold one.
     */
    public final int kind;

    public SceneryAchieve(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getKey() {
        switch (kind) {
            case 0:
                return "scenery";
            default:
                // The same key string that PaintingAchieve returns for its kind 0.
                return "painting";
        }
    }

    @Override
    public AchieveBadge loadBadge(HashMap map, String dataBaseName, ObjectMapper objectMapper) {
        switch (kind) {
            case 0: {
                // No stored "scenery" value means null is returned; a value of another type than
                // Integer throws on the cast.
                Integer v = (Integer) map.get("scenery");
                if (v == null) return null;
                achieveBadge = new AchieveBadge();
                achieveBadge.setBadgeCount(v);
                achieveBadge.setAchieveId(achieveInfo.badgeId);
                achieveBadge.setDataBaseName(dataBaseName);
                LinkedHashMap<Long, Integer> reachTimeMap = new LinkedHashMap<>();
                // Loads as finished when the stored count is at least 100: level 1 and one entry
                // stamped now with value 0. A smaller count leaves the map empty.
                if(achieveBadge.getBadgeCount() >= 100){
                    achieveBadge.setCurrentLevel(1);
                    reachTimeMap.put(System.currentTimeMillis(), 0);
                }
                achieveBadge.setFinishTimeWithClaimJson(DateRewardUtils.toJson(reachTimeMap, objectMapper));
                return achieveBadge;
            }
            default:
                return super.loadBadge(map, dataBaseName, objectMapper);
        }
    }

    @Override
    public final int[] getLevelThresholds() {
        switch (kind) {
            case 0:
                return new int[]{100};
            default:
                // Example: a count of 9 has passed 1, 5 and 8, three of these seven thresholds,
                // while 0 passes none.
                return new int[]{1, 5, 8, 10, 20, 50, 80};
        }
    }

    @Override
    public final List<RewardIcon> buildRewards(int level) {
        switch (kind) {
            case 0:
                return Arrays.asList(new BombReward(6), new BucketReward(6), new WandReward(5));
            default:
                // These lists favour wands more than the other multi-level badges. Levels 2 to 7
                // are set here, and any other level gets two bombs and two buckets.
                switch (level) {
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
    }
}
