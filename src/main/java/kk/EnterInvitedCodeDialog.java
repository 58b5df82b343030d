package kk;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melritor.ui.kt_activity.SettingActivity;

import kotlin.jvm.functions.Function1;

import ui.dialog.BaseDialogKt;

public final class EnterInvitedCodeDialog {
    public static final void showEnterInvitedCode(SettingActivity hostActivity, final Function1 callback) {
        // The trailing 7 sets three mask bits, so the false, false, null before the lambda are
        // replaced by defaults.
        BaseDialogKt.showDialog(hostActivity, false, false, null, ComposableLambdaKt.composableLambdaInstance(-2012442865, true, new EnterInvitedCodeKt$showEnterInvitedCode$1(hostActivity, callback)), 7);
    }
}
