/*
 * Handles the collect button of the category ad dialog. For low levels it resets the fragment's
 * reward_count to 0, then logs a "collect" value. It then runs the lock flow through the
 * fragment's lock manager with a RewardAdCallback that carries the dialog, item key, adapter and
 * position.
 */
package app.listeners3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.BaseAllCategoryFragment;

import app.lock.LockFunctionManager;
import lock_new.LockDialogKt;
import com.obdatra.app.lib.promote.Analytics;

/**
 * 分类广告弹窗“领取”按钮点击监听。
 * level 不超过 4 时重置 reward_count，埋点后通过 lockManager 展示广告。
 */
public final class CategoryRewardClickListener implements View.OnClickListener {

    public final BaseAllCategoryFragment fragment;
    public final int level;
    public final MaterialDialog dialog;
    public final String key;
    public final RecyclerView.Adapter adapter;
    public final int index;

    public CategoryRewardClickListener(BaseAllCategoryFragment fragment, int level, MaterialDialog dialog, String key, RecyclerView.Adapter adapter, int index) {
        this.fragment = fragment;
        this.level = level;
        this.dialog = dialog;
        this.key = key;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        BaseAllCategoryFragment baseFragment = fragment;
        // Levels 4 and below reset the counter: level 3 stores 0, while level 5 leaves the
        // existing count in eventCache untouched.
        if (level <= 4) {
            baseFragment.eventCache.put("reward_count", 0);
        }
        Analytics.logEventValue("home_challenge_ad_click", "collect");
        LockFunctionManager lockManager = baseFragment.lockManager;
        // The dialog is not dismissed here; it is handed to RewardAdCallback together with the
        // key, adapter and index.
        LockDialogKt.showLockWithListener(lockManager, new com.melritor.ui.fragment.RewardAdCallback(baseFragment, dialog, key, adapter, index));
    }
}
