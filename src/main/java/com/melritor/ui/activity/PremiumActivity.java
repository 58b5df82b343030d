/*
 * Shows subscription and one-off tool-package prices from BillingPayManager and starts a purchase
 * when one of the price views is tapped. initData wires click and touch handlers to the price
 * views, paints the title with a gradient and sizes the tool tiles from the screen width. It then
 * observes the subscription and in-app product lists; each valid list is cached in newSubDetails
 * or newInappDetails and its prices are written into the views. onToolBuy and onSubscribe map the
 * tapped view id to a product id, look it up in those cached lists and pass it to
 * BillingPayManager.pay, so a purchase starts only after the matching list has arrived. While a
 * payment runs, a single PremiumBuyLoadDialog is shown, and it is dismissed when the result comes
 * back.
 */
package com.melritor.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.billing.pay.BillingPayManager;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.R;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityPremiumLayoutNewBinding;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;
import com.melritor.ui.dialog.PremiumBuyResultDialog;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AnalyticsUtils;
import com.gardebex.free_diy.view.DataUtils;
import com.gardebex.free_diy.view.PremiumPresenter;
import app.resources.PremiumUtils;
import com.gardebex.free_diy.view.PremiumView;
import com.gardebex.free_diy.view.ProductUtils;
import com.gardebex.free_diy.view.SingleClick;
import com.gardebex.free_diy.view.SkuDetail;
import viewtasks.StringUtils;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.TouchFeedbackListener;
import com.gardebex.free_diy.view.TraceEntry;

import java.text.DecimalFormat;
import java.util.List;

public class PremiumActivity extends BaseVbActivity<PremiumPresenter, ActivityPremiumLayoutNewBinding> implements PremiumView {

    /**
     * Indexed 0 bomb, 1 bucket, 2 wand; the in-app observer relies on this order when it writes
     * prices into priceTexts.
     */
    public FrameLayout[] toolContainers;
    /**
     * Indexed week, month, year; each is bound to onSubscribe, which tells them apart by view id.
     */
    public LinearLayout[] priceContainers;
    public CustomTextView[] priceTexts;

    /**
     * Null until the first valid subscription list arrives; until then onSubscribe finds no detail
     * and returns without paying.
     */
    public List<SkuDetail> newSubDetails;
    /**
     * Null until the first valid in-app list arrives; onToolBuy reads it the same way, so tool
     * taps do nothing before then.
     */
    public List<SkuDetail> newInappDetails;

    /**
     * Holds at most one loading dialog: showLoadDialog dismisses any current one before creating
     * another, and dismissLoadDialog clears the reference.
     */
    public PremiumBuyLoadDialog loadDialog;

    @TraceEntry("Enter PremiumActivity")
    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding != null) {
            // The three arrays share the same index order, and the loops below use the fixed count
            // 3, so adding a tool means extending every array together.
            toolContainers = new FrameLayout[]{binding.premiumToolPrice.premiumToolBombContainer, binding.premiumToolPrice.premiumToolBucketContainer, binding.premiumToolPrice.premiumToolWandContainer};
            priceContainers = new LinearLayout[]{binding.priceWeekContainer, binding.priceMonthContainer, binding.priceYearContainer};
            priceTexts = new CustomTextView[]{binding.premiumToolPrice.premiumToolBombPrice, binding.premiumToolPrice.premiumToolBucketPrice, binding.premiumToolPrice.premiumToolWandPrice};
            View[] toolPriceContainers = new View[]{binding.premiumToolPrice.premiumToolBombContainer, binding.premiumToolPrice.premiumToolBucketContainer, binding.premiumToolPrice.premiumToolWandContainer};
            for (int i = 0; i < 3; i++) {
                // The price label and its container both route to onToolBuy, which accepts either
                // id for each tool.
                priceTexts[i].setOnClickListener(this::onToolBuy);
            }
            for (int i = 0; i < 3; i++) {
                toolPriceContainers[i].setOnClickListener(this::onToolBuy);
            }
            for (LinearLayout priceContainer : priceContainers) {
                priceContainer.setOnClickListener(this::onSubscribe);
            }

            binding.premiumClose.setOnClickListener(this::onClose);
        }

        //设置标题神颜色
        if (binding != null) {
            // Estimates the text width as text size times character count, so the gradient spans
            // roughly the whole title without measuring it.
            float shaderWidth = binding.premiumTitle.getPaint().getTextSize() * binding.premiumTitle.getText().length();
            int color1;
            int color2;
            LinearGradient linearGradient;
            color1 = ThemeUtils.isDarkMode(this) ? Color.parseColor("#cf6192") : Color.parseColor("#F774AF");
            color2 = ThemeUtils.isDarkMode(this) ? Color.parseColor("#9a4cc7") : Color.parseColor("#BA5CF0");
            // Color1 runs into color2 by 55% of that width, and CLAMP keeps color2 for the rest of
            // the text; the colors change only with dark mode.
            linearGradient = new LinearGradient(0f, 0f, shaderWidth, 0f, new int[]{color1, color2}, new float[]{0f, 0.55f}, Shader.TileMode.CLAMP);
            binding.premiumTitle.getPaint().setShader(linearGradient);
            // The shader is set on the existing paint, so the view must be invalidated to redraw
            // with it.
            binding.premiumTitle.invalidate();
        }


        if (toolContainers != null && toolContainers.length > 0) {
            for (FrameLayout toolContainer : toolContainers) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolContainer.getLayoutParams();
                // Splits the screen width left after two margins and two view widths into three
                // equal heights, e.g. 1080 px minus 2×16 minus 2×20 gives 1008, so each tile is
                // 336 px tall.
                int itemHeight = (int) ((getResources().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.premium_tool_container_margin) * 2 - getResources().getDimension(R.dimen.premium_tool_container_view_width) * 2) / 3);
                layoutParams.height = itemHeight;
                toolContainer.setLayoutParams(layoutParams);
            }
        }


        // subs
        BillingPayManager manager = BillingPayManager.getInstance();
        // The trigger feeds switchMap, which asks the manager for the subscription list of the
        // posted type; nothing loads until setValue below.
        MutableLiveData<Integer> subsTrigger = new MutableLiveData<>();
        DataUtils.switchMap(subsTrigger, type -> manager.getSubLiveData(type)).observe(this, subsProducts -> {
            if (binding == null) {
                return;
            }

            String msg = "initPrices getSubLiveData = " + subsProducts + "thread = " + Thread.currentThread();
            // On a valid list the cached details are replaced and each product with a price and id
            // updates its own view.
            if (DataUtils.isValidList(subsProducts)) {
                newSubDetails = subsProducts;
                for (SkuDetail skuDetails : subsProducts) {
                    // Each entry is looked up again by its own id in the same list before it is
                    // used.
                    SkuDetail skuDetail = ProductUtils.findDetail(skuDetails.productId, subsProducts);
                    if (binding == null) {
                        continue;
                    }
                    if (skuDetail != null && !TextUtils.isEmpty(skuDetail.formattedPrice) && !TextUtils.isEmpty(skuDetail.productId)) {
                        if ("USD".equals(skuDetail.currencyCode)) {
                            // Drops "US" from USD prices, so "US$9.99" is shown as "$9.99"; the
                            // change is written back into the cached detail that onSubscribe later
                            // pays with.
                            skuDetail.formattedPrice = skuDetail.formattedPrice.replace("US", "");
                        }
                        switch (skuDetail.productId) {
                            case "premium_monthly":
                                binding.premiumMonthPrice.setText(getString(R.string.product_monthly) + " " + skuDetail.formattedPrice);
                                // Monthly prices are spread over 30 days and yearly over 365 when
                                // setPriceText turns them into a per-week figure.
                                setPriceText(binding.premiumMonthWeekPrice, skuDetail, 30, getString(R.string.premium_pre_week));
                                break;
                            case "premium_yearly":
                                binding.premiumYearPrice.setText(getString(R.string.product_yearly) + " " + skuDetail.formattedPrice);
                                setPriceText(binding.premiumYearWeekPrice, skuDetail, 365, getString(R.string.premium_pre_week));
                                break;
                            case "premium_weekly":
                                String weekMsg = getString(R.string.premium_then) + " ";
                                String weekPer = getString(R.string.premium_pre_week);
                                String msge = getString(R.string.premium_cancel_anytime);
                                binding.premiumWeekPrice.setText(weekMsg + skuDetail.formattedPrice + "/" + weekPer + "," + msge);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                // When the list is not valid, fixed prices are shown for all three plans, but
                // newSubDetails keeps its earlier value, so subscribe taps still need a real list.
                String weekMsg = getString(R.string.premium_then) + " ";
                String weekPer = getString(R.string.premium_pre_week);
                String msge = getString(R.string.premium_cancel_anytime);
                binding.premiumWeekPrice.setText(weekMsg + "$4.49" + "/" + weekPer + "," + msge);
                binding.premiumMonthPrice.setText(getString(R.string.product_monthly) + " $9.99");
                binding.premiumMonthWeekPrice.setText("$2.5" + "/" + getString(R.string.premium_pre_week));
                binding.premiumYearPrice.setText(getString(R.string.product_yearly) + " $69.99");
                binding.premiumYearWeekPrice.setText("$1.3" + "/" + getString(R.string.premium_pre_week));

            }
        });
        // Posting after observe is attached starts the first load with type 1.
        subsTrigger.setValue(1);
        //inapps
        BillingPayManager.getInstance().observeInAppDetails(this, inapps -> {
            String msg = "initPrices getInAppLiveData = " + inapps + "thread = " + Thread.currentThread();
            if (DataUtils.isValidList(inapps)) {
                newInappDetails = inapps;
                for (SkuDetail sku : inapps) {
                    SkuDetail skuDetail = ProductUtils.findDetail(sku.productId, inapps);
                    CustomTextView[] priceTexts = this.priceTexts;
                    // Only updates labels when all three tool text views exist, because the cases
                    // below index priceTexts directly.
                    if (skuDetail != null && !TextUtils.isEmpty(skuDetail.formattedPrice) && !TextUtils.isEmpty(skuDetail.productId) && priceTexts != null && priceTexts.length == 3) {
                        if ("USD".equals(skuDetail.currencyCode)) {
                            skuDetail.formattedPrice = skuDetail.formattedPrice.replace("US", "");
                        }
                        switch (skuDetail.productId) {
                            case "wand_package_id":
                                // Product ids map to the array order: wand 2, bomb 0, bucket 1.
                                priceTexts[2].setText(skuDetail.formattedPrice);
                                break;
                            case "bomb_package_id":
                                priceTexts[0].setText(skuDetail.formattedPrice);
                                break;
                            case "bucket_package_id":
                                priceTexts[1].setText(skuDetail.formattedPrice);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
        // The same touch feedback listener type is attached to each of the nine tool and plan
        // views, on top of their click handlers.
        for (FrameLayout container : toolContainers) {
            container.setOnTouchListener(new TouchFeedbackListener());
        }
        for (CustomTextView pp : priceTexts) {
            pp.setOnTouchListener(new TouchFeedbackListener());
        }
        for (LinearLayout lt : priceContainers) {
            lt.setOnTouchListener(new TouchFeedbackListener());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts the global_change event only if the premium state is set when the screen closes,
        // whatever the way it was reached.
        if (PremiumUtils.isPremium()) {
            StringUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
        }

    }

    public void onClose(View v) {
        finish();
    }

    @SingleClick
    public void onToolBuy(View v) {
        String productId = null;
        // The bomb, bucket and wand cases each accept both the container and the price label, and
        // the analytics value depends on the current premium state.
        switch (v.getId()) {
            case R.id.premium_tool_bomb_container:
            case R.id.premium_tool_bomb_price:
                productId = "bomb_package_id";
                if (PremiumUtils.isPremium()) {
                    AnalyticsUtils.logEvent("premium_purchase", "bomb_regular");
                } else {
                    AnalyticsUtils.logEvent("premium_purchase", "bomb_premium");
                }
                break;
            case R.id.premium_tool_bucket_container:
            case R.id.premium_tool_bucket_price:
                productId = "bucket_package_id";
                if (PremiumUtils.isPremium()) {
                    AnalyticsUtils.logEvent("premium_purchase", "bucket_regular");
                } else {
                    AnalyticsUtils.logEvent("premium_purchase", "bucket_premium");
                }
                break;
            case R.id.premium_tool_wand_container:
            case R.id.premium_tool_wand_price:
                productId = "wand_package_id";
                if (PremiumUtils.isPremium()) {
                    AnalyticsUtils.logEvent("premium_purchase", "wand_regular");
                } else {
                    AnalyticsUtils.logEvent("premium_purchase", "wand_premium");
                }
                break;
            default:
                break;
        }

        final String sku = productId;
        try {
            // Returns without paying when the in-app list has not arrived or lacks this product.
            SkuDetail skuDetail = ProductUtils.findDetail(productId, newInappDetails);
            if (skuDetail == null) {
                return;
            }

            // The callback captures sku so the result dialog can show which package was bought.
            BillingPayManager.getInstance().pay(this, skuDetail, new BillingPayManager.PayCallback(sku) {
                @Override
                public void onStart() {
                    // Clears any dialog left from an earlier attempt before showing a new one;
                    // showLoadDialog would also do this.
                    dismissLoadDialog();
                    showLoadDialog();
                }

                @Override
                public void onResult(boolean result) {
                    dismissLoadDialog();
                    if (result) {
                        // Success opens the result dialog for the bought tool; failure only shows
                        // a long toast.
                        PremiumBuyResultDialog.newInstance(sku).show(getSupportFragmentManager(), "PremiumBuyResultDialog");
                    } else {
                        Toast.makeText(PremiumActivity.this, "confirm purchase failed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SingleClick
    public void onSubscribe(View v) {
        String productId = null;
        // Each plan container logs its own analytics value before the product id is chosen.
        switch (v.getId()) {
            case R.id.price_week_container:
                AnalyticsUtils.logEvent("premium_day", "week");
                productId = "premium_weekly";
                break;
            case R.id.price_month_container:
                AnalyticsUtils.logEvent("premium_day", "month");
                productId = "premium_monthly";
                break;
            case R.id.price_year_container:
                AnalyticsUtils.logEvent("premium_day", "year");
                productId = "premium_yearly";
                break;
            default:
                break;
        }
        try {
            // Uses the cached subscription list, so a detail found here carries the USD-trimmed
            // price written by the observer.
            SkuDetail detailBySku = ProductUtils.findDetail(productId, newSubDetails);
            String message = "onSubscribe detailBySku = " + detailBySku;
            if (detailBySku == null) {
                return;
            }
            final String sku = productId;
            BillingPayManager.getInstance().pay(this, detailBySku, new BillingPayManager.PayCallback(sku) {

                @Override
                public void onStart() {
                    showLoadDialog();
                }

                @Override
                public void onResult(boolean result) {
                    dismissLoadDialog();
                    if (result) {

                        // The success event mirrors the tap event: week, month or year by product
                        // id.
                        switch (sku) {

                            case "premium_weekly":
                                AnalyticsUtils.logEvent("premium_day_success", "week");
                                break;
                            case "premium_monthly":
                                AnalyticsUtils.logEvent("premium_day_success", "month");
                                break;
                            case "premium_yearly":
                                AnalyticsUtils.logEvent("premium_day_success", "year");
                                break;
                            default:
                                break;
                        }
                        // Every successful subscription, of any period, passes 100 to
                        // buyPackageImg before the success toast.
                        DataBaseManager.getInstance().buyPackageImg(100);
                        Toast.makeText(PremiumActivity.this, getString(R.string.subscribe_succ), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(PremiumActivity.this, "Subscribe failed!", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setPriceText(CustomTextView textView, SkuDetail detail, int period, String weekStr) {
        // The symbol comes from the currency code, and "US$" is shortened to "$" to match the
        // trimmed prices.
        String currency = ProductUtils.getCurrencySymbol(detail.currencyCode);
        if (currency.equals("US$")) {
            currency = "$";
        }
        // Converts micros to units, spreads them over the period in days and multiplies by 7:
        // 9,990,000 micros over 30 days gives 9.99 / 30 × 7 ≈ 2.33, formatted as "2.3".
        float price = (detail.priceAmountMicros / 1000000f) / (float) period * 7f;
        String value = new DecimalFormat("#.0").format(price);
        // The "#.0" pattern prints no leading zero below 1, so 0.5 formats as ".5" and this prefix
        // makes it "0.5".
        if (price < 1) value = StringUtils.concat("0", value);

        String per = currency + value + "/" + weekStr;
        textView.setText(per);
    }


    private void showLoadDialog() {
        if (loadDialog != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after the
            // activity's state is saved, for example when the payment flow brings another screen
            // forward.
            loadDialog.dismissAllowingStateLoss();
            loadDialog = null;
        }
        loadDialog = new PremiumBuyLoadDialog();
        // A fresh instance is shown under a fixed tag each time rather than reusing the dismissed
        // one.
        loadDialog.show(getSupportFragmentManager(), "PremiumBuyLoadDialog");
    }

    private void dismissLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismissAllowingStateLoss();
            loadDialog = null;
        }
    }

    /** Set by the injector; the premium pages take their view models from it. */
    public ViewModelProvider.Factory viewModelFactory;

    /** True when the page was opened from the splash; a purchase then also logs the splash success. */
    public boolean fromSplash;

    /** The page the premium screen shows. */
    public enum PageType {
        Common, SimpleVip, Retain
    }

    /** Called once the gift dialog after a new subscription has closed: the page is done. */
    public void onVipGiftClosed() {
        finish();
    }
}
