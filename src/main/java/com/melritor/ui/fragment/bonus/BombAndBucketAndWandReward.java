/*
 * Gives bombs, buckets and wands as a bonus reward. setupContent, run once the views are bound,
 * fills the three count texts and sizes each icon and badge. It then adds each parsed count to its
 * stored total in the default shared preferences. getCount parses the bomb text and also sets the
 * doubled amount the extra dialog offers. onCollect only calls StringUtils.track, and the other
 * hooks do nothing.
 */
package com.melritor.ui.fragment.bonus;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Grants bombs, buckets and wands. The three texts are shown exactly as given, and each stored
 * total grows by the count parsed from its own text.
 */
public class BombAndBucketAndWandReward extends BonusExtraReward {

    public CustomTextView mBonusBucketCount;
    public CustomTextView mBonusBombCount;
    public CustomTextView mBonusWandCount;

    public RelativeLayout mWandContainer;
    public RelativeLayout mBucketContainer;
    public RelativeLayout mBombContainer;

    /**
     * Each text is trimmed and parsed as an int; null or non-numeric text counts as 2.
     */
    public String bombCountText;
    public String bucketCountText;
    public String wandCountText;

    public BombAndBucketAndWandReward(String bombCount, String bucketCount, String wandCount) {
        this.bombCountText = bombCount;
        this.bucketCountText = bucketCount;
        this.wandCountText = wandCount;
    }

    public void trackAnalytics() {
    }

    @Override
    public void showExtraDialog(FragmentManager fragmentManager) {
        CommonUtils.logEvent("analytics_bo43");
        // Offers twice the bomb count: bomb text "3" gives 6, and an unreadable text gives 4. The
        // first argument is 10 here, and 4 and 9 in the sibling rewards.
        BonusExtraRewardFragment.newInstance(10, getCount() * 2).show(fragmentManager, "bonusExtraFragment");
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

    /**
     * Each params object gets the same width and height, so the container is 60 dp square and the
     * badge 17 dp square; setTextSize takes the size in sp.
     */
    public void applyLayoutSize(RelativeLayout container, TextView countView){
        RelativeLayout.LayoutParams containerlp = (RelativeLayout.LayoutParams)container.getLayoutParams();
        containerlp.height = containerlp.width = CommonUtils.dpToPx(context, 60);
        container.setLayoutParams(containerlp);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) countView.getLayoutParams();
        lp.height = lp.width = CommonUtils.dpToPx(context, 17);
        countView.setLayoutParams(lp);

        countView.setTextSize(13);
    }

    @Override
    public void setupContent() {
        super.setupContent();
        if (mBonusBucketCount != null) {
            mBonusBucketCount.setText(bucketCountText);
        }
        if (mBonusBombCount != null) {
            mBonusBombCount.setText(bombCountText);
        }
        // Only the wand block is made visible here; the binding requires the container, so this
        // runs whenever the views are bound.
        if (mWandContainer != null) {
            mBonusWandCount.setText(wandCountText);
            mWandContainer.setVisibility(View.VISIBLE);
        }

        // These calls sit outside the try, so all six views must be bound before setupContent
        // runs.
        applyLayoutSize(mBucketContainer, mBonusBucketCount);
        applyLayoutSize(mBombContainer, mBonusBombCount);
        applyLayoutSize(mWandContainer, mBonusWandCount);

        try {
            trackAnalytics();

            // Add the reward to the stored tool counts
            Context appContext = MyApp.appContext;
            // Filled on first use and shared through PreferenceCache, so later readers of these
            // keys use the same store.
            if (PreferenceCache.preferences == null) {
                PreferenceCache.preferences = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
            }
            int bucketCount = 2;
            try {
                bucketCount = Integer.parseInt(bucketCountText.trim());
            } catch (Exception ignored) {}
            // A missing key starts at 5, so a first grant of "3" stores 8; Math.max keeps a
            // negative text from taking the total below zero, e.g. 1 plus "-4" stores 0.
            int bucketTime = Math.max(PreferenceCache.preferences.getInt("BUCKET_TIME", 5) + bucketCount, 0);
            SharedPreferences.Editor bucketEditor = PreferenceCache.preferences.edit();
            bucketEditor.putInt("BUCKET_TIME", bucketTime);
            bucketEditor.apply();
            int bombTime = Math.max(PreferenceCache.preferences.getInt("BOMB_TIME", 5) + getCount(), 0);
            SharedPreferences.Editor bombEditor = PreferenceCache.preferences.edit();
            bombEditor.putInt("BOMB_TIME", bombTime);
            bombEditor.apply();
            int wandCount = 2;
            try {
                wandCount = Integer.parseInt(wandCountText.trim());
            } catch (Exception ignored) {}
            // Wands start from 2, not 5, when no total is stored.
            int wandTime = Math.max(PreferenceCache.preferences.getInt("WAND_TIME", 2) + wandCount, 0);
            SharedPreferences.Editor wandEditor = PreferenceCache.preferences.edit();
            wandEditor.putInt("WAND_TIME", wandTime);
            wandEditor.apply();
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
