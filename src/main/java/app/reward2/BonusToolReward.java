/*
 * Bonus dialog that rewards tools: bomb, bucket and wand counts, optionally doubled. bindView
 * builds an icon list of the non-zero counts, credits the amounts to the database and lays them
 * out in the reward container. showRewardDialog opens a reward fragment with the counts as set,
 * without doubling.
 */
package app.reward2;

import com.no.color.R;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import lock_new.RewardLayoutHelper;

import com.melritor.bean.RewardBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;

import java.util.ArrayList;

import dialog.BaseBonusDialog;

public final class BonusToolReward extends BaseBonusDialog {

    /**
     * Set by the caller before binding; a count of 0 gets no icon.
     */
    public int bombCount;
    public int bucketCount;
    public int wandCount;

    /**
     * When true, both the shown counts and the credited amounts are twice the set counts, so 3
     * bombs show and credit 6.
     */
    public boolean doubled;
    /** Whether the reward dialog that follows asks to watch an ad first. */
    public boolean needReward;

    public BonusToolReward(String title,String notice,boolean dismiss) {
        super(title,notice,dismiss);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ArrayList<Pair<Integer,Integer>> rewardList = new ArrayList<>();
        int bomb = this.bombCount;
        int bucket = this.bucketCount;
        int wand = this.wandCount;
        boolean doubled = this.doubled;
        // Icons follow the order bomb, bucket, wand, each paired with its shown count.
        if (bomb != 0) {
            if (!doubled) {
                rewardList.add(new Pair<>(bomb, R.drawable.img_common_bomb));
            } else {
                rewardList.add(new Pair<>(bomb * 2, R.drawable.img_common_bomb));
            }
        }
        if (bucket != 0) {
            if (!doubled) {
                rewardList.add(new Pair<>(bucket, R.drawable.img_common_bucket));
            } else {
                rewardList.add(new Pair<>(bucket * 2, R.drawable.img_common_bucket));
            }
        }
        if (wand != 0) {
            if (!doubled) {
                rewardList.add(new Pair<>(wand, R.drawable.img_common_wand));
            } else {
                rewardList.add(new Pair<>(wand * 2, R.drawable.img_common_wand));
            }
        }
        // Credits the counts as shown, doubled when set, once per hosting fragment: its arguments
        // keep the mark when the fragment is made again, so a rebind does not add them again.
        Bundle args = fragment != null ? fragment.getArguments() : null;
        // Without a fragment or its arguments there is nowhere to keep the mark, so in that case
        // each bind credits again.
        if (args == null || !args.getBoolean("credited")) {
            if (args != null) args.putBoolean("credited", true);
            int factor = doubled ? 2 : 1;
            DataBaseManager.getInstance().toolPlus(bomb * factor, bucket * factor, wand * factor);
        }
        RewardLayoutHelper.addRewardList(holder.rewardContainer, rewardList, R.drawable.dialog_bonus_circle_bg);
    }

    @Override
    public void showRewardDialog(FragmentManager fm) {
        RewardBean bean = new RewardBean();
        // The wand count goes into the bean's stick field, and no doubling is applied here.
        bean.bomb = bombCount;
        bean.bucket=bucketCount;
        bean.stick=wandCount;
        BonusRewardFragment fragment = BonusRewardFragment.newInstance(bean, false, false, true);
        fragment.show(fm, "bonusExtraReward");
    }
}
