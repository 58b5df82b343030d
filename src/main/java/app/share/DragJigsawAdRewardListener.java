/*
 * Reacts to a rewarded ad on the jigsaw screen. A fully watched ad hides the ad overlay, sets the
 * presenter's current piece's previous lock to 1, marks a block selected and refreshes the lock
 * state. The other two callbacks only write debug logs.
 */
package app.share;

import android.view.View;

import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import lock_new.NoOpAdListener;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.DebugLog;

public final class DragJigsawAdRewardListener extends NoOpAdListener {
    public final ActivityDragJigsawLayoutBinding binding;
    public final DragJigsawPresenter presenter;
    public final DragJigsawActivity activity;

    public DragJigsawAdRewardListener(ActivityDragJigsawLayoutBinding binding, DragJigsawPresenter presenter, DragJigsawActivity activity) {
        this.binding = binding;
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("ad_done_total", "newjigsaw_ad_done");
        this.binding.contentAd.setVisibility(View.GONE);
        // currentPinTu is read from the presenter at callback time, so the piece changed is
        // whichever is current when the ad finishes.
        this.presenter.currentPinTu.setPreviousLock(1);
        this.activity.setBlockSelected(true);
        DebugLog.d("xyz", "currentPinTu = " + this.presenter.currentPinTu + " unLock success");
        // refreshLockState(false) comes last, after the overlay is hidden and the piece's lock
        // value and selection are set.
        this.presenter.refreshLockState(false);
    }

    @Override
    public final void onAdNotFinishWatched() {
        DebugLog.d("xyz", "jigsaw ad unlock: not finished, currentPinTu=" + this.presenter.currentPinTu);
    }

    @Override
    public final void onUserEarnedReward() {
        DebugLog.d("xyz", "jigsaw ad unlock: user earned reward, currentPinTu=" + this.presenter.currentPinTu);
    }
}
