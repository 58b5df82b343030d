/*
 * Maps each emitted value to the Observable from BonusDetailActivity's bonusModel.loadIdList(),
 * flat-mapped through a ValueMapper that carries the reward; the incoming value is cast to
 * Integer, so any other type throws ClassCastException.
 */
package app.listeners;

import com.melritor.bean.RewardBean;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.functions.Function;

import app.flow.ValueMapper;

public final class BonusRewardFunction implements Function {
    public final BonusDetailActivity activity;
    public final RewardBean reward;

    public BonusRewardFunction(BonusDetailActivity activity, RewardBean reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public final Object apply(Object o) {
        Integer value = (Integer) o;
        return activity.bonusModel.loadIdList().flatMapObservable(new ValueMapper(reward, 2));
    }
}
