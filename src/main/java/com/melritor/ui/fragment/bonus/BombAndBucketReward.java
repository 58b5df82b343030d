/*
 * Gives bombs and buckets as a bonus reward, sharing the layout of the three-tool reward but
 * leaving its wand block alone. setupContent fills the two count texts, logs three analytics
 * events, then adds the parsed counts to BUCKET_TIME and BOMB_TIME in the default shared
 * preferences. Clicking collect and finishing collect each log one event, and the extra dialog
 * offers twice the bomb count.
 */
package com.melritor.ui.fragment.bonus;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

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

/**
 * Grants bombs and buckets. Each stored total grows by the count parsed from its own text.
 */
public class BombAndBucketReward extends BonusExtraReward {

    public CustomTextView mBonusBucketCount;
    public CustomTextView mBonusBombCount;

    public String bombCountText;
    public String bucketCountText;

    public BombAndBucketReward(String bombCount, String bucketCount) {
        this.bombCountText = bombCount;
        this.bucketCountText = bucketCount;
    }

    /**
     * Runs inside setupContent's try, so the events are logged each time content is set up, before
     * any totals change.
     */
    public void trackAnalytics() {
        CommonUtils.logEvent("analytics_bo10");
        CommonUtils.logEvent("analytics_bo16");
        CommonUtils.logEvent("analytics_bo18");
    }

    @Override
    public void showExtraDialog(FragmentManager fragmentManager) {
        CommonUtils.logEvent("analytics_bo43");
        // Bomb text "5" offers 10; an unreadable text falls back to 2 and offers 4.
        BonusExtraRewardFragment.newInstance(4, getCount() * 2).show(fragmentManager, "bonusExtraFragment");
    }

    @Override
    public void onCollect() {
        StringUtils.track("sheme", null, EventBus.current());
    }

    @Override
    public void onAfterCollect() {
        CommonUtils.logEvent("analytics_bo38");
    }

    @Override
    public void onCollectClick() {
        CommonUtils.logEvent("analytics_bo41");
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
        // The null checks skip the texts when views are unbound, but the totals below are still
        // granted.
        if (mBonusBucketCount != null) {
            mBonusBucketCount.setText(bucketCountText);
        }
        if (mBonusBombCount != null) {
            mBonusBombCount.setText(bombCountText);
        }
        try {
            trackAnalytics();

            // Add the reward to the stored tool counts
            Context appContext = MyApp.appContext;
            if (PreferenceCache.preferences == null) {
                PreferenceCache.preferences = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
            }
            // Stays 2 if the text is null or not a number after trimming; " 3 " parses to 3.
            int bucketCount = 2;
            try {
                bucketCount = Integer.parseInt(bucketCountText.trim());
            } catch (Exception ignored) {}
            // A missing key starts at 5, so a first grant of 3 stores 8; Math.max stops a negative
            // count from taking the total below zero.
            int bucketTime = Math.max(PreferenceCache.preferences.getInt("BUCKET_TIME", 5) + bucketCount, 0);
            SharedPreferences.Editor bucketEditor = PreferenceCache.preferences.edit();
            bucketEditor.putInt("BUCKET_TIME", bucketTime);
            bucketEditor.apply();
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
