/*
 * Turns a stored progress count into an AchieveBadge record. loadBadge looks up the count under
 * the subclass's getKey() and hands it to buildBadge. buildBadge fills in the count, the badge id
 * from achieveInfo and the database name. It then derives the level and the per-level record JSON
 * from DateRewardUtils, using the subclass's thresholds.
 */
package achieve;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.table.AchieveBadge;

import java.util.HashMap;
import java.util.LinkedHashMap;

import reward.achieve.DateRewardUtils;

public abstract class AchieveBadgeBase extends AchieveRewardBase {

    public abstract String getKey();

    @Override
    public AchieveBadge loadBadge(HashMap<String, Integer> badgeMap, String dataBaseName, ObjectMapper objectMapper) {
        Integer progress = badgeMap.get(getKey());
        // A missing key returns null and leaves the cached achieveBadge as it was.
        if (progress == null) {
            return null;
        }
        achieveBadge = buildBadge(dataBaseName, objectMapper, progress);
        return achieveBadge;
    }

    public final AchieveBadge buildBadge(String dataBaseName, ObjectMapper objectMapper, long mBadgeCount) {
        //获取成就id、成就等级、领取记录
        AchieveBadge badge = new AchieveBadge();
        badge.setBadgeCount(mBadgeCount);
        badge.setAchieveId(achieveInfo.badgeId);
        badge.setDataBaseName(dataBaseName);
        LinkedHashMap<String, Integer> map = DateRewardUtils.buildDateMap(badge.getBadgeCount(), getLevelThresholds());
        // The level is the number of entries in the built per-level map.
        badge.setCurrentLevel(map.size());
        badge.setFinishTimeWithClaimJson(DateRewardUtils.toJson(map, objectMapper));
        return badge;
    }

}
