/*
 * Shows a lock dialog with a countdown. setupViews wires the optional go_premium button to open
 * PremiumActivity, log a click and close, then starts a one-second tick stream whose values become
 * the number in mCount. When the stream completes, a NewLockDialogFragment host's lock listener
 * gets onLoadingFinished. onDestroy stops the loading view and disposes the subscription kept in
 * disposable. Subclasses change the layout, size, click tracking and countdown length through the
 * overridden getters and trackClick.
 */
package com.melritor.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.no.color.R;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.by0;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.ui.view.ey0;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.px0;

import java.util.concurrent.TimeUnit;

public class NewLockLoadingDialog extends NewBaseLockDialog{
	/**
	 * May stay null because the binding looks up go_premium with findViewById rather than as a
	 * required view, so layouts without it are allowed.
	 */
	@Nullable
	public RelativeLayout mGo;
	public TextView mCount;
	public LoadView loadView;

	/**
	 * Holds the countdown subscription from setupViews; it is null until setupViews runs, which is
	 * why onDestroy checks it before disposing.
	 */
	public ey0 disposable;

	@Override
	public int getContentHeight(Context context) {
		return CommonUtils.dp2px(context, 387);
	}

	@Override
	public void onDestroy(){
		if (loadView != null){
			loadView.stopLoading();
		}
		super.onDestroy();
		if (disposable != null && !disposable.isDisposed()){
			disposable.dispose();
		}
	}

	@Override
	public int getContentWidth(Context context) {
		return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
	}

	@Override
	public int getLayoutId() {
		return R.layout.jigsaw_ad_dailog_loading_new;
	}

	@Override
	public void setupViews() {
		if (mGo != null){
			mGo.setOnTouchListener(new ConsumeTouchListener());
			// The click is logged and the dialog closed even when the fragment has no activity and
			// PremiumActivity is not started.
			mGo.setOnClickListener(view -> {
				Activity activity = fragment.getActivity();
				if (activity != null){
					activity.startActivity(new Intent(activity, PremiumActivity.class));
				}
				trackClick();
				close();
			});
		}
		// counts down once per second; the remaining seconds are shown in mCount
		disposable = px0.intervalRange(2L, getCountdownTotal(), 0, 1, TimeUnit.SECONDS)
				.observeOn(by0.a())
				.doOnNext(aLong -> mCount.setText(String.valueOf(getCountdownTotal() + 1 - aLong)))
				.doOnComplete(
						() -> {
							// Completion reaches the listener only when the host is a
							// NewLockDialogFragment with a listener set; otherwise it ends
							// silently.
							if (fragment instanceof NewLockDialogFragment &&
									((NewLockDialogFragment) fragment).getLockListener() != null) {
								((NewLockDialogFragment) fragment).getLockListener().onLoadingFinished();
							}
						})
				.subscribe();
	}

	public void trackClick(){
		Analytics.logEvent("pic_dialog_click", "loading");
	}

	/**
	 * Integer.MAX_VALUE here, and subclasses override it. It is passed to intervalRange and read
	 * again on every tick, where the text is total + 1 - value: with 11, an emitted 2 shows 10 and
	 * 12 shows 0.
	 */
	public long getCountdownTotal() {
		return 2147483647;
	}
}
