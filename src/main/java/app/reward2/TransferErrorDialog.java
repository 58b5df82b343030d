/*
 * Login dialog that reports a transfer error and offers one confirm button that closes it. The
 * base dialog takes its layout, background and height from the three overrides, and bindView wires
 * the button.
 */
package app.reward2;

import com.no.color.R;
import android.view.View;

import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

import com.melritor.databinding.DialogLoginTransferErrorLayoutBinding;

import dialog.BaseLoginDialog;

public final class TransferErrorDialog extends BaseLoginDialog {

    @Override
    public int layoutRes() {
        return R.layout.dialog_login_transfer_error_layout;
    }

    @Override
    public int backgroundRes() {
        return R.drawable.login_circle_bg;
    }

    @Override
    public int height() {
        return 312;
    }

    @Override
    public void bindView(View view) {
        DialogLoginTransferErrorLayoutBinding binding = DialogLoginTransferErrorLayoutBinding.bind(view);

        PressScaleTouchListener touchListener = new PressScaleTouchListener();
        touchListener.pressedScale = 0.96F;
        binding.loginTransferErrorConfirm.setOnTouchListener(touchListener);
        // Tapping confirm dismisses the dialog through the wrapped click listener.
        binding.loginTransferErrorConfirm.setOnClickListener(new ClickListenerDelegate(v -> dismiss()));
    }
}
