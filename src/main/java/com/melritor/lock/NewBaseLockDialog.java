/*
 * Base for lock-dialog content hosted in a DialogFragment. Subclasses supply the layout and
 * setupViews; this class gives a default size from dimensions and shared close and unbind
 * handling.
 */
package com.melritor.lock;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

import com.no.color.R;
import com.melritor.ui.view.BaseDialog;

public abstract class NewBaseLockDialog {

    public Unbinder unbinder;
    public Context context;
    public DialogFragment fragment;
    public BaseDialog dialog;

    public abstract int getLayoutId();

    public int getContentWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
    }

    public int getContentHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_heigth);
    }

    public void onSureClicked() {
    }

    /**
     * A null fragment makes this a no-op. dismissAllowingStateLoss avoids the exception dismiss
     * throws after state is saved.
     */
    public void close() {
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    public abstract void setupViews();

    public void unbind() {
        unbinder.unbind();
        dialog = null;
        context = null;
        fragment = null;
    }
}
