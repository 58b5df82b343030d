package kk;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;

import app.common.PreferenceHelpersKt;
import app.listeners.PixelCompletionCallback;
import app.resources.PremiumUtils;

import com.telbelix.vick.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.BaseDialogKt;

/**
 * Shows the DIY jigsaw creation dialog only until a creation has been recorded.
 */
public final class DiyJigsawGuard {
    /**
     * Once this flag is set, later showPixelJigsawCreateDialog calls skip the dialog.
     */
    public static void markDiyJigsawCreated() {
        BaseApplication context = PremiumUtils.application;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PreferenceHelpersKt.putBoolean(context, "IsCreateDiyJigsaw", true);
    }

    public static void showPixelJigsawCreateDialog(FragmentActivity fragmentActivity, boolean isFromCompleted, PixelCompletionCallback callback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        BaseApplication context = PremiumUtils.application;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The key must match markDiyJigsawCreated. When it is true, the callback runs at once and
        // no dialog is shown.
        if (PreferenceHelpersKt.getBoolean(context, "IsCreateDiyJigsaw", false)) {
            callback.invoke();
        } else {
            BaseDialogKt.showDialog(fragmentActivity, false, false, null, ComposableLambdaKt.composableLambdaInstance(2110879738, true, new PixelJigsawCreateDialog$Companion$showPixelJigsawCreateDialog$2(fragmentActivity, isFromCompleted, callback)), 7);
        }
    }
}
