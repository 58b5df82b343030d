/*
 * Single-tool reward subtask that grants five of the chosen tool: the constructor sets the
 * matching inherited tool field and the slot image, and the getters expose that count and image
 * along with a localized subtitle.
 */
package tiger.wheel;

import com.no.color.R;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.OneRewardSubTask;

import app.artwork.transform.ToolEnum;
import app.resources.PremiumUtils;

public final class ToolRewardSubTask extends OneRewardSubTask implements IOldUserCumulative {
    public int rewardResId = R.drawable.achieve_reward_bomb_new;
    public int toolCount = 1;

    public ToolRewardSubTask(ToolEnum toolEnum) {
        // A null toolEnum throws here; any value not listed keeps the bomb image, still reports a
        // count of five and sets none of the tool fields.
        switch (toolEnum) {
            case WAND:
                this.rewardResId = R.drawable.achieve_reward_wand_new;
                this.stick = 5;
                break;
            case BUCKET:
                this.rewardResId = R.drawable.achieve_reward_bucket_new;
                this.bucket = 5;
                break;
            case BOMB:
                this.rewardResId = R.drawable.achieve_reward_bomb_new;
                this.bomb = 5;
                break;
        }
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
        return PremiumUtils.application.getString(R.string.tiger_lucky_reward);
    }
}
