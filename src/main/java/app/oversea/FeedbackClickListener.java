package app.oversea;

import android.view.View;

import com.melritor.ui.activity.FeedBackActivityAutoBundle;

/**
 * The settings' feedback row: opens the feedback screen.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        new FeedBackActivityAutoBundle().start(view.getContext());
    }
}
