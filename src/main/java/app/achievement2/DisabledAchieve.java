/*
 * Defines a badge that is never built from stored data, whose reset advances it through the
 * inherited advanceBadge, with one threshold of 100 and a fixed reward list.
 */
package app.achievement2;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import achieve.AchieveRewardBase;

import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class DisabledAchieve extends AchieveRewardBase {

    @Override
    public final AchieveBadge loadBadge(HashMap map, String dataBaseName, ObjectMapper objectMapper) {
        // Returns null for any input, so no stored count is ever turned into a badge.
        return null;
    }

    @Override
    public final void onReset() {
        advanceBadge();
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{100};
    }

    @Override
    public final List<RewardIcon> buildRewards(int level) {
        return Arrays.asList(new BombReward(6), new BucketReward(6), new WandReward(5));
    }
}
