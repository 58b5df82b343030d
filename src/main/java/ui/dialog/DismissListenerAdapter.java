/*
 * Adapts a Kotlin Function0 to Android's dialog dismiss listener: each dismiss runs the stored
 * function, and the dialog argument is ignored.
 */
package ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {

	public final Function0 onDismissAction;
	
	public DismissListenerAdapter(Function0 onDismiss) {
		onDismissAction = onDismiss;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		Function0 onDismiss = onDismissAction;
		// A null function is caught only here, at dismiss time, where Intrinsics throws instead of
		// invoking it.
		Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
		onDismiss.invoke();
	}
}
