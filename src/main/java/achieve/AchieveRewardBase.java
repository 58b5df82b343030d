/*
 * Base for achievements that level up at count thresholds and pay out tool rewards. advanceBadge
 * raises the count on the shared achieveBadge, adds an unclaimed (-1) entry keyed by timestamp for
 * each newly reached level, and saves the record. buildClaimMap and isFullyClaimed read those
 * entries by position, treating the nth entry as level n. claimReward grants the bomb, bucket and
 * wand counts in rewardItems, shows a toast and marks the matching entry 0. achieveBadge is loaded
 * on demand from DataBaseManager's badge map by achieveInfo.badgeId, so achieveInfo must be set
 * before any of these calls.
 */
package achieve;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;

import analytics.AnalyticsEvents;
import app.resources.PremiumUtils;
import badge.ChallengeBadge;
import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;
import app.callbacks2.FirstOfThreeFunction;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.databinding.AchieveRewardItemToolLayoutBinding;
import com.melritor.databinding.AchieveRewardResultToastBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reward.achieve.DateRewardUtils;

public abstract class AchieveRewardBase implements AchieveController {

    /**
     * Must be set first: its badgeId keys the database lookup, and advanceBadge writes the new
     * count and level back into it.
     */
    public ChallengeBadge achieveInfo;
    /**
     * Cached badge record shared by the claim and progress methods; null until it is loaded, built
     * or created.
     */
    public AchieveBadge achieveBadge;
    /**
     * Rewards for the level being claimed; claimReward does nothing while this is null or empty.
     */
    public List<RewardIcon> rewardItems;

    /**
     * Counts at which each level is reached; DateRewardUtils uses them to derive the level from
     * the count.
     */
    public abstract int[] getLevelThresholds();
    public abstract List<RewardIcon> buildRewards(int level);
    /**
     * The lifecycle callbacks are empty hooks that subclasses may override.
     */
    @Override
    public void onEnter() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onProgress(long progress) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onEvent(String event) {
    }

    /**
     * 当前对象的数据为空时从本地更新数据
     */
    public final void loadDataFromLocalIfNeed() {
        // Fetches only when nothing is cached, so a cached record is never refreshed here; the
        // result stays null if the database map has no entry.
        if (achieveBadge == null) {
            achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(achieveInfo.badgeId);
        }
    }

    /**
     * Fills the root's children in order, each a FrameLayout holding an ImageView then a TextView,
     * with one reward's icon and count. Children past the number of rewards are left as they are.
     */
    public static void fillRewardItems(AchieveRewardItemToolLayoutBinding mViewBinding, List<RewardIcon> rewardItems) {
        ViewGroup viewGroup = mViewBinding.getRoot();
        int fillItem = 0;
        for(int rewardIndex = 0; rewardIndex<viewGroup.getChildCount();rewardIndex++){
            if(fillItem < rewardItems.size()) {
                RewardIcon rewardIcon = rewardItems.get(fillItem++);
                FrameLayout frameLayout = (FrameLayout)viewGroup.getChildAt(rewardIndex);
                ImageView iconImage = (ImageView)frameLayout.getChildAt(0);
                TextView rewardText = (TextView)frameLayout.getChildAt(1);
                frameLayout.setVisibility(View.VISIBLE);
                iconImage.setImageResource(rewardIcon.getIconRes());
                rewardText.setText(String.valueOf(rewardIcon.count));
                // With exactly two rewards, the second slot gets a 20dp left margin in pixels,
                // rounded; at density 2.0 that is 20*2+0.5 = 40.5, giving 40.
                if(fillItem == 2 && rewardItems.size() == 2){
                    LinearLayout.LayoutParams layoutLayoutParams = (LinearLayout.LayoutParams)frameLayout.getLayoutParams();
                    layoutLayoutParams.leftMargin = (int) (20.0F
                            * FirstOfThreeFunction.getDisplayMetrics(PremiumUtils.application, "context").density + 0.5F);
                }
            }
        }
    }

    /**
     * 领取奖励
     */
    public final void claimReward(int level, boolean needDoubleReward) {
        // Nothing is granted, shown or marked when there are no rewards.
        if (rewardItems == null || rewardItems.size() <= 0) {
            return;
        }

        int bombCount = 0;
        int bucketCount = 0;
        int wandCount = 0;
        // Each kind keeps only its last count, and anything that is not a bomb or bucket counts as
        // wand; [Bomb 3, Bucket 2] gives 3, 2, 0.
        for (RewardIcon rewardTool : rewardItems) {
            if(rewardTool instanceof BombReward) {
                bombCount = rewardTool.count;
            } else if (rewardTool instanceof BucketReward) {
                bucketCount = rewardTool.count;
            } else {
                wandCount = rewardTool.count;
            }
        }
        // Doubling applies to the granted amounts and the toast alike, so 3 bombs become 6.
        if (needDoubleReward) {
            bombCount*=2;
            bucketCount*=2;
            wandCount*=2;
        }
        AchieveRewardResultToastBinding viewBinding = AchieveRewardResultToastBinding.inflate(LayoutInflater.from(PremiumUtils.application));
        AchieveRewardItemToolLayoutBinding mViewBinding = viewBinding.toolLayout;
        // This local list shadows the field and holds only non-zero kinds, in bomb, bucket, wand
        // order, for the toast.
        List<RewardIcon> rewardItems = new ArrayList<>();
        if(bombCount != 0){
            rewardItems.add(new BombReward(bombCount));
        }
        if(bucketCount != 0){
            rewardItems.add(new BucketReward(bucketCount));
        }
        if(wandCount != 0){
            rewardItems.add(new WandReward(wandCount));
        }
        fillRewardItems(mViewBinding, rewardItems);

        Toast toast = new Toast(PremiumUtils.application);
        // The toast sits 72dp above the bottom edge, converted to pixels with the same rounding as
        // above.
        int toastPadding = (int) (72.0F * FirstOfThreeFunction.getDisplayMetrics(PremiumUtils.application, "context").density + 0.5F);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, toastPadding);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(viewBinding.getRoot());
        toast.show();

        // Adds the doubled or plain counts to the stored tool totals.
        DataBaseManager.getInstance().toolPlus(bombCount, bucketCount, wandCount);

        loadDataFromLocalIfNeed();
        // 2 标记该等级奖励已领取
        int level1 = 1;
        // A badge record must exist here, since the loop reads it directly. Level 1 is the first
        // entry; only the matching entry is set to 0 (claimed) and saved, and a level past the
        // entry count changes nothing.
        for (Map.Entry<String, Integer> entry : achieveBadge.getFinishTimeWithClaimMap().entrySet()) {
            if(level == level1) {
                entry.setValue(0);
                DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
                break;
            }
            level1++;
        }

        // 发送领取事件
        EventBusManager.Companion.getInstance().post("task_achieve_claim");
    }

    /**
     * Maps each level position to a pair of the timestamp parsed from the entry key and a claimed
     * flag. Values -1 and 0 give unclaimed and claimed. Any other value goes under
     * Integer.MAX_VALUE, so a later such entry replaces an earlier one. Keys must be numeric
     * strings or parseLong throws; with no record the map is empty.
     */
    public final HashMap<Integer, Pair<Long,Boolean>> buildClaimMap() {
        HashMap<Integer, Pair<Long,Boolean>> claimMap = new HashMap<>();
        loadDataFromLocalIfNeed();

        if (achieveBadge != null) {
            int level = 1;
            for (Map.Entry<String, Integer> entry : achieveBadge.getFinishTimeWithClaimMap().entrySet()) {
                int rewardLevel = level;
                Integer reward = entry.getValue();
                if (reward == -1 || reward == 0) {
                    claimMap.put(rewardLevel, new Pair<>(Long.parseLong(entry.getKey()), reward == 0));
                } else {
                    claimMap.put(Integer.MAX_VALUE, new Pair<>(Long.parseLong(entry.getKey()),false));
                }
                level++;
            }
        }
        return claimMap;
    }

    /**
     * When neither memory nor the database has a record, this creates an empty one ("{}" JSON,
     * current user table) and registers it in the shared map, so the first event always has
     * something to count on.
     */
    public final void advanceBadge() {
        //用于确保 achieveBadge 是最新的，它尝试从本地数据中恢复 achieveBadge 数据
        // 1 加载成就信息
        if (achieveBadge == null) {
            achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get(achieveInfo.badgeId);
            if (achieveBadge == null) {
                achieveBadge = new AchieveBadge();
                achieveBadge.setAchieveId(achieveInfo.badgeId);
                achieveBadge.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                achieveBadge.setFinishTimeWithClaimJson("{}");
                DataBaseManager.getInstance().getAchieveBadgeMaps().put(achieveBadge.getAchieveId(), achieveBadge);
            }
        }

        Map<String, Integer> timeWithClaims = achieveBadge.getFinishTimeWithClaimMap();
        achieveBadge.setBadgeCount(achieveBadge.getBadgeCount() + 1);
        achieveInfo.badgeCount = achieveBadge.getBadgeCount();
        // nextLevel comes from the new count; if it is 3 while the stored level is 1, size is 2
        // and two entries are added.
        int nextLevel = DateRewardUtils.countReachedThresholds(achieveBadge.getBadgeCount(), getLevelThresholds());
        if (nextLevel > achieveBadge.getCurrentLevel()) {
            int size = nextLevel - achieveBadge.getCurrentLevel();
            int currentLevel = achieveBadge.getCurrentLevel();
            AnalyticsEvents.logBadgeType(achieveBadge.getAchieveId() + "_" + nextLevel);
            achieveBadge.setCurrentLevel(nextLevel);
            achieveInfo.currentLevel = nextLevel;
            for (int i = 1; i <= size; i++) {
                // Adding i-1 ms gives each level reached in one call its own key, so they don't
                // overwrite one another; -1 marks unclaimed. setDialogPopWithLevel is called per
                // level and ends on the highest.
                timeWithClaims.put(String.valueOf(System.currentTimeMillis() + (i - 1)), -1);
                achieveBadge.setDialogPopWithLevel(currentLevel + i);
            }
        }
        // Saved on every call, whether or not the level changed.
        DataBaseManager.getInstance().saveAchieveBadge(achieveBadge);
    }

    /**
     * 是否已领取全部已达成等级的奖励（-1 表示未领取）
     */
    public final boolean isFullyClaimed() {
        // With no record there is nothing unclaimed, so this counts as fully claimed; otherwise
        // any -1 entry means a reached level is still unclaimed.
        loadDataFromLocalIfNeed();
        if (achieveBadge == null) {
            return true;
        }
        for (Map.Entry<String, Integer> entry : achieveBadge.getFinishTimeWithClaimMap().entrySet()) {
            if (entry.getValue() == -1) {
                return false;
            }
        }
        return true;
    }
}
