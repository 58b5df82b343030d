/*
 * Fades the bonus detail title and its small bar in as the app bar collapses, driving both alphas
 * from the scroll offset.
 */
package app.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.melritor.databinding.ActivityBonusDetailBinding;
import com.melritor.ui.activity.BonusDetailActivity;

public final class BonusAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BonusDetailActivity activity;

    public BonusAppBarOffsetListener(BonusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        BonusDetailActivity bonusActivity = activity;
        // 1 while fully expanded, approaching 0 as the bar collapses
        float expandedFraction = ((float) verticalOffset) / (float) (((ActivityBonusDetailBinding) bonusActivity.binding).appBarLayout.getHeight() - ((ActivityBonusDetailBinding) bonusActivity.binding).actionBar.getMinimumHeight()) + (float) 1;
        ((ActivityBonusDetailBinding) bonusActivity.binding).actionBarHeight.setAlpha((float) 1 - expandedFraction);
        ((ActivityBonusDetailBinding) bonusActivity.binding).tvName.setAlpha((float) 1 - expandedFraction);
    }
}
