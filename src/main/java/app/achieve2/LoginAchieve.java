/*
 * Tracks the number of days the user has logged in as a badge with levels at 1, 7, 10, 20, 30, 50
 * and 90 days. loadBadge builds the badge from the day count stored in preferences. onProgress
 * fetches or creates the badge from the database manager's shared map, which is keyed by badge id.
 * It then compares the newest timestamp in the badge's claim map with now and, on a new day,
 * raises the count, queues level-up dialogs and saves. Claim-map keys are millisecond timestamps
 * as strings; the entry valued Integer.MAX_VALUE marks the last check and is expected to iterate
 * last.
 */
package app.achieve2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import app.adsmanager.CommonAdUmManager;

import app.util3.DebugLog;
import app.util3.DateUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import com.obdatra.app.lib.promote.Analytics;
import reward.achieve.DateRewardUtils;
import achieve.AchieveRewardBase;
import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;

public final class LoginAchieve extends AchieveRewardBase {

    @Override
    public int[] getLevelThresholds() {
        return new int[]{1, 7, 10, 20, 30, 50, 90};
    }

    @Override
    public List<RewardIcon> buildRewards(int level) {
        switch (level) {
            case 2:
                return Arrays.asList(new BombReward(2), new WandReward(1));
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
    public AchieveBadge loadBadge(HashMap map,
                                  String tableName,
                                  ObjectMapper mapper) {

        AchieveBadge badge = new AchieveBadge();
        // Stored in the shared field so a later onProgress call works on this same object instead
        // of looking it up.
        achieveBadge = badge;
        badge.setDataBaseName(tableName);
        // Login-day count kept in preferences; 0 when none is stored.
        int loginCount = PreferenceHelpersKt.getInt(PremiumUtils.application, 0, "LOGIN_DAYS");
        badge.setBadgeCount(loginCount);
        badge.setAchieveId(achieveInfo.badgeId);

        LinkedHashMap<Long, Integer> claimMap =
            DateRewardUtils.buildDateMap(badge.getBadgeCount(), getLevelThresholds());
        // The level is the number of entries buildDateMap returned, taken before the marker below
        // is added so the marker is not counted.
        badge.setCurrentLevel(claimMap.size());
        // Appends the newest-check marker, the same Integer.MAX_VALUE entry onProgress treats as
        // its last entry.
        claimMap.put(System.currentTimeMillis(), Integer.MAX_VALUE);
        badge.setFinishTimeWithClaimJson(DateRewardUtils.toJson(claimMap, mapper));
        return badge;

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onProgress(long now) {
        DebugLog.logMessage("loginProcess " + achieveBadge);
        // The field is null when onProgress runs before loadBadge; the database's map is tried
        // before a new badge is made.
        if (achieveBadge == null) {
            achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(achieveInfo.badgeId);
            if (achieveBadge == null) {
                //init
                achieveBadge = new AchieveBadge();
                achieveBadge.setAchieveId(achieveInfo.badgeId);
                achieveBadge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                // Seeds the claim JSON with a single marker 86,400,000 ms (one day) before now;
                // Locale.US keeps the digits ASCII so the key parses back with Long.parseLong.
                achieveBadge.setFinishTimeWithClaimJson(
                    String.format(Locale.US, "{\"%s\":%d}",
                        System.currentTimeMillis() - 86400000L,
                        Integer.MAX_VALUE));
                // Registered in the shared map so later lookups by badge id find this object.
                DataBaseManager.getInstance().getAchieveBadgeMaps().put(achieveBadge.getAchieveId(), achieveBadge);
                DebugLog.logMessage("init login achieve " + achieveBadge);
            }
        }

        Map<String, Integer> timeMap = achieveBadge.getFinishTimeWithClaimMap();
        // Only the final entry is acted on; it is found by counting positions, and earlier entries
        // just advance currentIndex. An empty map means the loop body never runs and nothing
        // changes.
        int currentIndex = 1;
        int totalCount = timeMap.size();
        for (Map.Entry<String, Integer> entry : timeMap.entrySet()) {
            if (currentIndex == totalCount) {
                //最新的挑战
                long lastTime = Long.parseLong(entry.getKey());
                long interval = DateUtils.daysBetween(lastTime, now);
                // Calls within the same day by DateUtils.daysBetween leave the badge untouched, so
                // the count rises at most once per day.
                if (interval > 0) {
                    long likeCount = achieveBadge.getBadgeCount();
                    likeCount++;
                    achieveBadge.setBadgeCount(likeCount);
                    // On the first counted login (count 1) the sign-in claim flag is reset to
                    // false.
                    if (likeCount <= 1) {
                        PreferenceHelpersKt.putBoolean(PremiumUtils.application, "sign_in_claim", false);
                    }
                    PreferenceHelpersKt.putBoolean(PremiumUtils.application, "invited_task_daily_query", true);
                    DataBaseManager.getInstance().updateUserInvitedLoginDay();
                    UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
                    if (userProfile != null) {
                        if (!TextUtils.isEmpty(userProfile.getUserType())) {
                            Analytics.setUserProperty("keyUser", userProfile.getUserType());
                        }
                    }

                    int countClaimedLevel =
                    DateRewardUtils.countReachedThresholds(achieveBadge.getBadgeCount(), getLevelThresholds());
                    DebugLog.logMessage("AchieveBadgeMigrateHelper getLevel = " +
                        countClaimedLevel + "  currentLevel = " + achieveBadge.getCurrentLevel());
                    // Example: the stored level is 1 and the count now reaches level 3, so
                    // popCount is 2, keys lastTime and lastTime+1 get -1, and dialogs for levels 2
                    // and 3 are queued.
                    if (countClaimedLevel > achieveBadge.getCurrentLevel()) {
                        int popCount = countClaimedLevel - achieveBadge.getCurrentLevel();
                        int currentLevel = achieveBadge.getCurrentLevel();
                        CommonAdUmManager.Companion.getInstance().logEvent(achieveBadge.getAchieveId() + "_" + countClaimedLevel);
                        achieveBadge.setCurrentLevel(countClaimedLevel);
                        achieveInfo.currentLevel = achieveBadge.getCurrentLevel();
                        for (int i = 1; i <= popCount; i++) {
                            // Each new level gets a key 1 ms apart so the keys stay distinct; the
                            // first, lastTime, overwrites the old marker's value with -1.
                            timeMap.put(String.valueOf(lastTime + i - 1), -1);
                            achieveBadge.setDialogPopWithLevel(currentLevel + i);
                        }
                        // A first-level dialog is marked as already shown, so reaching level 1
                        // never pops one.
                        if (countClaimedLevel == 1) {
                            achieveBadge.setDialogHasPopWithLevel(1);//首次login不弹窗
                        }
                    } else {
                        // With no new level the old marker is dropped, keeping a single
                        // Integer.MAX_VALUE entry. The loop breaks right after these changes, so
                        // iteration never resumes over the altered map.
                        timeMap.remove(entry.getKey());
                    }
                    // New marker for this check, read as the newest timestamp next time.
                    timeMap.put(String.valueOf(System.currentTimeMillis()), Integer.MAX_VALUE);
                    achieveInfo.badgeCount = achieveBadge.getBadgeCount();
                    // Only persisted on a new day; same-day calls write nothing.
                    DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
                }
                break;
            } else {
                currentIndex++;
            }
        }
    }
}
