/*
 * An RxJava Action that, when run, raises the bonus detail screen's collapsing layout minimum
 * height by the actionBarHeight dimension.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import com.melritor.databinding.ActivityBonusDetailBinding;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.functions.Action;


public final class BonusDetailHeightAction implements Action {
    public final BonusDetailActivity activity;

    public BonusDetailHeightAction(BonusDetailActivity activity) {
        this.activity = activity;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int defaultValue = BonusDetailActivity.defaultValue;
        BonusDetailActivity bonusActivity = this.activity;
        View view = ((ActivityBonusDetailBinding) bonusActivity.binding).collapsingLayout;
        // Adds to the current minimum rather than replacing it, so each run stacks. For example, a
        // minimum of 100 px with a 150 px dimension becomes 250 px, then 400 px on a second run;
        // the float dimension is truncated to int.
        view.setMinimumHeight(view.getMinimumHeight() + ((int) bonusActivity.getResources().getDimension(R.dimen.actionBarHeight)));
    }
}
