/*
 * A loading dialog for a tool package. After the base setup, packageType picks the message, logo,
 * product id and base count, and billing availability decides what the go button's titles show.
 * With billing, the product price is queried; its callback fills mTitle1 and rewires mGo to close
 * the dialog and post a color_premium_buy EventMessage. Without billing, mGo keeps the base
 * PremiumActivity action.
 */
package com.melritor.lock;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.billing.pay.BillingPayManager;
import com.no.color.R;
import com.melritor.MyApp;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.GiftInfoHolder;
import com.gardebex.free_diy.view.EventMessage;

public class NewLockLoadingDialog2 extends NewLockLoadingDialog {

	public TextView mMsg;
	public ImageView mPremiumLogo;
	public CustomTextView mTitle1;
	public CustomTextView mTitle2;

	public GiftInfoHolder packageType;

	public NewLockLoadingDialog2(GiftInfoHolder packageType) {
		this.packageType = packageType;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void setupViews() {
		super.setupViews();
		// With no package, the dialog keeps only what super.setupViews set up.
		if (packageType == null) {
			return;
		}
		// The cast requires the logo's parent to be a RelativeLayout. The logo becomes 28dp square
		// and moves 6dp toward the start.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPremiumLogo.getLayoutParams();
		layoutParams.width = CommonUtils.dp2px(context, 28);
		layoutParams.height = CommonUtils.dp2px(context, 28);
		layoutParams.setMarginStart(layoutParams.getMarginStart() - CommonUtils.dp2px(context, 6));
		mPremiumLogo.setLayoutParams(layoutParams);
		String productId = "";
		// price stays 0 and productId stays empty for any ordinal other than 0, 1 or 2.
		int price = 0;
		// ordinal 0: bomb, 1: bucket, 2: wand
		switch (packageType.ordinal()) {
			case 0:
				productId = "bomb_package_id";
				mMsg.setText(context.getString(R.string.loading_ad_bomb));
				mPremiumLogo.setImageResource(R.drawable.color_unlock_bomb);
				price = 10;
				break;
			case 1:
				productId = "bucket_package_id";
				mMsg.setText(context.getString(R.string.loading_ad_bucket));
				mPremiumLogo.setImageResource(R.drawable.color_unlock_bucket);
				price = 10;
				break;
			case 2:
				productId = "wand_package_id";
				mMsg.setText(context.getString(R.string.loading_ad_wand));
				mPremiumLogo.setImageResource(R.drawable.color_unlock_wand);
				price = 5;
				break;
			default:
				break;
		}
		if (!BillingPayManager.getInstance().isBillingAvailable()) {
			mTitle1.setText(R.string.daily_for_free);
		} else {
			mTitle2.setVisibility(View.GONE);
			FragmentActivity activity = fragment.getActivity();
			if (activity == null) {
				return;
			}
			// A copy is needed because the lambda requires an effectively final value and price is
			// reassigned in the switch.
			int finalPrice = price;
			BillingPayManager.getInstance().querySkuDetail(productId, activity, productPrice -> {
				if (productPrice != null){
					if (!TextUtils.isEmpty(productPrice.price)){
						if ("USD".equals(productPrice.currencyCode)) {
							// Removes every "US", so "US$1.99" becomes "$1.99".
							productPrice.price = productPrice.price.replace("US", "");
						}
						// unbind may null the field before the query answers, hence the check. For
						// bomb the text reads the price, the price_for string, then 20 (10 * 2).
						if (mTitle1 != null){
							mTitle1.setText(productPrice.price + " "+ MyApp.instance.getString(R.string.price_for)+ " " + finalPrice * 2);
						}
					}
				}else{
					if (mTitle1 != null){
						mTitle1.setText("$0.99 " + MyApp.instance.getString(R.string.price_for) + " "+ finalPrice * 2);
					}
				}
				// This replaces the base click listener, so trackClick and PremiumActivity no
				// longer run from mGo. The posted payload is whatever productPrice the callback
				// got, null included.
				if (mGo != null) {
					mGo.setOnClickListener(view -> {
						close();
						Analytics.logEvent("tool_dialog_premium_click", "loading");
						EventBus.getDefault().post(new EventMessage("color_premium_buy", productPrice));
					});
				}
			});
		}
	}

	@Override
	public void trackClick() {
		Analytics.logEvent("tool_dialog_regular_click", "loading");
	}
}
