/*
 * A watch dialog for a tool package that also sells the package. packageType picks the message,
 * picture, logo, product id and base count, then billing availability decides the show events and
 * titles. With billing, the product price is queried, and its callback fills mTitle1 and rewires
 * mGo to log purchase events, close the dialog and post a color_premium_buy EventMessage. Without
 * billing, mGo keeps the base PremiumActivity action, which logs through trackPremiumClick here.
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

public class NewWatchLockDialog2 extends NewWatchLockDialog {

    public TextView mMsg;
    public ImageView mImg;
    public ImageView mPremiumLogo;
    public CustomTextView mTitle1;
    public CustomTextView mTitle2;

    public GiftInfoHolder packageType;

    public NewWatchLockDialog2(GiftInfoHolder packageType) {
        this.packageType = packageType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupViews() {
        super.setupViews();
        // A null package skips all type-specific setup and the tool_dialog show events; only the
        // base show event is logged.
        if (packageType == null) {
            return;
        }
        // The cast needs a RelativeLayout parent. The logo becomes 28dp square and its start
        // margin shrinks by 6dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPremiumLogo.getLayoutParams();
        layoutParams.width = CommonUtils.dp2px(context, 28);
        layoutParams.height = CommonUtils.dp2px(context, 28);
        layoutParams.setMarginStart(layoutParams.getMarginStart() - CommonUtils.dp2px(context, 6));
        mPremiumLogo.setLayoutParams(layoutParams);
        String productId = "";
        // Any ordinal beyond 2 leaves productId empty and price 0, so the title count would be 0.
        int price = 0;
        // ordinal 0: bomb, 1: bucket, 2: wand
        switch (packageType.ordinal()) {
            case 0:
                productId = "bomb_package_id";
                mMsg.setText(context.getString(R.string.loading_ad_bomb));
                mImg.setImageResource(R.drawable.color_edit_bomb_ad);
                mPremiumLogo.setImageResource(R.drawable.color_unlock_bomb);
                price = 10;
                break;
            case 1:
                productId = "bucket_package_id";
                mMsg.setText(context.getString(R.string.loading_ad_bucket));
                mImg.setImageResource(R.drawable.color_edit_bucket_ad);
                mPremiumLogo.setImageResource(R.drawable.color_unlock_bucket);
                price = 10;
                break;
            case 2:
                productId = "wand_package_id";
                mMsg.setText(context.getString(R.string.loading_ad_wand));
                mImg.setImageResource(R.drawable.color_edit_wand_ad);
                mPremiumLogo.setImageResource(R.drawable.color_unlock_wand);
                price = 5;
                break;
            default:
                break;
        }
        // Show events are logged per branch. The premium ones are logged even if the activity
        // check below returns early.
        if (!BillingPayManager.getInstance().isBillingAvailable()) {
            Analytics.logEvent("tool_dialog_show", "regular");
            Analytics.logEvent("tool_dialog_regular_show");
            mTitle1.setText(R.string.daily_for_free);
        } else {
            Analytics.logEvent("tool_dialog_show", "premium");
            Analytics.logEvent("tool_dialog_premium_show");
            mTitle2.setVisibility(View.GONE);
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            // An effectively final copy for the lambda, since price is reassigned in the switch.
            int finalPrice = price;
            BillingPayManager.getInstance().querySkuDetail(productId, activity, productPrice -> {
                String toast = "detailBySku = " + productPrice;
                if (productPrice != null){
                    if (!TextUtils.isEmpty(productPrice.price)){
                        if ("USD".equals(productPrice.currencyCode)) {
                            // String.replace removes every "US", turning "US$0.49" into "$0.49".
                            productPrice.price = productPrice.price.replace("US", "");
                        }
                        // unbind may have nulled mTitle1 before the callback arrives. For wand the
                        // text ends in 10 (5 * 2).
                        if (mTitle1 != null){
                            mTitle1.setText(productPrice.price + " "+MyApp.instance.getString(R.string.price_for)+ " " + finalPrice * 2);
                        }
                    }
                }else{
                    // With no product detail, a fixed "$0.99" text is used, and the button below
                    // still posts productPrice as null.
                    if (mTitle1 != null){
                        mTitle1.setText("$0.99 "+ MyApp.instance.getString(R.string.price_for)+ " " + finalPrice * 2);
                    }
                }
                // This listener replaces the base one, so after the callback neither
                // PremiumActivity nor trackPremiumClick runs from mGo.
                if (mGo != null) {
                    mGo.setOnClickListener(view -> {
                        Analytics.logEvent("tool_dialog_premium_click", "purchase");
                        if (productPrice != null){
                            // An sku outside the three ids logs only the generic click event
                            // above.
                            switch (productPrice.sku){
                                case "bomb_package_id":
                                    Analytics.logEvent("tool_dialog_premium_purchase", "bomb");
                                    break;
                                case "bucket_package_id":
                                    Analytics.logEvent("tool_dialog_premium_purchase", "bucket");
                                    break;
                                case "wand_package_id":
                                    Analytics.logEvent("tool_dialog_premium_purchase", "wand");
                                    break;
                            }
                        }
                        // Events are logged before close, and the EventMessage is posted after it.
                        close();
                        EventBus.getDefault().post(new EventMessage("color_premium_buy", productPrice));
                    });
                }
            });
        }
    }

    @Override
    public void trackPremiumClick() {
        Analytics.logEvent("tool_dialog_regular_premium");
        Analytics.logEvent("tool_dialog_regular_click", "premium");
    }

    @Override
    public void trackAdClick() {
        // Billing is checked at click time, not when the dialog was shown, so the event family
        // follows the current state.
        if (BillingPayManager.getInstance().isBillingAvailable()){
            Analytics.logEvent("tool_dialog_premium_ad");
            Analytics.logEvent("tool_dialog_premium_click", "ad");
        }else{
            Analytics.logEvent("tool_dialog_regular_ad");
            Analytics.logEvent("tool_dialog_regular_click", "ad");
        }
    }
}
