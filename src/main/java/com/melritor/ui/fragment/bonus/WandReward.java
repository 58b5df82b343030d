/*
 * Presents a wand bonus. setupContent fills the bound background and count views, logs an open
 * event, and adds the parsed reward count to the integer stored under WAND_TIME in the default
 * SharedPreferences. getCount turns the count string into an int that feeds both that stored total
 * and the doubled amount passed to the extra-reward dialog. Collecting dispatches an event through
 * the default EventBus.
 */
package com.melritor.ui.fragment.bonus;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward;
import com.melritor.ui.fragment.bonus.extra.BonusExtraRewardFragment;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.PreferenceCache;
import org.greenrobot.eventbus.EventBus;
import viewtasks.StringUtils;

public class WandReward extends BonusExtraReward {

    public RelativeLayout mBonusRewardBg;
    public CustomTextView mBonusCount;

    public String count;

    public WandReward(String count) {
        this.count = count;
    }

    @Override
    public void showExtraDialog(FragmentManager fragmentManager) {
        // Offers double the parsed count, so a count of "3" gives 6, and an unparseable count
        // gives 1 * 2 = 2.
        DialogFragment dialog = BonusExtraRewardFragment.newInstance(7, getCount() * 2);
        dialog.show(fragmentManager, "bonusExtraFragment");
    }

    @Override
    public void onCollect() {
        StringUtils.dispatch("sheme", null, EventBus.getDefault());
    }

    @Override
    public void onAfterCollect() {

    }

    @Override
    public String getButtonText() {
        return MyApp.appContext.getString(R.string.collect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_bomb_or_bucket_or_wand;
    }

    @Override
    public void setupContent() {
        super.setupContent();
        // The binding sets both views and unbinding nulls them, so each one is checked before use.
        if(mBonusRewardBg != null)
            mBonusRewardBg.setBackgroundResource(R.drawable.bonus_wand);
        if (mBonusCount != null)
            mBonusCount.setText(count);

        try {
            logAnalyticsOpen();
            Context context = MyApp.appContext;
            // Fills the shared preferences cache lazily if no earlier caller has set it.
            if (PreferenceCache.preferences == null) {
                PreferenceCache.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            }
            // add the rewarded wands to the stored wand count
            int oldSize = PreferenceCache.preferences.getInt("WAND_TIME", 2);
            // A missing key starts from 2. With count "3" the stored total becomes 5, and with
            // "-5" it would be -3, which is clamped to 0. Each call to setupContent adds the count
            // again.
            int newSize = Math.max(oldSize + getCount(), 0);
            SharedPreferences.Editor editor = PreferenceCache.preferences.edit();
            editor.putInt("WAND_TIME", newSize);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCollectClick() {
        CommonUtils.logEvent("analytics_bo45");
    }

    public void logAnalyticsOpen() {
        CommonUtils.logEvent("analytics_bo13");
    }

    /**
     * Trims before parsing, so " 4 " gives 4, while a null, empty or non-numeric count falls back
     * to 1.
     */
    public int getCount() {
        try {
            return Integer.parseInt(count.trim());
        } catch (Exception e) {
            return 1;
        }
    }
}
