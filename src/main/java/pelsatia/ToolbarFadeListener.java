/*
 * Fades the title and the content layout's children, except the back button, in as the app bar
 * collapses, using the scroll span between the app bar height and the toolbar minimum height set
 * by MinHeightSyncListener.
 */
package pelsatia;

import com.no.color.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.compose_activity.VipPackageActivity;
import com.gardebex.ad_common.view.CustomTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarFadeListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout contentLayout;
    public final CustomTextView titleView;

    public ToolbarFadeListener(AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CustomTextView customTextView, ConstraintLayout constraintLayout) {
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.titleView = customTextView;
        this.contentLayout = constraintLayout;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = VipPackageActivity.stable;
        AppBarLayout appBarLayout2 = this.appBarLayout;
        CollapsingToolbarLayout collapsingToolbarLayout = this.collapsingToolbar;
        CustomTextView customTextView = this.titleView;
        ConstraintLayout constraintLayout = this.contentLayout;
        Intrinsics.checkNotNullParameter(appBarLayout, "<anonymous parameter 0>");
        // i is 0 fully expanded and goes negative while collapsing, so this runs from 1 down to 0;
        // e.g. height 600, minimum 200, i -100 gives -100/400 + 1 = 0.75, so alpha 0.25.
        float height = (i / (float) (appBarLayout2.getHeight() - collapsingToolbarLayout.getMinimumHeight())) + 1.0f;
        customTextView.setAlpha(1.0f - height);
        int childCount = constraintLayout.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = constraintLayout.getChildAt(i3);
            // The back button keeps its alpha, so it stays as it is while the rest fades.
            if (childAt.getId() != R.id.iv_back) {
                childAt.setAlpha(1.0f - height);
            }
        }
    }
}
