/*
 * Cross-fades the challenge list header as the app bar scrolls: the title fades in while the
 * header and header detail fade out, all driven by one factor derived from the offset.
 */
package app.listeners;

import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.melritor.ui.activity.ChallengeMonthListActivity;

public final class ChallengeAppBarListener implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {

    public final ChallengeMonthListActivity activity;

    public ChallengeAppBarListener(ChallengeMonthListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(com.google.android.material.appbar.AppBarLayout layout, int verticalOffset) {
        int i = ChallengeMonthListActivity.DEFAULT_VALUE;
        // For offsets between 0 and minus the range (app bar height minus toolbar minimum height),
        // factor = offset / range + 1 runs from 1 when expanded to 0 when collapsed; e.g. range
        // 400 and offset -100 give 0.75, so title alpha 0.25 and header alpha 0.75. The app bar
        // must be taller than the toolbar's minimum height.
        ChallengeMonthListActivity activity = this.activity;
        // 0 when fully expanded, 1 when fully collapsed
        float factor = (float) verticalOffset
                / (((ActivityChallengeMonthListLayoutBinding) activity.binding).appBar.getHeight()
                - ((ActivityChallengeMonthListLayoutBinding) activity.binding).toolbar.getMinimumHeight())
                + 1.0f;
        ((ActivityChallengeMonthListLayoutBinding) activity.binding).titleView.setAlpha(1.0f - factor);
        ((ActivityChallengeMonthListLayoutBinding) activity.binding).headerView.setAlpha(factor);
        ((ActivityChallengeMonthListLayoutBinding) activity.binding).headerDetailView.setAlpha(factor);
    }
}
