/*
 * Fixed three-tool reward subtask that grants one bomb, one bucket and one stick, exposes each
 * tool's count and drawable through the base class's numbered slots, and returns a localized
 * subtitle.
 */
package tiger.wheel;

import com.no.color.R;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.ThreeRewardSubTask;

import app.resources.PremiumUtils;

public final class TigerThreeRewardSubTask extends ThreeRewardSubTask implements IOldUserCumulative {

    public TigerThreeRewardSubTask() {
        this.bomb = 1;
        this.bucket = 1;
        this.stick = 1;
        this.title = "TigerThreeReward";
    }

    /**
     * Slot two maps to bomb, slot three to stick (drawn with the wand image) and slot one to
     * bucket; the count getters and image getters must keep this same pairing.
     */
    @Override
    public int getTwoRewardToolCount() {
        return this.bomb;
    }

    @Override
    public int getThreeRewardToolCount() {
        return this.stick;
    }

    @Override
    public int getOneRewardToolCount() {
        return this.bucket;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public int getThreeRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    @Override
    public String getSubTitle() {
        return PremiumUtils.application.getString(R.string.tiger_lucky_reward);
    }
}
