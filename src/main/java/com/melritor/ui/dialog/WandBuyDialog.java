/*
 * Offers wand packs for purchase as a dialog fragment. onCreateDialog builds a BaseDialog from
 * wand_get_more_layout, binds its views and sizes the window by premium status. It also asks the
 * billing manager for the price of wand_package_id, which arrives in showPrice. showPrice splits
 * on premium status: a premium user gets one button with a "for 10" price, while other users get a
 * "for 5" price button plus a go-premium button that opens PremiumActivity. Both purchase buttons
 * close the dialog and post a color_premium_buy event with the price. onDestroyView releases the
 * bindings.
 */
package com.melritor.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billing.pay.BillingPayManager;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.view.BaseDialog;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import org.greenrobot.eventbus.EventBus;
import com.melritor.ui.view.ProductPrice;
import com.gardebex.free_diy.view.EventMessage;

public class WandBuyDialog extends BaseDialogFragment {

    /**
     * Every view field is null before binding and after unbind, so showPrice checks each one
     * before using it.
     */
    public RelativeLayout mWandPriceGroup;
    public TextView mWandPriceNotVip;
    public RelativeLayout mGoPremium;
    public TextView mGoPremiumTitle2;
    public TextView mGoPremiumTitle1;
    public ImageView mGoPremiumLogo;
    public Unbinder unbinder;

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public final void showPrice(ProductPrice price) {
        String currentPrice = "showPrice " + price;
        if (BillingPayManager.getInstance().isPremium()) {
            // The premium layout hides the 5-pack price row and the second title, and switches the
            // logo to a 28 dp unlock icon.
            if (mWandPriceGroup != null) mWandPriceGroup.setVisibility(View.GONE);
            if (mGoPremiumTitle2 != null) mGoPremiumTitle2.setVisibility(View.GONE);
            if (mGoPremiumLogo != null) {
                mGoPremiumLogo.setImageResource(R.drawable.color_unlock_wand);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGoPremiumLogo.getLayoutParams();
                params.width = CommonUtils.dpToPx(MyApp.instance, 28);
                params.height = CommonUtils.dpToPx(MyApp.instance, 28);
                mGoPremiumLogo.setLayoutParams(params);
            }
            if (price != null && !TextUtils.isEmpty(price.priceText)) {
                // The "US" prefix is removed from USD prices, so "US$0.99" becomes "$0.99". The
                // change is made on the price object itself, so the posted event carries the
                // shortened text.
                if ("USD".equals(price.currencyCode)) {
                    price.priceText = price.priceText.replace("US", "");
                }
                if (mGoPremiumTitle1 != null)
                    mGoPremiumTitle1.setText(price.priceText + " " + MyApp.instance.getString(R.string.price_for) + " 10");
            } else {
                // If there is no price or its text is empty, the fallback "$0.99" is shown; the
                // event later posted by the click handler then carries a null or empty price.
                if (mGoPremiumTitle1 != null)
                    mGoPremiumTitle1.setText("$0.99" + " " + MyApp.instance.getString(R.string.price_for) + " " + 10);
            }
            if (mGoPremium != null) {
                mGoPremium.setOnTouchListener(new ConsumeTouchListener());
                mGoPremium.setOnClickListener(v -> {
                    close();
                    EventBus.getDefault().post(new EventMessage("color_premium_buy", price));
                });
            }
        } else {

            if (price != null && !TextUtils.isEmpty(price.priceText)) {
                if ("USD".equals(price.currencyCode)) {
                    price.priceText = price.priceText.replace("US", "");
                }
                if (mWandPriceNotVip != null)
                    mWandPriceNotVip.setText(price.priceText + " " + MyApp.instance.getString(R.string.price_for) + " 5");
            } else {
                if (mWandPriceNotVip != null)
                    mWandPriceNotVip.setText("$0.99" + " " + MyApp.instance.getString(R.string.price_for) + " " + 5);
            }
            if (mWandPriceGroup != null) {
                mWandPriceGroup.setOnTouchListener(new ConsumeTouchListener());
                mWandPriceGroup.setOnClickListener(v -> {
                    close();
                    EventBus.getDefault().post(new EventMessage("color_premium_buy", price));
                });
            }
            if (mGoPremium != null) {
                mGoPremium.setOnTouchListener(new ConsumeTouchListener());
                mGoPremium.setOnClickListener(v -> {
                    // With no attached activity the tap does nothing, and the dialog stays open.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, PremiumActivity.class));
                        close();
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context mContext = getContext();
        // With no context, or no custom view below, the superclass's default dialog is returned
        // and no bindings are made.
        if (mContext == null) return super.onCreateDialog(savedInstanceState);
        View view;
        BaseDialog dialog;
        BaseDialog.Builder mParams = new BaseDialog.Builder(mContext);
        mParams.setCustomView(R.layout.wand_get_more_layout, false);
        dialog = new BaseDialog(mParams);
        view = dialog.builder.customView;
        if (view == null) return super.onCreateDialog(savedInstanceState);
        // The unbinder is kept so that onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The price is only queried while the fragment is attached to an activity. Otherwise
            // showPrice never runs and the layout's default text stays.
            BillingPayManager.getInstance().queryProductPrice("wand_package_id", activity, this::showPrice);
        }

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = CommonUtils.dpToPx(mContext, 276);
        // The window is 315 dp tall for premium users and 366 dp otherwise; showPrice hides the
        // price row for premium users.
        if (BillingPayManager.getInstance().isPremium()) {
            lp.height = CommonUtils.dpToPx(mContext, 315);
        } else {
            lp.height = CommonUtils.dpToPx(mContext, 366);
        }

        window.setAttributes(lp);
        // Context.getDrawable(int) needs API 21. On older devices the window keeps its default
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setBackgroundDrawable(mContext.getDrawable(R.drawable.explore_daily_circle_bg));
        useDefaultStyle = false;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null when onCreateDialog returned early, so the check avoids a
        // NullPointerException there.
        if (unbinder != null) unbinder.unbind();
    }

    public void close() {
        // dismissAllowingStateLoss lets close run even after the fragment's state has been saved,
        // for example from a click that arrives late.
        dismissAllowingStateLoss();
    }


}
