/*
 * A full-screen reward popup. Its setup method fills the title and collect button, then picks
 * reward amounts from reasonCode. It credits those amounts through DataBaseManager and lays out
 * one column per reward with RewardLayoutHelper.
 */
package com.melritor.ui.dialog;

import com.no.color.R;
import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;


import app.listeners.DialogClickListener;
import app.listeners.ScreenClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.melritor.bean.notification_data.NotificationMsgData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogBonusRewardCommonLayoutNewBinding;

import java.util.ArrayList;

import lock_new.RewardLayoutHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 0)
public final class NotificationRewardDialog extends FullScreenPopupView {

    /**
     * Compared against NotificationMsgData.ReasonType values in m(); a value matching none of them
     * yields no rewards.
     */
    public final int reasonCode;

    public final Lazy viewBindingLazy = LazyKt.lazy(new Function0<DialogBonusRewardCommonLayoutNewBinding>() {
        @Override
        public final DialogBonusRewardCommonLayoutNewBinding invoke() {
            return DialogBonusRewardCommonLayoutNewBinding.bind(NotificationRewardDialog.this.getPopupImplView());
        }
    });

    public NotificationRewardDialog(Context context, int reasonCode) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.reasonCode = reasonCode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bonus_reward_common_layout_new;
    }

    private final DialogBonusRewardCommonLayoutNewBinding getMViewBinding() {
        return (DialogBonusRewardCommonLayoutNewBinding) this.viewBindingLazy.getValue();
    }

    public final int getReasonCode() {
        return reasonCode;
    }

    /**
     * Every time this runs it credits the rewards to the database again as well as filling the
     * views.
     */
    @Override
    public final void m() {
        getMViewBinding().title.setText(R.string.category_bonus);

        getMViewBinding().adIcon.setVisibility(View.GONE);
        getMViewBinding().adButton.setVisibility(View.GONE);
        getMViewBinding().descText.setVisibility(View.GONE);
        getMViewBinding().collectText.setText(getContext().getString(R.string.collect));
        // The root layout and the collect button share the same listener type and argument, so
        // tapping either one does the same thing.
        getMViewBinding().rootLayout.setOnClickListener(new ScreenClickListener(this, 3));
        getMViewBinding().collectButton.setOnClickListener(new ScreenClickListener(this, 3));

        // Each pair holds (amount, drawable) and is added in display order: bomb, bucket, wand,
        // then coin.
        ArrayList<Pair<Integer, Integer>> columns = new ArrayList<>();
        int addBucket = 0;
        int addWand = 0;
        int plusCoin = 0;
        int addBomb = 0;

        // RewardAllList gives 2 bombs, 2 buckets, 2 wands and 50 coins, which makes four columns.
        if (reasonCode == NotificationMsgData.ReasonType.RewardAllList.getValue()) {
            addWand = 2;
            addBucket = addBomb = 2;
            plusCoin = 50;

            columns.add(new Pair(addBomb, R.drawable.img_common_bomb));
            columns.add(new Pair(addBucket, R.drawable.img_common_bucket));
            columns.add(new Pair(addWand, R.drawable.img_common_wand));
            columns.add(new Pair(plusCoin, R.drawable.img_common_coin));
        } else if (reasonCode == NotificationMsgData.ReasonType.RewardMonthlyList.getValue()) {
            addWand = 1;
            addBucket = 2;
            addBomb = 2;

            columns.add(new Pair(addBomb, R.drawable.img_common_bomb));
            columns.add(new Pair(addBucket, R.drawable.img_common_bucket));
            columns.add(new Pair(addWand, R.drawable.img_common_wand));
        } else if (reasonCode == NotificationMsgData.ReasonType.RewardWeeklyList.getValue()) {
            addBomb = 1;
            addBucket = 1;

            columns.add(new Pair(addBomb, R.drawable.img_common_bomb));
            columns.add(new Pair(addBucket, R.drawable.img_common_bucket));
        }

        // The argument order is bucket, bomb, wand, not the column order. An unmatched reasonCode
        // still calls toolPlus(0, 0, 0) and leaves columns empty.
        DataBaseManager.getInstance().toolPlus(addBucket, addBomb, addWand);
        // Only RewardAllList sets plusCoin, so coins are credited only for that reason.
        if (plusCoin > 0) {
            DataBaseManager.getInstance().buyPackageImg(plusCoin);
        }

        RewardLayoutHelper.layoutRewardRows(getMViewBinding().rewardContainer, columns, R.drawable.dialog_bonus_circle_bg, true);
    }

}
