/*
 * Click handler for a dialog button that dismisses the given dialog and logs analytics chosen by
 * mode.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.DailyBonusActivity;

import com.obdatra.app.lib.promote.Analytics;

public final class DailyBonusClick implements View.OnClickListener {
	public final int mode;
	public final MaterialDialog target;

	public DailyBonusClick (MaterialDialog materialDialog, int mode) {

		this.mode = mode;
		this.target = materialDialog;
	}

	@Override
	public final void onClick(View view) {
		MaterialDialog materialDialog = this.target;
		// Mode 0 dismisses first and then reports the wheel run-out as two events built from the
		// current counts, e.g. coin_3 and ad_1; any other mode logs one Like_OK event before
		// dismissing.
		switch (this.mode) {
			case 0:
				boolean z = DailyBonusActivity.isSpinning;
				materialDialog.dismiss();
				int wheelCoinCount = DailyBonusActivity.getWheelCoinCount();
				int wheelAdCount = DailyBonusActivity.getWheelAdCount();
				Analytics.logEvent("wheel_play_runout", "coin_" + wheelCoinCount);
				Analytics.logEvent("wheel_play_runout", "ad_" + wheelAdCount);
				return;
			default:
				Analytics.logSimpleEvent("Like_OK");
				materialDialog.dismiss();
				return;
		}
	}
}
