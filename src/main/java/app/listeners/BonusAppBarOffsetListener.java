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
        float expandedFraction = ((float) verticalOffset) / (float) (((ActivityBonusDetailBinding) bonusActivity.viewModel).appBar.getHeight() - ((ActivityBonusDetailBinding) bonusActivity.viewModel).toolbar.getMinimumHeight()) + (float) 1;
        ((ActivityBonusDetailBinding) bonusActivity.viewModel).toolbarBackground.setAlpha((float) 1 - expandedFraction);
        ((ActivityBonusDetailBinding) bonusActivity.viewModel).toolbarTitle.setAlpha((float) 1 - expandedFraction);
    }
}
