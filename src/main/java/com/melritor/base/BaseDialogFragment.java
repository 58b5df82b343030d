package com.melritor.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment with the app's closing rules: cancelable says whether a touch outside closes
 * it, backCancelable whether the back key does. dismissListener hears every dismissal.
 */
public class BaseDialogFragment extends DialogFragment {
    public boolean cancelable = true;
    public boolean backCancelable = true;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Window style and animation flags. This base sets neither; subclasses that build their own
     * window clear them.
     */
    public boolean applyWindowStyle = true;
    public boolean applyWindowAnimation = true;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelable);
        // Back and Escape are always consumed here so the dialog itself decides whether they close
        // it.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
                return false;
            }
            if (backCancelable && event.getAction() == KeyEvent.ACTION_UP) {
                dismissAllowingStateLoss();
            }
            return true;
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Also works after the host saved its state, when a plain show would throw.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } else {
            super.show(manager, tag);
        }
    }
}
