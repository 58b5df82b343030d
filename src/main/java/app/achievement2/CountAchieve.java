/*
 * Counts events toward a single threshold of 100, where the last entry of the badge's timestamp
 * map marks the current counting period. onEvent adds one per call while that period is current.
 * It restarts at 1 once DateUtils.daysBetween reports a gap. onDestroy applies the same restart
 * check with a count of 0. Both save through DataBaseManager, and both stop counting once the
 * level reaches 1.
 */
package app.achievement2;

import android.annotation.SuppressLint;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;

import achieve.AchieveRewardBase;

import analytics.AnalyticsEvents;
import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;
import app.util3.DateUtils;

import reward.achieve.DateRewardUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CountAchieve extends AchieveRewardBase {
    @Override
    public final AchieveBadge loadBadge(HashMap map,
                                  String dataBaseName,
                                  ObjectMapper objectMapper){
        achieveBadge = new AchieveBadge();
        achieveBadge.setBadgeCount(0);
        achieveBadge.setCurrentLevel(0);
        achieveBadge.setDataBaseName(dataBaseName);
        achieveBadge.setAchieveId(achieveInfo.badgeId);
        LinkedHashMap<Long,Integer> reachTimeMap = new LinkedHashMap<>();
        reachTimeMap.put(System.currentTimeMillis(), Integer.MAX_VALUE);
        achieveBadge.setFinishTimeWithClaimJson(DateRewardUtils.toJson(reachTimeMap, objectMapper));
        return achieveBadge;
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{100};
    }

    @Override
    public final List<RewardIcon> buildRewards(int level) {
        return Arrays.asList(new BombReward(5), new BucketReward(5), new WandReward(4));
    }


    /**
     * The suppression covers the String.format call below, which passes Locale.US explicitly.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public final void onEvent(String event) {
        if(achieveBadge == null){
            // Lazily takes the badge shared through DataBaseManager's map. If there is none, it
            // creates and registers one, so later calls and onDestroy see the same object.
            achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(achieveInfo.badgeId);
            if(achieveBadge == null){
                achieveBadge = new AchieveBadge();
                achieveBadge.setAchieveId(achieveInfo.badgeId);
                achieveBadge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                // Builds by hand the same one-entry JSON that loadBadge produces, with the current
                // millis as key; Locale.US keeps the %d value in ASCII digits whatever the device
                // locale is.
                achieveBadge.setFinishTimeWithClaimJson(String.format(Locale.US, "{\"%s\":%d}", System.currentTimeMillis(), Integer.MAX_VALUE));
                DataBaseManager.getInstance().getAchieveBadgeMaps().put(achieveBadge.getAchieveId(), achieveBadge);
            }
        }

        //完成所有则停止统计
        int realLevel = achieveBadge.getCurrentLevel();
        if(realLevel >= 1){
            return;
        }

        Map<String, Integer> reachTimeMap = achieveBadge.getFinishTimeWithClaimMap();
        // Only the last entry matters; the counter walks to it because the Map interface gives no
        // direct access to its tail. An empty map skips the loop, so nothing is counted but the
        // badge is still saved.
        int counter = 1;
        int size = reachTimeMap.size();
        for(Map.Entry<String,Integer> item : reachTimeMap.entrySet()){
            if(counter == size){
                //是否连续
                int days = DateUtils.daysBetween(Long.parseLong(item.getKey()), System.currentTimeMillis());
                // A gap of one day or more closes the period. An open period restarts with this
                // event as count 1 under a new timestamp. A period already marked 0 or -1 is left
                // as is, and this event is not counted.
                if(days > 0){
                    //未达成则重新开始计数
                    if(item.getValue() != 0 && item.getValue() != -1){
                        achieveBadge.setBadgeCount(1);
                        // Removing and re-adding changes the map during iteration, so the break
                        // below must come before the iterator advances again.
                        reachTimeMap.remove(item.getKey());
                        reachTimeMap.put(String.valueOf(System.currentTimeMillis()), Integer.MAX_VALUE);
                    }
                }
                else{
                    long badgeCount = achieveBadge.getBadgeCount()+1;
                    achieveBadge.setBadgeCount(badgeCount);
                    int achieveCompleteCount = DateRewardUtils.countReachedThresholds(achieveBadge.getBadgeCount(), new int[]{100});

                    // A result above the stored level logs analytics, raises the level on both the
                    // badge and achieveInfo, marks the entry -1 and requests the level dialog.
                    // From then on the early return above ends every call.
                    if(achieveCompleteCount > achieveBadge.getCurrentLevel()) {
                        AnalyticsEvents.logBadgeType(achieveBadge.getAchieveId() + "_" + achieveCompleteCount);
                        achieveBadge.setCurrentLevel(achieveCompleteCount);
                        achieveInfo.currentLevel = achieveCompleteCount;
                        reachTimeMap.put(item.getKey(), -1);
                        achieveBadge.setDialogPopWithLevel(achieveCompleteCount);
                    }
                }
                break;
            }
            counter++;
        }
        achieveInfo.badgeCount = achieveBadge.getBadgeCount();
        DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
    }

    @Override
    public final void onDestroy() {
        // Reads the shared badge without creating one; if none is registered, nothing is saved.
        achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(achieveInfo.badgeId);
        if(achieveBadge != null) {
            //完成所有则停止统计
            int realLevel = achieveBadge.getCurrentLevel();
            if (realLevel < 1) {
                Map<String, Integer> reachTimeMap = achieveBadge.getFinishTimeWithClaimMap();
                int counter = 1;
                int size = reachTimeMap.size();
                for (Map.Entry<String, Integer> item : reachTimeMap.entrySet()) {
                    if (counter == size) {
                        //是否连续
                        int days = DateUtils.daysBetween(Long.parseLong(item.getKey()), System.currentTimeMillis());
                        if (days > 0) {
                            //未达成则重新开始计数
                            if (item.getValue() != 0 && item.getValue() != -1) {
                                // Resets to 0, not 1, because no event is being counted here; the
                                // stale open period is replaced by one starting now.
                                achieveBadge.setBadgeCount(0);
                                reachTimeMap.remove(item.getKey());
                                reachTimeMap.put(String.valueOf(System.currentTimeMillis()), Integer.MAX_VALUE);
                            }
                        }
                        break;
                    }
                    counter++;
                }
                achieveInfo.badgeCount = achieveBadge.getBadgeCount();
                DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
            }
        }
    }
}
