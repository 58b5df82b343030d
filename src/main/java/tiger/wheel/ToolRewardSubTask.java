package tiger.wheel;

import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.OneRewardSubTask;

import app.artwork.transform.ToolEnum;
import app.resources.DrawableRes2;
import app.resources.PremiumUtils;
import app.resources.StringRes2;

public final class ToolRewardSubTask extends OneRewardSubTask implements IOldUserCumulative {
    /**
     * Bomb icon and count 1 are only defaults before the constructor body runs.
     */
    public int rewardResId = DrawableRes2.achieve_reward_bomb_new;
    public int toolCount = 1;

    public ToolRewardSubTask(ToolEnum toolEnum) {
        // Each tool sets its own parent field to 5; any other tool keeps the bomb icon and sets no
        // tool field.
        switch (toolEnum) {
            case WAND:
                this.rewardResId = DrawableRes2.achieve_reward_wand_new;
                this.stick = 5;
                break;
            case BUCKET:
                this.rewardResId = DrawableRes2.achieve_reward_bucket_new;
                this.bucket = 5;
                break;
            case BOMB:
                this.rewardResId = DrawableRes2.achieve_reward_bomb_new;
                this.bomb = 5;
                break;
        }
        // The reported count is 5 whatever the tool.
        this.toolCount = 5;
    }

    @Override
    public int getOneRewardToolCount() {
        return toolCount;
    }

    @Override
    public int getOneRewardToolResId() {
        return rewardResId;
    }

    @Override
    public String getSubTitle() {
        return PremiumUtils.application.getString(StringRes2.tiger_lucky_reward);
    }
}
