/*
 * Badge settings for the create mode, with the same reward table as the classic and mystery
 * configs, plus an onEvent hook that advances the badge for matching picture ids.
 */
package app.difficulty;

import achieve.AchieveBadgeTrigger;

import app.reward.BombReward;
import app.reward.BucketReward;
import app.reward.RewardIcon;
import app.reward.WandReward;

import com.melritor.dao.data.DataBaseManager;

import java.util.Arrays;
import java.util.List;

public final class CreateModeConfig extends AchieveBadgeTrigger {

    @Override
    public final String getKey() {
        return "create";
    }

    @Override
    public final int[] getLevelThresholds() {
        return new int[]{1, 5, 8, 10, 20, 30, 50};
    }

    @Override
    public final List<RewardIcon> buildRewards(int levelIndex) {
        // Index 1 and anything outside 2 to 7 falls to the default two bombs and two buckets.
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

    @Override
    public final void onEvent(String picId) {
        if (picId == null) {
            return;
        }
        // Ids without "create" are ignored; any other created picture advances the badge on each
        // event.
        if (picId.contains("create")) {
            if (picId.contains("_DiyJigsaw")) {
                long creatWorkCount = DataBaseManager.getInstance().getJigsawArtWorksFinishedCount(picId);
                boolean isFinished = DataBaseManager.getInstance().isJigsawFinished(picId);
                //零碎文件夹-完成4个圖稿
                if ((creatWorkCount == 3 && !isFinished) || creatWorkCount == 4) {
                    advanceBadge();
                }
            } else {
                //新建完一个就行
                advanceBadge();
            }
        }
    }
}
