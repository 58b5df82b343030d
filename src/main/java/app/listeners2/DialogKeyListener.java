package app.listeners2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.melritor.base.BaseDialogFragment;

public class DialogKeyListener implements DialogInterface.OnKeyListener{
    public final BaseDialogFragment dialog;

    public DialogKeyListener(BaseDialogFragment dialog) {
        this.dialog = dialog;
    }

    /**
     * Back and Escape are always reported as handled, even when backCancelable is false, so those
     * keys never close the dialog through default handling. All other keys pass through.
     */
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        BaseDialogFragment dialog = this.dialog;
        boolean handled;
        // 返回键和 ESC 键由弹窗自己处理
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
            handled = false;
        } else {
            if (dialog.backCancelable) {
                dialog.dismiss();
            }
            handled = true;
        }
        return handled;
    }
}
