/*
 * Shows the create-your-own jigsaw dialog only until the user has created one, tracked by the
 * boolean preference IsCreateDiyJigsaw that markDiyJigsawCreated sets to true.
 */
package kk;

import androidx.fragment.app.FragmentActivity;

import app.common.PreferenceHelpersKt;
import app.listeners.PixelCompletionCallback;
import app.resources.PremiumUtils;

import com.telbelix.vick.base.BaseApplication;
import composedialog.PixelJigsawCreateDialogContentKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.dialog.ShowDialogKt;

public final class DiyJigsawGuard {
    public static void markDiyJigsawCreated() {
        BaseApplication context = PremiumUtils.application;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PreferenceHelpersKt.putBoolean(context, "IsCreateDiyJigsaw", true);
    }

    public static void showPixelJigsawCreateDialog(FragmentActivity fragmentActivity, boolean isFromCompleted, PixelCompletionCallback callback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        BaseApplication context = PremiumUtils.application;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The preference defaults to false, so the dialog appears until the flag is stored;
        // afterwards the callback runs at once with no dialog.
        if (PreferenceHelpersKt.getBoolean(context, "IsCreateDiyJigsaw", false)) {
            callback.invoke();
        } else {
            // The dialog content receives the callback itself, and the dismiss lambda passed here
            // does nothing.
            ShowDialogKt.showDialogFor(fragmentActivity, false, false, () -> Unit.INSTANCE, PixelJigsawCreateDialogContentKt.pixelJigsawCreateDialog(fragmentActivity, isFromCompleted, callback));
        }
    }
}
