/*
 * Click handler that dismisses the dialog it was built with; its two modes differ only in which
 * activity's static field they read first, so both close the dialog the same way.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.kt_activity.NewPostActivity;

import java.util.List;

public final class DialogDismissClick implements View.OnClickListener {
	public final int mode;
	public final MaterialDialog target;

	public DialogDismissClick (MaterialDialog materialDialog, int mode) {

		this.mode = mode;
		this.target = materialDialog;
	}

	@Override
	public final void onClick(View view) {
		MaterialDialog materialDialog = this.target;
		switch (this.mode) {
			case 0:
				List<String> list = TownActivity.sceneIds;
				materialDialog.dismiss();
				return;
			default:
				int i = NewPostActivity.DEFAULT_INDEX;
				materialDialog.dismiss();
				return;
		}
	}
}
