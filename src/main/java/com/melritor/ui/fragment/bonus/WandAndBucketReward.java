/*
 * Combined reward that credits two counters at once. Setup shows the bucket and wand counts, sets
 * the wand background, and adds each parsed count to BUCKET_TIME and WAND_TIME in the default
 * shared preferences. Unlike the single-item rewards it logs no display, click or after-collect
 * events. Collect posts a scheme, and the extra-reward dialog doubles only the wand amount.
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
import com.melritor.ui.view.PreferenceCache;
import com.melritor.ui.view.SchemeTarget;
import viewtasks.StringUtils;

public class WandAndBucketReward extends BonusExtraReward {

    /**
     * Parsed by getRewardAmount; this is also the fallback for the bucket amount.
     */
    public String wandCountText;
    /**
     * Parsed by getBucketRewardAmount; when it is unparsable, the wand amount is used instead.
     */
    public String bucketCountText;

    public CustomTextView mBonusBucketCount;

    public CustomTextView mBonusWandCount;

    public RelativeLayout mBonusBombBg;

    public WandAndBucketReward(String wandCount, String bucketCount) {
        super();
        wandCountText = wandCount;
        bucketCountText = bucketCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_bomb_and_bucket;
    }

    @Override
    public void onCollectClick() {

    }

    @Override
    public void onCollect() {
        String target = "sheme";
        StringUtils.postScheme(target, null, SchemeTarget.getDefault());
    }

    @Override
    public void onAfterCollect() {

    }

    @Override
    public String getButtonText() {
        return MyApp.appContext.getString(R.string.collect);
    }

    @Override
    public void setupContent() {
        // Both counts are displayed exactly as passed, whether or not they parse.
        super.setupContent();
        if (mBonusBucketCount != null) {
            mBonusBucketCount.setText(bucketCountText);
        }
        if (mBonusWandCount != null) {
            mBonusWandCount.setText(wandCountText);
        }
        if (mBonusBombBg != null) {
            mBonusBombBg.setBackgroundResource(R.drawable.bonus_wand);
        }
        try {
            // trackBonusEvents does nothing here. An exception anywhere below is printed and skips
            // the writes that remain.
            trackBonusEvents();
            Context context = MyApp.appContext;
            if (PreferenceCache.preferences == null) {
                PreferenceCache.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            }
            // Each counter grows by the amount parsed from its own text. An unset bucket counter
            // starts at 5, so bucket "3" stores 8.
            int bucketCount = PreferenceCache.preferences.getInt("BUCKET_TIME", 5);
            int newValue = bucketCount + getBucketRewardAmount();
            newValue = Math.max(newValue, 0);
            SharedPreferences.Editor editor = PreferenceCache.preferences.edit();
            editor.putInt("BUCKET_TIME", newValue);
            editor.apply();

            // An unset wand counter starts at 2, so wand "3" stores 5, and unparsable wand text
            // adds the fallback 2 and stores 4.
            int wandCount = PreferenceCache.preferences.getInt("WAND_TIME", 2);
            int newWandValue = wandCount + getRewardAmount();
            newWandValue = Math.max(newWandValue, 0);
            // A second editor makes the two counters separate asynchronous commits, each clamped
            // at 0 on its own.
            SharedPreferences.Editor wandEditor = PreferenceCache.preferences.edit();
            wandEditor.putInt("WAND_TIME", newWandValue);
            wandEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showExtraDialog(FragmentManager fragmentManager) {
        CommonUtils.logEvent("analytics_bo43");
        // Passes 8 and twice the wand amount only; the bucket plays no part, so wand "3" gives 6.
        BonusExtraRewardFragment dialog = BonusExtraRewardFragment.newInstance(8, getRewardAmount() * 2);
        dialog.show(fragmentManager, "bonusExtraFragment");
    }

    /**
     * Empty, so setup logs no events before updating the counters.
     */
    public void trackBonusEvents() {
    }

    // Falls back to the wand amount when the bucket count text is not a number.
    private int getBucketRewardAmount() {
        try {
            return Integer.parseInt(bucketCountText.trim());
        } catch (Exception ignore) {
        }
        // Chained fallback: bucket "abc" with wand "4" adds 4 to the bucket, and with both
        // unparsable the bucket gets 2.
        return getRewardAmount();
    }

    // Falls back to 2 when the wand count text is not a number.
    public int getRewardAmount() {
        try {
            return Integer.parseInt(wandCountText.trim());
        } catch (Exception ignore) {
        }
        // null, blank or non-numeric wand text all end here.
        return 2;
    }
}
