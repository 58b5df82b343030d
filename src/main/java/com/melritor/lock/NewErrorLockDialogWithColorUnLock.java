/*
 * Extends the premium-unlock error dialog for a tool unlock chosen by a GiftInfoHolder ordinal.
 * setupViews enlarges the logo and picks its icon, a count and a product id. It then shows a
 * free-daily title, or asks BillingPayManager for the product price. The price callback writes the
 * title and replaces the go button's click with one that closes the dialog and posts a
 * color_premium_buy event.
 */
package com.melritor.lock;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.billing.pay.BillingPayManager;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.view.CommonUtils;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.GiftInfoHolder;
import com.gardebex.free_diy.view.EventMessage;
import viewtasks.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class NewErrorLockDialogWithColorUnLock extends NewErrorLockDialogWithPicUnLock {

    public ImageView mPremiumLogo;
    public CustomTextView mTitle1;
    public CustomTextView mTitle2;

    public GiftInfoHolder unlockType;

    /**
     * unlockType may be null; setupViews then keeps only the parent's setup.
     */
    public NewErrorLockDialogWithColorUnLock(GiftInfoHolder unlockType) {
        this.unlockType = unlockType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupViews() {
        super.setupViews();
        if (unlockType == null)
            return;

        int price = 0;
        String premiumId = "";

        //增大premiml logo图
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPremiumLogo.getLayoutParams();
        params.width = CommonUtils.dp2px(context, 28);
        params.height = CommonUtils.dp2px(context, 28);
        // Grows the logo to 28 dp and reduces its existing start margin by 6 dp.
        params.setMarginStart(params.getMarginStart() - CommonUtils.dp2px(context, 6));
        mPremiumLogo.setLayoutParams(params);

        // Ordinals 0, 1 and 2 map to bomb, bucket and wand. Any other ordinal keeps the layout's
        // logo, price 0 and an empty product id.
        switch (unlockType.ordinal()) {
            case 0:
                mPremiumLogo.setImageResource(R.drawable.color_unlock_bomb);
                price = 10;
                premiumId = "bomb_package_id";
                break;
            case 1:
                mPremiumLogo.setImageResource(R.drawable.color_unlock_bucket);
                price = 10;
                premiumId = "bucket_package_id";
                break;
            case 2:
                mPremiumLogo.setImageResource(R.drawable.color_unlock_wand);
                price = 5;
                premiumId = "wand_package_id";
                break;
            default:
                break;
        }
        if (!BillingPayManager.getInstance().isBillingReady()) {
            mTitle1.setText(R.string.daily_for_free);
        } else {
            // With billing ready the second title is hidden. If the fragment has no activity, the
            // method returns here and the first title keeps its layout text.
            mTitle2.setVisibility(View.GONE);
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) return;
            int finalPrice = price;
            BillingPayManager.getInstance().queryProductPrice(premiumId, activity, getPriceHolder -> {
                if (getPriceHolder != null) {
                    if (!TextUtils.isEmpty(getPriceHolder.price)) {
                        // For USD prices the US prefix is dropped, e.g. US$0.99 becomes $0.99.
                        if ("USD".equals(getPriceHolder.currencyCode)) {
                            getPriceHolder.price = getPriceHolder.price.replace("US", "");
                        }
                        // Null checks cover a callback that arrives after unbind has cleared the
                        // bound fields. The title shows twice the count, so the wand's 5 appears
                        // as 10.
                        if (mTitle1 != null) {
                            mTitle1.setText(getPriceHolder.price + " " + MyApp.instance.getString(R.string.price_for) + " "
                                    + 2 * finalPrice);
                        }
                    }
                } else {
                    if (mTitle1 != null) {
                        mTitle1.setText(StringUtils.newBuilder("$0.99 ").append(MyApp.instance.getString(R.string.price_for)).append(" ").
                                append(2 * finalPrice).toString());
                    }
                }
                // Replaces the parent's listener that opened PremiumActivity; the event carries
                // getPriceHolder even when it is null.
                if (mGo != null) {
                    mGo.setOnClickListener(v -> {
                        close();
                        EventBus.getDefault().post(new EventMessage("color_premium_buy", getPriceHolder));
                    });
                }
            });
        }
    }
}
