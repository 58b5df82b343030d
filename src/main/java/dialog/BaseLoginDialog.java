package dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A small dialog that a BonusRewardFragment hosts: the subclass names its layout, background and
 * height and binds its views; the fragment builds the dialog and sets activity, fragment and dialog.
 */
public abstract class BaseLoginDialog {
    public FragmentActivity activity;
    public DialogFragment fragment;
    public MaterialDialog dialog;

    public abstract int layoutRes();

    public abstract int backgroundRes();

    /** Height in dp; 0 leaves the height to the layout. */
    public abstract int height();

    public abstract void bindView(View view);

    public int getLayoutId() {
        return layoutRes();
    }

    /** In pixels, 311/360 of the screen width; with no fixed height the ratio 311 itself. */
    public int getDialogWidth() {
        if (height() == 0) {
            return 311;
        }
        return (int) (311 / 360f * activity.getResources().getDisplayMetrics().widthPixels);
    }

    public int getDialogHeight() {
        return (int) (height() * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Puts the dialog's background in place, then lets the subclass bind its views. */
    public void bindViews(View view) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(backgroundRes());
        }
        bindView(view);
    }

    /** Shows the reward that follows this dialog; a dialog without one shows nothing. */
    public void showRewardDialog(FragmentManager fm) {
    }

    public void dismiss() {
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    /** Drops the references to the host once the fragment is destroyed. */
    public void release() {
        activity = null;
        fragment = null;
        dialog = null;
    }
}
