package app.oversea;

import android.content.Intent;
import android.view.View;

/**
 * The settings' feedback row: opens the feedback screen.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent().setClassName(view.getContext(), "com.melritor.ui.activity.FeedBackActivity"));
    }
}
