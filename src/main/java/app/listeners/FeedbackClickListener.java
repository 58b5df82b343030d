/*
 * Click listener with two modes that cast the target and dialog objects differently. Mode 0 is the
 * FAQ screen's not-solved button: it logs the question, closes the dialog and opens the feedback
 * screen marked as user-initiated. Any other mode runs a daily task: it finishes the task's
 * activity when that is a FragmentActivity, then calls go on the task held in the dialog slot.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.task.home.IDailyTask;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.FeedBackActivityAutoBundle;

import com.obdatra.app.lib.promote.Analytics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Object dialog;
    public final int mode;
    public final Object target;

    public FeedbackClickListener(int mode, Object target, Object dialog) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FAQDetailActivity this$0 = (FAQDetailActivity) this.target;
                Analytics.logEventWithValue("faq_not_solved_feedback", this$0.question);
                ((MaterialDialog) this.dialog).dismiss();
                Analytics.logEventWithValue("feedback_enter", "FAQ");
                FeedBackActivityAutoBundle feedBackActivityAutoBundle = new FeedBackActivityAutoBundle();
                feedBackActivityAutoBundle.fromUser = true;
                feedBackActivityAutoBundle.start(this$0);
                return;
            default:
                Activity activity = ((IDailyTask) this.target).activity;
                // A plain Activity or a null activity is left as is; the task's go still runs.
                if (activity instanceof FragmentActivity) {
                    activity.finish();
                }
                ((ITask) this.dialog).go();
                return;
        }
    }
}
