/*
 * A variant of the loading dialog with its own layout and size, mMsg set to the bonus loading
 * text, the count made visible, and a countdown total of 11 instead of the base Integer.MAX_VALUE.
 */
package com.melritor.lock;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.no.color.R;

public class NewLockLoadingDialog1 extends NewLockLoadingDialog {

	public TextView mMsg;

	@Override
	public int getContentHeight(Context context) {
		return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_heigth);
	}

	@Override
	public int getContentWidth(Context context) {
		return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
	}

	@Override
	public int getLayoutId() {
		return R.layout.jigsaw_ad_dalog_loading;
	}

	@Override
	public void setupViews() {
		// super.setupViews starts the countdown and wires the go button before the extra views are
		// filled.
		super.setupViews();
		mCount.setVisibility(View.VISIBLE);
		mMsg.setText(context.getString(R.string.bonus_loading_ad));
	}

	@Override
	public long getCountdownTotal() {
		return 11;
	}
}
