/*
 * Bomb reward shown in the shared bomb/bucket/wand layout. Setting up its content fills the
 * background and count label, logs display events and adds the parsed count to the BOMB_TIME
 * counter in the default shared preferences. The counter is credited during setup, not when
 * collect is tapped. The collect hooks log events or post a scheme, and the extra-reward dialog
 * offers twice the parsed amount.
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

public class BombReward extends BonusExtraReward {

    public RelativeLayout mBonusRewardBg;
    public CustomTextView mBonusCount;
    /**
     * Raw count text, shown unchanged in the label and parsed by getRewardAmount; it may be null,
     * blank or non-numeric.
     */
    public String countText;

    public BombReward(String countText) {
        super();
        this.countText = countText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_bomb_or_bucket_or_wand;
    }

    @Override
    public void onCollectClick() {
        CommonUtils.logEvent("analytics_bo40");
    }

    @Override
    public void onCollect() {
        String target = "sheme";
        StringUtils.postScheme(target, null, SchemeTarget.getDefault());
    }

    @Override
    public void onAfterCollect() {
        CommonUtils.logEvent("analytics_bo37");
    }

    @Override
    public String getButtonText() {
        return MyApp.appContext.getString(R.string.collect);
    }

    @Override
    public void setupContent() {
        super.setupContent();
        // Views are null-checked because only a view binding sets them; the counter update below
        // still runs without them.
        if (mBonusRewardBg != null) {
            mBonusRewardBg.setBackgroundResource(R.drawable.bonus_bomb);
        }
        if (mBonusCount != null) {
            mBonusCount.setText(countText);
        }
        try {
            trackBonusEvents();
            Context context = MyApp.appContext;
            // The preferences handle lives in a shared static field, so it is created once from
            // the application context and reused by the other reward types.
            if (PreferenceCache.preferences == null) {
                PreferenceCache.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            }
            // An unset counter starts at 5, so count "3" stores 8. With a stored 4 and count
            // "-10", the sum -6 is clamped to 0, as is any sum that wraps past Integer.MAX_VALUE.
            int bombCount = PreferenceCache.preferences.getInt("BOMB_TIME", 5);
            int newValue = bombCount + getRewardAmount();
            newValue = Math.max(newValue, 0);

            SharedPreferences.Editor editor = PreferenceCache.preferences.edit();
            editor.putInt("BOMB_TIME", newValue);
            // apply writes asynchronously. Any exception in this block is printed and swallowed,
            // so the counter is left unchanged if one is thrown before apply.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showExtraDialog(FragmentManager fragmentManager) {
        CommonUtils.logEvent("analytics_bo43");
        // Passes 5 and twice the parsed amount: count "3" gives 6, and unparsable text gives 4.
        BonusExtraRewardFragment dialog = BonusExtraRewardFragment.newInstance(5, getRewardAmount() * 2);
        dialog.show(fragmentManager, "bonusExtraFragment");
    }

    public void trackBonusEvents() {
        CommonUtils.logEvent("analytics_bo8");
        CommonUtils.logEvent("analytics_bo16");
        CommonUtils.logEvent("analytics_bo18");
    }

    // Falls back to 2 when the count text is not a number.
    public int getRewardAmount() {
        try {
            // A null count throws here as well and is caught, so null, blank or text like "3x" all
            // yield 2.
            return Integer.parseInt(countText.trim());
        } catch (Exception ignore) {
        }
        return 2;
    }
}
