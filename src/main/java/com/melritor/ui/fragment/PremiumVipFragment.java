/*
 * Subscription page that wires the week, month and year plan buttons, fills an optional VIP image
 * strip from the cached data bean, paints the title with a gradient and asks the billing layer for
 * product details to show prices. The details arrive in a callback and are kept in skuDetails,
 * which onSubscribe searches to start a purchase for the tapped plan. Until that callback has run,
 * taps do nothing. Both initData and onSubscribe report a join point to TraceAspect before doing
 * their own work.
 */
package com.melritor.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import app.billing3.BillingBootstrap;
import app.billing4.BillingListener;
import billing.AugmentedSkuDetails;
import com.bumptech.glide.Glide;
import com.no.color.R;
import com.melritor.bean.DataBean;
import app.billing.BillingPayApiKt;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentPremiumVipBinding;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.gardebex.ad_common.view.CustomTextView;
import com.obdatra.app.lib.promote.Analytics;
import app.util.CurrencySymbols;
import app.util3.NightModeUtil;
import app.cache2.Cache2;
import app.resources.PremiumUtils;
import app.glide2.GlideRequests;
import app.data.DataFiles;
import org.aspectj.runtime.reflect.Factory;
import app.util3.DebugLog;
import com.melritor.ui.view.LifecyclePresenter;
import ui.touch.TouchScaleListener;
import billing.SkuDetailsInfo;
import com.gardebex.free_diy.view.ClickTrace;
import com.gardebex.free_diy.view.TraceAspect;
import com.gardebex.free_diy.view.EventTrace;
import org.aspectj.lang.JoinPoint;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class PremiumVipFragment extends BasePremiumFragment<LifecyclePresenter, FragmentPremiumVipBinding> {
    /**
     * Set by injectDependencies, and initData reads its "data_bean" entry, so it must be assigned
     * before initData runs.
     */
    public Cache2<String, Object> extras;
    /**
     * Plan buttons in the order week, month, year; onSubscribe tells them apart by view id, not by
     * position.
     */
    public LinearLayout[] buttons;
    /**
     * Filled by the billing query callback in initData; it stays null until then, and onSubscribe
     * returns early while it is null.
     */
    public List<AugmentedSkuDetails> skuDetails;

    /** The app graph hands this page the global cache (the old graph's injectMCache). */
    @Override
    public void injectDependencies() {
        extras = PremiumUtils.adManager.appModule.cache();
    }

    @EventTrace("Enter PremiumActivity")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Tracing runs first, so the event is recorded even when the binding is missing and the
        // method returns at once.
        TraceAspect.aspectOf().beforeEvent(Factory.makeJP(initDataPoint, this, this, savedInstanceState));
        // With no binding, both the base setup and everything below are skipped. Past this check
        // the binding is non-null, so the later null checks always pass and buttons is always
        // assigned.
        if (mViewBinding == null) {
            return;
        }
        super.initData(savedInstanceState);
        // Images load below only while the strip is visible, so hideVipZone also skips those
        // loads.
        if (!MainBonusActivity.hideVipZone) {
            mViewBinding.vipZoneContainer.setVisibility(View.VISIBLE);
        }
        if (mViewBinding != null) {
            LinearLayout priceYearContainer = ((FragmentPremiumVipBinding) mViewBinding).priceYearContainer;
            buttons = new LinearLayout[]{((FragmentPremiumVipBinding) mViewBinding).priceWeekContainer, ((FragmentPremiumVipBinding) mViewBinding).priceMonthContainer, priceYearContainer};
            for (int i = 0; i < 3; i++) {
                buttons[i].setOnClickListener(view -> {
                    onSubscribe(view);
                });
            }
            //初始化数据
            if (mViewBinding != null) {
                Object dataBeanObj = extras.get("data_bean");
                // A missing entry, or anything other than a DataBean, leaves the strip untouched.
                if (dataBeanObj instanceof DataBean
                        && mViewBinding.vipZoneContainer.getVisibility() == View.VISIBLE) {
                    List<String> urlList =
                            ((DataBean) dataBeanObj).mMainBean.mVipBean.allData;
                    // Slots fill left to right. Three or more URLs use the first three, two hide
                    // the third slot, one hides the second and third, and an empty list removes
                    // the whole strip with GONE.
                    if (urlList.size() >= 3) {
                        String networkLeftImg = urlList.get(0);
                        String networkMidImg = urlList.get(1);
                        String networkRightImg = urlList.get(2);
                        loadImage(networkLeftImg, mViewBinding.vipFirst);
                        loadImage(networkMidImg, mViewBinding.vipSecond);
                        loadImage(networkRightImg, mViewBinding.vipThird);
                    } else if (urlList.size() == 2) {
                        String networkLeftImg = urlList.get(0);
                        String networkMidImg = urlList.get(1);
                        loadImage(networkLeftImg, mViewBinding.vipFirst);
                        loadImage(networkMidImg, mViewBinding.vipSecond);
                        mViewBinding.vipThirdContainer.setVisibility(View.INVISIBLE);
                    }
                    else if(urlList.size() == 1) {
                        String networkLeftImg = urlList.get(0);
                        loadImage(networkLeftImg, mViewBinding.vipFirst);
                        mViewBinding.vipSecondContainer.setVisibility(View.INVISIBLE);
                        mViewBinding.vipThirdContainer.setVisibility(View.INVISIBLE);
                    }
                    else {
                        mViewBinding.vipZoneContainer.setVisibility(View.GONE);
                    }
                }
                mViewBinding.vipImgGo.setOnClickListener(v -> {
                    Toast.makeText(v.getContext(), "jump", Toast.LENGTH_LONG).show();
                });
            }
        }
        //标题文字渐变色
        if (mViewBinding != null) {
            // Estimates the title width as text size times character count; for example, a 20px
            // size and 10 characters give a 200px gradient span.
            float width = (mViewBinding.premiumTitle.getPaint().getTextSize()) * (mViewBinding.premiumTitle.getText().length());
            String startColor;
            String endColor;
            if (NightModeUtil.isNightMode(getActivity())) {
                startColor = "#cf6192";
                endColor = "#9a4cc7";
            } else {
                startColor = "#F774AF";
                endColor = "#BA5CF0";
            }
            // The start colour sits at 0 and the end colour at 55% of the span. CLAMP keeps the
            // end colour for the rest of the title; night mode picks the darker pair above.
            Shader mShader = new LinearGradient(0, 0, width, 0, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}, //颜色数组
                    new float[]{0f, 0.55f}, //颜色所在位置
                    Shader.TileMode.CLAMP);
            mViewBinding.premiumTitle.getPaint().setShader(mShader);
            mViewBinding.premiumTitle.invalidate();
        }
        //初始化价格
        FragmentActivity activity = super.getActivity();
        if (activity != null) {
            BillingBootstrap.getInstance();
            // Runs after the billing layer answers, and its list is what onSubscribe searches. A
            // null list leaves skuDetails null, so taps keep doing nothing.
            BillingBootstrap.queryOwnedItems(activity, augmentedSkuDetailsList -> {
                skuDetails = (List<AugmentedSkuDetails>) augmentedSkuDetailsList;
                if (skuDetails == null) {
                    return;
                }
                for (AugmentedSkuDetails augmentedSkuDetails : skuDetails) {
                    if (augmentedSkuDetails == null) {
                        continue;
                    }
                    SkuDetailsInfo priceInfo = BillingPayApiKt.findSingleOffer(augmentedSkuDetails);
                    if (priceInfo == null) {
                        continue;
                    }
                    String sku = priceInfo.productId;
                    // Each product id feeds its plan's price labels, passing the plan length in
                    // days so setPriceText can scale the price to seven days. Entries without a
                    // single offer and unknown ids leave the labels unchanged.
                    switch (sku) {
                        case "premium_weekly_new":
                            setPriceText(((FragmentPremiumVipBinding) mViewBinding).weekPrice, priceInfo, 7, "week");
                            setPriceText(((FragmentPremiumVipBinding) mViewBinding).weekPrice, priceInfo, 7, "week");
                            break;
                        case "premium_monthly":
                            setPriceText(((FragmentPremiumVipBinding) mViewBinding).monthPrice, priceInfo, 30, "month");
                            setPriceText(((FragmentPremiumVipBinding) mViewBinding).preMonthPrice, priceInfo, 30, "month");
                            break;
                        case "premium_yearly":
                            setPriceText(((FragmentPremiumVipBinding) mViewBinding).yearPrice, priceInfo, 365, "year");
                            setPriceText(((FragmentPremiumVipBinding) mViewBinding).preYearPrice, priceInfo, 365, "year");
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        //设置触摸事件
        for (LinearLayout button : buttons) {
            // The early return at the top guarantees that buttons is non-null here.
            button.setOnTouchListener(new TouchScaleListener());
        }
    }

    /**
     * Shows the price as a seven-day amount with one decimal, whatever the unit label says.
     * Example: priceAmountMicros 29,990,000 with period 365 gives 29.99 / 365 * 7 ≈ 0.575, which
     * "#.0" formats as ".6"; the zero is then prefixed, giving "0.6/year" after the symbol. A
     * "US$" symbol is shortened to "$".
     */
    @SuppressLint("SetTextI18n")
    public static void setPriceText(CustomTextView vipPriceOne, SkuDetailsInfo priceInfo, int period, String unit) {
        String originalCurrency = priceInfo.priceCurrencyCode;
        String tempCurrencyCode = CurrencySymbols.getCurrencySymbol(originalCurrency);
        String currencyCode = tempCurrencyCode.equals("US$") ? "$" : tempCurrencyCode;
        float price7 = priceInfo.priceAmountMicros / 1000000.0F;
        float price = (price7 / period) * 7;

        DecimalFormat df = new DecimalFormat("#.0");//格式化到小数点后一位
        String text = df.format(price);
        // The "#.0" pattern drops the leading zero for values below one, so it is put back here.
        if (price < 1)
            text = "0" + text;
        vipPriceOne.setText(currencyCode + text + "/" + unit);
    }

    /**
     * Requests a bitmap because BackgroundTarget casts the resource to Bitmap, and the image lands
     * in the view's background, not its source. Glide.with(this) ties the request to this
     * fragment.
     */
    public final void loadImage(String url, ImageView imageView) {
        BackgroundTarget target = new BackgroundTarget(imageView);
        ((GlideRequests) Glide.with(this))
                .asBitmap()
                .load(DataFiles.getDownloadUrl(url))
                .into(target);

    }

    /**
     * Built once in the static block and combined with each call's arguments through
     * Factory.makeJP for tracing.
     */
    public static final JoinPoint.StaticPart initDataPoint;
    public static final JoinPoint.StaticPart onSubscribePoint;
    static {
        Factory factory = new Factory("PremiumVipFragment.java", PremiumVipFragment.class);
        initDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initData","com.melritor.ui.fragment.PremiumVipFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 58);
        onSubscribePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSubscribe", "com.melritor.ui.fragment.PremiumVipFragment", "android.view.View", "view", "", "void"), 230);
    }

    @ClickTrace
    public void onSubscribe(View view) {
        JoinPoint proceedingJoinPoint = Factory.makeJP(onSubscribePoint, this, this, view);
        TraceAspect.aspectOf().getClass();
        TraceAspect.aspectOf().beforeClick(proceedingJoinPoint);
        String sku = null;
        // Maps the clicked button to its product id and logs the plan. Any other view leaves sku
        // null, which matches no entry below, so the method returns.
        switch (view.getId()) {
            case R.id.price_week_container:
                Analytics.logEvent("premium_day", "week");
                sku = "premium_weekly_new";
                break;
            case R.id.price_month_container:
                Analytics.logEvent("premium_day", "month");
                sku = "premium_monthly";
                break;
            case R.id.price_year_container:
                Analytics.logEvent("premium_day", "year");
                sku = "premium_yearly";
                break;
            default:
                break;
        }
        try {
            FragmentActivity activity = super.getActivity();
            if (activity == null) {
                return;
            }
            if (this.skuDetails == null) {
                return;
            }
            AugmentedSkuDetails targetSkuDetails = null;
            // There is no break, so when several entries share the sku, the last one wins.
            for (AugmentedSkuDetails detail : skuDetails) {
                if (detail.sku.equals(sku)) {
                    targetSkuDetails = detail;
                }
            }
            if (targetSkuDetails == null) {
                return;
            }
            SkuDetailsInfo priceDetails = BillingPayApiKt.findSingleOffer(targetSkuDetails);
            Objects.toString(priceDetails);
            if (priceDetails == null) {
                return;
            }
            BillingBootstrap.getInstance();
            // Launches the purchase for the matched offer's product id and type. The outcome comes
            // back through the listener callbacks below.
            BillingBootstrap.startPurchaseFlow(activity, activity, priceDetails.productId, targetSkuDetails.type,
                    new BillingListener() {

                        public final String sku = priceDetails.productId;

                        @Override
                        public void onLaunchError(@NonNull String msg) {
                            DebugLog.logWithTag("billing_log", "onSubscribe " + priceDetails.productId + " onLaunchError msg = " + msg);
                        }

                        @Override
                        public void onPurchasesUpdatedStart() {
                            // Shows the loading dialog; onPurchasesUpdatedEnd dismisses it on both
                            // outcomes.
                            showBuyLoadDialog();
                        }

                        @Override
                        public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
                            dismissBuyLoadDialog();
                            // On success, logs the plan, calls buyPackageImg with 100, shows a
                            // toast and stores the purchase with its offer details.
                            if (success) {
                                switch (sku) {
                                    case "premium_yearly":
                                        Analytics.logEvent("premium_day_success", "year");
                                        break;
                                    case "premium_monthly":
                                        Analytics.logEvent("premium_day_success", "month");
                                        break;
                                    case "premium_weekly_new":
                                        Analytics.logEvent("premium_day_success", "week");
                                        break;
                                }
                                DataBaseManager.getInstance().buyPackageImg(100);
                                Toast.makeText(activity, PremiumVipFragment.this.getString(R.string.subscribe_succ), Toast.LENGTH_LONG).show();

                                DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, priceDetails);
                            } else {
                                Toast.makeText(activity, "Subscribe failed!", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } catch (Exception error) {
            // An exception during lookup or launch is printed, and the tap ends without a
            // purchase.
            error.printStackTrace();
        }
    }

    @Override
    public final int getViewKey() {
        return 0;
    }

}
