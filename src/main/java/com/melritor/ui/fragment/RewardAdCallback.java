/*
 * Reward-ad listener for the challenge dialog. When the ad is watched it logs a completion,
 * dismisses the dialog, calls toolPlus with three ones, and then continues the original picture
 * click.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatra.app.lib.promote.Analytics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.MainActivity;

import lock_new.NoOpAdListener;

public final class RewardAdCallback extends NoOpAdListener {
    public final BaseAllCategoryFragment fragment;
    public final MaterialDialog dialog;
    public final String key;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public RewardAdCallback(BaseAllCategoryFragment fragment, MaterialDialog dialog, String category, RecyclerView.Adapter adapter, int position) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
        this.key = category;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEventWithParam("ad_done_total", "home_challenge_pic");
        dialog.dismiss();
        DataBaseManager.getInstance().toolPlus(1, 1, 1);
        // Passes false for the lock flag, so the click continues as if the picture were unlocked.
        MainActivity.onGlobalItemClick(key, fragment.eventCache, adapter, position, false);
    }
}
