/*
 * Ad callback that unlocks one daily item. When the ad is watched through, it hides the given
 * image and records the daily id as unlocked. It then opens the item through MainActivity's global
 * click handler, using the host LikeFragment's dataMap and the stored position.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.ui.activity.MainActivity;

import lock_new.NoOpAdListener;

public final class DailyUnlockAdListener extends NoOpAdListener {
    public final LikeFragment host;
    public final ImageView imageView;
    public final String dailyId;
    public final int unlockPosition;

    public DailyUnlockAdListener(LikeFragment host,
                                 ImageView imageView,
                                 String dailyId,
                                 int unlockPosition) {
        super();
        this.host = host;
        this.imageView = imageView;
        this.dailyId = dailyId;
        this.unlockPosition = unlockPosition;
    }

    @Override
    public final void onAdFinishWatched() {
        imageView.setVisibility(View.GONE);
        DailyNewBean.dailyUnLock(dailyId);
        MainActivity.onGlobalItemClick(dailyId, host.dataMap, null, unlockPosition, false);
    }
}
