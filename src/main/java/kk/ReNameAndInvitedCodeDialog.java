/*
 * Opens the rename and invite-code dialog through BaseDialogKt.showDialog. The listener is first
 * wrapped in a lambda object; that wrapper, the float flag and the activity are then captured by
 * the composable content handed to the dialog.
 */
package kk;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;

import app.listeners.MultiActionListener2;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.BaseDialogKt;

public final class ReNameAndInvitedCodeDialog {
    public static final void showReNameAndInvitedCode(FragmentActivity fragmentActivity, boolean isFloat, final MultiActionListener2 callback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        ReNameAndInvitedCodeDialogKt$showReNameAndInvitedCode$1 reNameAndInvitedCodeDialogKt$showReNameAndInvitedCode$1 = new ReNameAndInvitedCodeDialogKt$showReNameAndInvitedCode$1(callback);
        // Only the activity is null-checked here, and the dialog is built from the wrapper rather
        // than from the listener directly.
        BaseDialogKt.showDialog(fragmentActivity, false, false, null, ComposableLambdaKt.composableLambdaInstance(-1913201821, true, new ReNameAndInvitedCodeDialogKt$showReNameAndInvitedCode$2(isFloat, fragmentActivity, reNameAndInvitedCodeDialogKt$showReNameAndInvitedCode$1)), 7);
    }
}
