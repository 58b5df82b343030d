/*
 * After the next layout, copies the content layout's measured height into the collapsing toolbar's
 * minimum height, which ToolbarFadeListener uses as the collapsed limit.
 */
package pelsatia;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MinHeightSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CollapsingToolbarLayout toolbar;
    public final ConstraintLayout content;

    public MinHeightSyncListener(CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintLayout) {
        this.toolbar = collapsingToolbarLayout;
        this.content = constraintLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        CollapsingToolbarLayout collapsingToolbarLayout = this.toolbar;
        // Removed first so this runs once; reading getHeight inside the layout callback gives the
        // laid-out size rather than 0.
        collapsingToolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        collapsingToolbarLayout.setMinimumHeight(this.content.getHeight());
    }
}
