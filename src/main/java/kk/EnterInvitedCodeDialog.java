/*
 * Java entry point that forwards the settings screen and the result callback to
 * EnterInvitedCodeKt.showEnterInvitedCode, adding no logic of its own.
 */
package kk;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melritor.ui.kt_activity.SettingActivity;

import kotlin.jvm.functions.Function1;


public final class EnterInvitedCodeDialog {
    public static final void showEnterInvitedCode(SettingActivity hostActivity, final Function1 callback) {
        EnterInvitedCodeKt.showEnterInvitedCode(hostActivity, callback);
    }
}
