/*
 * Handles a boolean permission result as a Kotlin Function1. When the flag is true it shows a
 * dialog saying gallery permission is missing, with black content text and buttons, and OK hands
 * the helper and request code to SettingDialogButtonCallback. A false flag does nothing, and
 * invoke always returns null.
 */
package app.listeners;

import com.no.color.R;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import app.common.DialogHelper;
import app.common.ResourceUtils;

public final class PermissionResultAction implements kotlin.jvm.functions.Function1 {
    public final PhotoPickerHelper presenter;
    public final FragmentActivity activity;
    public final int requestCode;

    public PermissionResultAction(PhotoPickerHelper presenter, FragmentActivity activity, int requestCode) {
        this.presenter = presenter;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Boolean one.
        boolean flag = (Boolean) obj;

        PhotoPickerHelper helper = presenter;
        FragmentActivity activity = this.activity;
        int requestCode = this.requestCode;

        helper.getClass();
        if (flag) {
            int no_perm_gallery = R.string.no_perm_gallery;
            String content = ResourceUtils.getTextById(no_perm_gallery, activity);
            new DialogHelper.SafeDialog.SafeDialogBuilder(activity).content(content).contentColor(ViewCompat.MEASURED_STATE_MASK).negativeText(R.string.cancel).negativeColor(ViewCompat.MEASURED_STATE_MASK).positiveText(R.string.ok).onPositive(new SettingDialogButtonCallback(helper, requestCode)).show();
        }
        return null;
    }
}
