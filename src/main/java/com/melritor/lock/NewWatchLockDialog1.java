/*
 * A watch dialog variant with its own layout and size. After the base setup it shows the bonus
 * loading text and the extra_tool_bg image.
 */
package com.melritor.lock;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.no.color.R;

public class NewWatchLockDialog1 extends NewWatchLockDialog {

	public TextView mMsg;
	public ImageView mImg;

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
		return R.layout.jigsaw_ad_dalog_watch;
	}

	@Override
	public void setupViews() {
		// The base setup runs first, so the show event is logged before these views are filled.
		super.setupViews();
		mMsg.setText(context.getString(R.string.bonus_loading_ad));
		mImg.setImageResource(R.drawable.extra_tool_bg);
	}
}
