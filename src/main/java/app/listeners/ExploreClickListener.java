/*
 * One click listener class with two branches. Type 0 passes its stored day string to the explore
 * daily screen, reached through the animator listener held in target. Any other type forwards the
 * clicked view, the activity and the dialog to the create fragment's option handler.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.fragment.CreateFragment;

public final class ExploreClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object arg;

    public ExploreClickListener(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExploreDailyAnimatorListener exploreDailyAnimatorListener = (ExploreDailyAnimatorListener) this.target;
                String str = (String) this.arg;
                exploreDailyAnimatorListener.getClass();
                int defaultValue = ExploreDailyActivity.DEFAULT_VALUE;
                // The day string is fixed when the listener is built, so each listener always
                // reports the same day.
                exploreDailyAnimatorListener.activity.handleDay(str);
                return;
            default:
                CreateFragment.onCreateOptionClick(view, (FragmentActivity) this.target, (MaterialDialog) this.arg);
                return;
        }
    }
}
