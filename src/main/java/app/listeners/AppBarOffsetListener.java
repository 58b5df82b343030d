/*
 * Links header transparency to the app bar's scroll offset. Each offset change becomes one alpha
 * value, applied to the title and to every child of the container except the back button, so these
 * views fade together as the bar moves.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.activity.ExploreSubActivity;
import com.gardebex.ad_common.view.CustomTextView;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout container;
    public final CustomTextView title;

    public AppBarOffsetListener(AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CustomTextView customTextView, ConstraintLayout constraintLayout) {
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.title = customTextView;
        this.container = constraintLayout;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int defaultValue = ExploreSubActivity.defaultValue;
        // Fades the header content out as the app bar collapses
        float height = 1.0f - ((((float) verticalOffset) / (this.appBar.getHeight() - this.collapsingToolbar.getMinimumHeight())) + 1.0f);
        this.title.setAlpha(height);
        int index = 0;
        while (true) {
            ViewGroup viewGroup = this.container;
            if (index >= viewGroup.getChildCount()) {
                return;
            }
            View childAt = viewGroup.getChildAt(index);
            // The back button is skipped and keeps whatever alpha it already has.
            if (childAt.getId() != R.id.iv_back) {
                childAt.setAlpha(height);
            }
            index++;
        }
    }
}
