/*
 * Login dialog with one message and a confirm button that closes it. The layout, background and
 * height come from the three overrides, and bindView sets the text and wires the button.
 */
package app.reward2;

import com.no.color.R;
import android.view.View;

import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

import com.melritor.databinding.DialogLoginTransferNewUserBindDataLayoutBinding;

import dialog.BaseLoginDialog;

public final class TransferNewUserDialog extends BaseLoginDialog {

    @Override
    public int layoutRes() {
        return R.layout.dialog_login_transfer_new_user_bind_data_layout;
    }

    @Override
    public int backgroundRes() {
        return R.drawable.login_circle_bg;
    }

    @Override
    public int height() {
        return 280;
    }

    @Override
    public void bindView(View view) {
        DialogLoginTransferNewUserBindDataLayoutBinding binding = DialogLoginTransferNewUserBindDataLayoutBinding.bind(view);
        // The message is set in code to the bonus_repeat string, replacing whatever text the
        // layout holds.
        binding.newUserBindDataText.setText(R.string.bonus_repeat);

        PressScaleTouchListener touchListener = new PressScaleTouchListener();
        touchListener.pressedScale = 0.96F;
        binding.newUserBindDataConfirm.setOnTouchListener(touchListener);
        // As in the transfer error dialog, confirm gets a press-scale listener at 0.96 and a click
        // that dismisses the dialog.
        binding.newUserBindDataConfirm.setOnClickListener(new ClickListenerDelegate(v -> dismiss()));
    }
}
