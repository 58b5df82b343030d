/*
 * Error variant of the lock dialog. Its confirm button reports onErrorConfirm to the lock listener
 * when hosted by a NewLockDialogFragment that has one; otherwise the click does nothing.
 */
package com.melritor.lock;

import android.widget.TextView;

import com.no.color.R;
import com.melritor.ui.view.ConsumeTouchListener;

public class NewErrorLockDialog extends NewBaseLockDialog {
    public TextView mSure;

    @Override
    public void onSureClicked() {
        if (fragment instanceof NewLockDialogFragment) {
            if(((NewLockDialogFragment)fragment).getLockListener() != null) {
                ((NewLockDialogFragment)fragment).getLockListener().onErrorConfirm();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dalog_error;
    }

    @Override
    public void setupViews() {
        mSure.setOnTouchListener(new ConsumeTouchListener());
    }
}
