/*
 * A lock dialog that offers watching an ad or going premium. setupViews logs a show event and
 * wires the optional go button to open PremiumActivity, log through trackPremiumClick and close.
 * onSureClicked forwards to the lock listener's onWatchAd. The two track methods are hooks that
 * NewWatchLockDialog2 overrides with its own events.
 */
package com.melritor.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.no.color.R;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import com.obdatra.app.lib.promote.Analytics;

public class NewWatchLockDialog extends NewBaseLockDialog{

	public View mSure;
	@Nullable
	public RelativeLayout mGo;

	@Override
	public int getContentWidth(Context context) {
		return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
	}

	@Override
	public int getContentHeight(Context context) {
		return CommonUtils.dp2px(context, 385);
	}

	@Override
	public void onSureClicked() {
		// Both the listener call and trackAdClick are skipped unless the host is a
		// NewLockDialogFragment with a listener.
		if (fragment instanceof NewLockDialogFragment && ((NewLockDialogFragment) fragment).getLockListener() != null) {
			((NewLockDialogFragment) fragment).getLockListener().onWatchAd();
			trackAdClick();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.jigsaw_ad_dailog_watch_new;
	}

	@Override
	public void setupViews() {
		Analytics.logEvent("pic_dialog_show");
		mSure.setOnTouchListener(new ConsumeTouchListener());
		if (mGo != null){
			mGo.setOnTouchListener(new ConsumeTouchListener());
			// Logging and close run even when the fragment has no activity and nothing is started.
			mGo.setOnClickListener(view -> {
				Activity activity = fragment.getActivity();
				if (activity != null){
					activity.startActivity(new Intent(activity, PremiumActivity.class));
				}
				trackPremiumClick();
				close();
			});
		}
	}

	public void trackPremiumClick() {
		Analytics.logEvent("pic_dialog_click", "premium");
		Analytics.logEvent("pic_dialog_premium");
	}

	public void trackAdClick() {
		Analytics.logEvent("pic_dialog_ad");
		Analytics.logEvent("pic_dialog_click", "ad");
	}
}
