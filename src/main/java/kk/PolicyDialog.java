/*
 * Opens the policy dialog through the shared BaseDialogKt.showDialog helper, wrapping the caller's
 * button content in a composable lambda that renders the dialog body.
 */
package kk;

import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.BaseDialogKt;

public final class PolicyDialog {
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void showPolicyDialog(FragmentActivity fragmentActivity, ComposableLambda composableLambda) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Intrinsics.checkNotNullParameter(composableLambda, "buttonContent");
        // Both checks above throw before any dialog is built if the activity or the button content
        // is null; the fixed key lets Compose match this lambda across recompositions.
        BaseDialogKt.showDialog(fragmentActivity, false, true, null, ComposableLambdaKt.composableLambdaInstance(1696495983, true, new PolicyDialogKt$ShowPolicyDialog$1(composableLambda)), 5);
    }
}
