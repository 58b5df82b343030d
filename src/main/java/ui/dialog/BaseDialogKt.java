/*
 * Shows Jetpack Compose content inside a MaterialDialog and later dismisses it. showDialog puts
 * the composable into a ComposeView and makes that view the dialog's custom view. It stores the
 * dialog on the view under the compose_material_dialog tag, binds the activity's owners to the
 * dialog view, styles the window and shows the dialog. dismissComposeDialog follows that tag back
 * from the view to the dialog. showDialog$default fills in defaults chosen by a bit mask.
 */
package ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.no.color.R;

import app.common.DialogHelper.SafeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.util3.DebugLog;
import app.view.ViewUtilsKt;

public final class BaseDialogKt {

    /**
     * A ComposeView looks up its lifecycle, ViewModelStore and saved-state owners from its view
     * tree, and the dialog's view sits outside the activity's tree, so the activity is set as all
     * three before the dialog is shown.
     */
    public static final void bindDialogOwners(FragmentActivity fragmentActivity, MaterialDialog materialDialog) {
        View view = materialDialog.getView();
        ViewTreeLifecycleOwner.set(view, fragmentActivity);
        View view2 = materialDialog.getView();
        ViewTreeViewModelStoreOwner.set(view2, fragmentActivity);
        View view3 = materialDialog.getView();
        ViewTreeSavedStateRegistryOwner.set(view3, fragmentActivity);
    }

    /**
     * Does nothing when the tag is missing or holds anything but a MaterialDialog; clearing the
     * tag after dismissing turns a repeated call into a no-op.
     */
    public static final void dismissComposeDialog(ComposeView composeView) {
        Object tag = composeView.getTag(R.id.compose_material_dialog);
        MaterialDialog materialDialog = tag instanceof MaterialDialog ? (MaterialDialog) tag : null;
        if (materialDialog != null) {
            materialDialog.dismiss();
            composeView.setTag(R.id.compose_material_dialog, null);
        }
    }

    public static final void hideNavigationBar(Activity activity) {
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        // ImmersionBar applies the configured flags only on init, so hideBar has to come before
        // it.
        immersionBar.init();
    }

    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void showDialog(final Activity activity, boolean canceledOnTouchOutside, boolean configure, Function0<Unit> onDismiss, final ComposableLambda content) {
        ComposeView composeView = new ComposeView(activity, null, 0);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-221264328, true, new BaseDialogKt$showDialog$contentView$1$1(content, composeView)));
        MaterialDialog dialog = new SafeDialog.SafeDialogBuilder(activity).customView(composeView, false).build();
        // dismissComposeDialog reads the dialog back from this tag, so both places must use the
        // same key.
        composeView.setTag(R.id.compose_material_dialog, dialog);
        // For any activity that is not a FragmentActivity, the dialog is built and tagged but
        // never shown, and only a log line results.
        if (activity instanceof FragmentActivity) {
            bindDialogOwners((FragmentActivity) activity, dialog);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Gravity 17 is Gravity.CENTER; the full display width is written back through
                // setAttributes, because edits to the attributes object are applied only by that
                // call.
                window.setGravity(17);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = activity.getResources().getDisplayMetrics().widthPixels;
                window.setAttributes(attributes);
            }
            if (configure) {
                ViewUtilsKt.configureDialog(dialog);
            }
            dialog.setOnDismissListener(new DismissListenerAdapter(onDismiss));
            dialog.show();
            return;
        }
        DebugLog.logWithTag("BaseDialog", "this activity is Not FragmentActivity ,dialog Show need FragmentActivity " + activity);
    }

    /**
     * Each set bit of mask resets one argument: 1 sets canceledOnTouchOutside to false, 2 sets
     * configure to false, and 4 replaces onDismiss with BaseDialogKt$showDialog$1.instance. For
     * example, mask 5 keeps the passed configure and resets the other two; content has no default.
     */
    public static void showDialog$default(Activity activity, boolean canceledOnTouchOutside, boolean configure, Function0 onDismiss, ComposableLambda content, int mask) {
        if ((mask & 1) != 0) {
            canceledOnTouchOutside = false;
        }
        if ((mask & 2) != 0) {
            configure = false;
        }
        if ((mask & 4) != 0) {
            onDismiss = BaseDialogKt$showDialog$1.instance;
        }
        showDialog(activity, canceledOnTouchOutside, configure, onDismiss, content);
    }
}
