/*
 * Gives bombs and wands using the bomb-and-bucket layout: the bucket slot's count text shows the
 * wand count, and its background is swapped for the wand image. setupContent fills the texts, then
 * adds the parsed counts to WAND_TIME and BOMB_TIME in the default shared preferences. onCollect
 * only calls StringUtils.track, the other hooks are empty, and the extra dialog offers twice the
 * bomb count.
 */
package com.melritor.ui.fragment.bonus;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward;
import com.melritor.ui.fragment.bonus.extra.BonusExtraRewardFragment;
import com.melritor.ui.view.CommonUtils;
import com.gardebex.ad_common.view.CustomTextView;
import org.greenrobot.eventbus.EventBus;
import com.melritor.ui.view.PreferenceCache;
import viewtasks.StringUtils;

public class BombAndWandReward extends BonusExtraReward {

    /**
     * Bound to the bucket count view, so the wand count appears in the bucket slot.
     */
    public CustomTextView mBonusWandCount;
    public CustomTextView mBonusBombCount;
    /**
     * The bucket slot's background, repainted with the wand drawable in setupContent.
     */
    public RelativeLayout mBonusBucketBg;

    public String bombCountText;
    public String wandCountText;

    public BombAndWandReward(String bombCount, String wandCount) {
        this.bombCountText = bombCount;
        this.wandCountText = wandCount;
    }

    public void trackAnalytics() {
    }

    @Override
    public void showExtraDialog(FragmentManager fragmentManager) {
        CommonUtils.logEvent("analytics_bo43");
        // Bomb text "4" offers 8; the first argument is 9 here.
        BonusExtraRewardFragment.newInstance(9, getCount() * 2).show(fragmentManager, "bonusExtraFragment");
    }

    @Override
    public void onCollect() {
        StringUtils.track("sheme", null, EventBus.current());
    }

    @Override
    public void onAfterCollect() {
    }

    @Override
    public void onCollectClick() {
    }

    @Override
    public String getButtonText() {
        return MyApp.appContext.getString(R.string.collect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_bomb_and_bucket;
    }

    @Override
    public void setupContent() {
        super.setupContent();
        if (mBonusWandCount != null) {
            mBonusWandCount.setText(wandCountText);
        }
        if (mBonusBombCount != null) {
            mBonusBombCount.setText(bombCountText);
        }
        if (mBonusBucketBg != null) {
            mBonusBucketBg.setBackgroundResource(R.drawable.bonus_wand);
        }
        try {
            trackAnalytics();

            // Add the reward to the stored tool counts
            Context appContext = MyApp.appContext;
            if (PreferenceCache.preferences == null) {
                PreferenceCache.preferences = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
            }
            // Stays 2 for null or non-numeric text.
            int wandCount = 2;
            try {
                wandCount = Integer.parseInt(wandCountText.trim());
            } catch (Exception ignored) {}
            // A missing key starts at 2, so a first grant of "3" stores 5; Math.max stops the
            // total from going below zero.
            int wandTime = Math.max(PreferenceCache.preferences.getInt("WAND_TIME", 2) + wandCount, 0);
            SharedPreferences.Editor wandEditor = PreferenceCache.preferences.edit();
            wandEditor.putInt("WAND_TIME", wandTime);
            wandEditor.apply();
            // Bombs start from 5, with the same clamp.
            int bombTime = Math.max(PreferenceCache.preferences.getInt("BOMB_TIME", 5) + getCount(), 0);
            SharedPreferences.Editor bombEditor = PreferenceCache.preferences.edit();
            bombEditor.putInt("BOMB_TIME", bombTime);
            bombEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCount(){
        int count = 2;

        try {
            count = Integer.parseInt(bombCountText.trim());
        }catch (Exception e){}

        return count;
    }
}
