/*
 * Login dialog button handler that dismisses the dialog and then emits 1 and completes the
 * emitter, so a subscriber gets exactly one value and then the end of the stream.
 */
package app.listeners;

import android.view.View;

import com.obdatra.app.lib.promote.Analytics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.ObservableEmitter;

public final class LoginDialogClick implements View.OnClickListener {
	public final int mode;
	public final ObservableEmitter<Integer> emitter;
	public final MaterialDialog dialog;

	public LoginDialogClick (MaterialDialog materialDialog, ObservableEmitter observableEmitter, int mode) {

		this.mode = mode;
		this.dialog = materialDialog;
		this.emitter = observableEmitter;
	}

	@Override
	public final void onClick(View view) {
		ObservableEmitter<Integer> emitter = this.emitter;
		MaterialDialog dialog = this.dialog;
		// Only mode 0 logs the Used_login Confirm event; the other mode emits the same 1 without
		// logging, so a subscriber cannot tell the two apart.
		switch (this.mode) {
			case 0:
				int i = BaseLoginActivity.defaultValue;
				dialog.dismiss();
				Analytics.logEvent("Used_login", "Confirm");
				emitter.onNext(1);
				emitter.onComplete();
				return;
			default:
				dialog.dismiss();
				emitter.onNext(1);
				emitter.onComplete();
				return;
		}
	}

}
