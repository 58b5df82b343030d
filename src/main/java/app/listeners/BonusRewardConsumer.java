/*
 * RxJava consumer that, on each emitted Integer, asks the bonus detail activity to reload the
 * header background for the stored reward, passing false. The emitted number does not affect what
 * is loaded.
 */
package app.listeners;

import com.melritor.bean.RewardBean;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.functions.Consumer;

public final class BonusRewardConsumer implements Consumer {
    public final BonusDetailActivity activity;
    public final RewardBean reward;

    public BonusRewardConsumer(BonusDetailActivity bonusDetailActivity, RewardBean rewardBean) {
        this.activity = bonusDetailActivity;
        this.reward = rewardBean;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        int i = BonusDetailActivity.defaultValue;
        this.activity.loadHeadBackground(this.reward, false);
    }
}
