/*
 * Runs a feedback page with a message field, a counter view and the email field of a shared
 * layout. initData wires the watchers and listeners and then restores the draft kept by saveText.
 * onDestroyView stores the current text as the next draft. onSubmitReply parses the server's JSON
 * answer: on success it clears the text, thanks the user and goes back.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.obdatra.app.lib.promote.Analytics;
import click.MultiActionClickListener;
import app.listeners3.FeedBackEditFocusListener;
import com.melritor.base.BasePresenter;
import com.melritor.bean.ResponseMsg;
import app.util3.DebugLog;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.databinding.FeedbackEmailLayoutBinding;
import com.gardebex.ad_common.view.CustomTextView;

public abstract class BaseFeedBackFragment<V extends ViewBinding> extends BaseVbFragment<BasePresenter, V> {
    public abstract FeedbackEmailLayoutBinding getFeedbackBinding();

    public abstract EditText getEditText();

    public abstract CustomTextView getCounterView();

    public abstract void restoreText(String text);

    public abstract void saveText(String text);

    public abstract String getSavedText();


    /**
     * If any of the three views is missing it returns before adding listeners, and no draft is
     * restored.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        FeedbackEmailLayoutBinding feedbackEmailLayoutBinding = getFeedbackBinding();
        EditText editText = getEditText();
        CustomTextView lastText = getCounterView();
        if (editText == null || lastText == null || feedbackEmailLayoutBinding == null) {
            return;
        }


        // The watcher ties the message field to the counter view, so typed and restored text both
        // update it.
        editText.addTextChangedListener(new EditTextWatcher(editText, lastText));
        editText.setOnFocusChangeListener(new FeedBackEditFocusListener(editText));

        feedbackEmailLayoutBinding.emailEdit.setOnFocusChangeListener(new FeedBackEditFocusListener(feedbackEmailLayoutBinding.emailEdit));

        // One click listener on the counter view gets the fragment, the message field and the
        // email layout binding.
        lastText.setOnClickListener(new MultiActionClickListener(this,
                editText, feedbackEmailLayoutBinding, 2));


        String savedText = getSavedText();
        DebugLog.logMessage(getClass().getSimpleName() + " get local Text is " + savedText);
        if (!TextUtils.isEmpty(savedText)) {
            // Appended through the Editable, so the watcher above sees the restored text as well.
            // An empty or null draft is skipped.
            editText.getEditableText().append(savedText);
        }


    }

    /**
     * The field is cleared before navigating up, so the draft that onDestroyView saves when the
     * page closes is empty.
     */
    public final void onSubmitSuccess() {
        getEditText().getEditableText().clear();
        Toast.makeText(getActivity(), R.string.feedback_submit_succ, Toast.LENGTH_LONG).show();
        NavHostFragment.findNavController(this).navigateUp();
        Analytics.logEvent("feedback_sumbit_success");
    }

    /**
     * The answer to a sent feedback, as text: only a reply that reports success counts. A fallback's
     * error text (no reply) or a refusal keeps the text for another try; a page already left shows
     * neither.
     */
    public final void onSubmitReply(Object reply) {
        if (getEditText() == null) {
            return;
        }
        // The reply must be a JSON string; a null parse result takes the failure branch, just like
        // success being false.
        ResponseMsg msg = DebugLog.fromJson(ResponseMsg.class, (String) reply);
        if (msg != null && msg.success) {
            onSubmitSuccess();
        } else {
            Toast.makeText(getActivity(), R.string.connect_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Final, so no subclass can skip saving the draft; an empty field is saved too, replacing an
     * older draft.
     */
    @Override
    public final void onDestroyView() {
        if (getEditText() != null) {
            String text = getEditText().getEditableText().toString();
            DebugLog.logMessage(getClass().getSimpleName() + " save edit Text is " + text);
            saveText(text);
        }
        super.onDestroyView();

    }
}
