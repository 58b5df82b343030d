/*
 * Uses one click listener class for several unrelated buttons, choosing the behaviour from an
 * action code given at construction. The receiver and the two arguments are plain Objects whose
 * real types depend on that code. A mismatch only shows up as a ClassCastException when the view
 * is clicked. The actions cover a collection item click, spending gems, checking feedback before
 * it is passed on, and a daily-complete toast that also closes its dialog.
 */
package click;

import com.no.color.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;


import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.bean.CollectArtWork;
import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.melritor.ui.fragment.BaseFeedBackFragment;
import com.melritor.ui.activity.MainActivity;
import com.melritor.viewModel.CreateXmlFunViewModel;

import com.obdatra.app.lib.promote.Analytics;

import app.ui.click.ItemClickCallback;

import app.util3.DebugLog;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    public MultiActionClickListener(Object receiver, Object firstArgument, Object secondArgument, int action) {
        this.action = action;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    /**
     * Action 0 forwards to the collect-item handler. Action 1 logs a gem event and spends gems
     * through the view model. Action 2 checks the feedback form. Any other code shows the toast
     * and dismisses the dialog.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String feedback;
        switch (this.action) {
            case 0:
                CollectArtWork.onCollectItemClick((CollectArtWork) this.receiver, (ItemClickCallback) this.firstArgument, (BaseViewHolder) this.secondArgument, view);
                return;
            case 1:
                CreateXmlFunViewModel createXmlFunViewModel = (CreateXmlFunViewModel) this.receiver;
                String value = (String) this.secondArgument;
                Analytics.logEvent("gem_use", "artwork_role");
                createXmlFunViewModel.useGems((MaterialDialog) this.firstArgument, value, true);
                return;
            case 2:
                BaseFeedBackFragment baseFeedBackFragment = (BaseFeedBackFragment) this.receiver;
                String input = ((EditText) this.firstArgument).getEditableText().toString();
                // The length limits count characters with spaces removed, but the text passed on
                // later keeps its spaces.
                String noSpaces = input.replaceAll(" ", "");
                DebugLog.logWithTag("dev", "msg = " + noSpaces + " msg.length = " + noSpaces.length());
                int length = noSpaces.length();
                // The allowed range is 4 to 300 characters inclusive. For example, "a b c" becomes
                // "abc" with length 3, which is rejected.
                if (length < 4) {
                    Toast.makeText(baseFeedBackFragment.getHostActivity(), R.string.feedback_null_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (length > 300) {
                    Toast.makeText(baseFeedBackFragment.getHostActivity(), R.string.feedback_300_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                String email = ((FeedbackEmailLayoutBinding) this.secondArgument).emailEdit.getText().toString();
                // The email is optional. An empty field sends the input alone, while a filled one
                // must match the pattern or the send is stopped with a toast.
                if (!TextUtils.isEmpty(email)) {
                    if (!Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$").matcher(email).matches()) {
                        Toast.makeText(baseFeedBackFragment.getHostActivity(), R.string.email_invalid_toast, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        feedback = input + "----(" + email + ")";
                    }
                } else {
                    feedback = input;
                }
                baseFeedBackFragment.restoreText(feedback);
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.receiver;
                String format = mainActivity.getString(R.string.daily_complete_in);
                // The first argument fills the format placeholder.
                Toast.makeText(mainActivity, String.format(format, Arrays.copyOf(new Object[]{(String) this.firstArgument}, 1)), Toast.LENGTH_LONG).show();
                ((MaterialDialog) this.secondArgument).dismiss();
                return;
        }
    }
}
