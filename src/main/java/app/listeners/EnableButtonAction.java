/*
 * An Rx Action that, when run, re-enables the introduce dialog's confirm button and sets its label
 * to the text captured at construction.
 */
package app.listeners;

import com.melritor.databinding.DialogIntroduceLayoutBinding;
import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.functions.Action;

public final class EnableButtonAction implements Action {

    public final DialogIntroduceLayoutBinding binding;

    public final String text;

    public EnableButtonAction(DialogIntroduceLayoutBinding dialogIntroduceLayoutBinding, String text) {
        this.binding = dialogIntroduceLayoutBinding;
        this.text = text;
    }

    @Override
    public final void run() {
        int state = LoginTransferActivity.DEFAULT_STATE;
        DialogIntroduceLayoutBinding dialogIntroduceLayoutBinding = this.binding;
        // The label is the string stored at construction, so later changes to the caller's
        // variable do not reach the button.
        dialogIntroduceLayoutBinding.confirmButton.setEnabled(true);
        dialogIntroduceLayoutBinding.confirmButton.setText(this.text);
    }
}
