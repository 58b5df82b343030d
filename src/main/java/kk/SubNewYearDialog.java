package kk;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import kotlin.jvm.functions.Function1;


public final class SubNewYearDialog {
    public static int shownCount = 0;

    public static final void showSubNewYearDialog(final BaseVbActivity baseVbActivity, final Function1 function1) {
        // The activity only hosts the dialog and the callback goes into its content.
        SubNewYearDialogKtKt.showSubNewYearDialog(baseVbActivity, function1);
    }
}
