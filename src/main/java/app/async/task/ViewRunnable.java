/*
 * Runs one of seven deferred actions on a single stored target, chosen by a final opcode. Most
 * cases forward the target to a static helper. Case 4 notifies a dialog fragment's dismiss
 * listener. The default case refreshes a crop view when it is marked as needing a redraw. A
 * dedicated constructor builds the crop-view task directly.
 */
package app.async.task;

import android.app.Dialog;
import android.graphics.Bitmap;

import androidx.viewbinding.ViewBinding;

import com.applovin.impl.b4_2;
import com.applovin.impl.t1;
import com.melritor.base.BaseDialogFragment;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.view.cutView.VnCropImageView;

import app.util3.DialogDismissListener;

public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int opcode;

    // Used when (opcode == 6)
    public ViewRunnable(VnCropImageView view, Bitmap bitmap)
    {
        // 6 has no case of its own, so run() takes the default branch, which is the one that
        // expects a VnCropImageView target.
        opcode = 6;
        target = view;
    }

    /**
     * Opcodes 0 to 5 pick a listed case; any other value reaches the default branch, which needs a
     * VnCropImageView target.
     */
    public ViewRunnable(Object object, int opcode) {
        this.opcode = opcode;
        target = object;
    }

    @Override
    public void run()
    {
        switch (opcode) {
            case 0:
                DataBaseManager.runScheduledTask((DataBaseManager) target);
                break;
            case 1:
                b4_2.i((b4_2) target);
                break;
            case 2:
                t1.z((t1) target);
                break;
            case 3:
                com.applovin.impl.mediation.g_2.k ((com.applovin.impl.mediation.g_2) target);
                break;
            case 4:
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) target;
                // Without a dismiss listener, nothing happens. When one is set, it receives
                // whatever getDialog() returns at the moment run() executes.
                if (baseDialogFragment.dismissListener != null)
                {
                    Dialog dialog = baseDialogFragment.getDialog();
                    baseDialogFragment.dismissListener.onDismiss(dialog);
                }
                break;
            case 5:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                break;
            default:
                // Every opcode outside 0 to 5 lands here, so the target must be a VnCropImageView
                // or the cast throws.
                VnCropImageView vnCropImageView = (VnCropImageView) target;
                Object dialogDismissListener = vnCropImageView.dismissListener;
                if (dialogDismissListener != null)
                {
                    ViewBinding binding = ((PreActivity.DismissDialogListener) dialogDismissListener).holder.binding;
                }
                // invalidate() is only requested while pendingInvalidate is set; otherwise the
                // view is left as it is.
                if (vnCropImageView.pendingInvalidate) {
                    vnCropImageView.invalidate();
                }
                break;
        }
    }
}
