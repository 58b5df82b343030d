/*
 * Builds an in-app store page that sells coin, tool and bundle packs, grants rewards for watched
 * ads and offers the yearly subscription. initData creates a ProductButton for each store product;
 * each one tags its view, holds a PurchaseCallback and is registered in productButtons under its
 * product id. Prices arrive asynchronously in onSkuDetailsLoaded, which attaches skuDetails and
 * price text to the matching buttons and then has updatePriceLabels compute the struck-through
 * original prices. A click reaches onStoreToolClick, which launches the billing flow and, on
 * success, runs the button's callback and refreshes the tool and coin counts. Ad buttons go
 * through onAdToolClick instead, and productButtons is emptied in onDestroyView.
 */
package com.melritor.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;

import com.android.billingclient.api.Purchase;
import app.billing3.BillingBootstrap;
import app.billing4.BillingListener;
import billing.SkuDetailsInfo;
import billing.AugmentedSkuDetails;
import com.no.color.R;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.upload_data.UploadToolData;
import app.billing.BillingPayApiKt;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentPremiumStroreBinding;
import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;
import app.lock.LockFunctionManager;
import com.melritor.ui.dialog.PremiumBuyResultDialog;
import com.gardebex.ad_common.view.CustomTextView;
import ads.nopix.AdHelperHolder.AdHelper;
import app.navigation.ActivityStack;
import org.aspectj.runtime.reflect.Factory;
import app.resources.PremiumUtils;
import com.obdatra.app.lib.promote.Analytics;
import org.aspectj.lang.JoinPoint;
import com.gardebex.free_diy.view.TraceAspect;
import app.util3.DebugLog;
import com.melritor.ui.view.LifecyclePresenter;
import app.cache2.Cache2;
import app.time.Clock;
import com.melritor.ui.activity.DailyBonusActivity;
import com.gardebex.free_diy.view.ScaleTouchListener;
import org.greenrobot.eventbus.Subscribe;
import com.gardebex.free_diy.view.EventMessage;
import com.gardebex.free_diy.view.ClickTrace;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ObroTorFragment extends BasePremiumFragment<LifecyclePresenter, FragmentPremiumStroreBinding> {

    /**
     * Assigned in injectDependencies; the ad lock and the daily-bonus dialogs both use it, so it
     * must be set before any of those clicks happen.
     */
    public LockFunctionManager lockFunctionManager;
    public AdHelper adHelper;

    @Override
    public final boolean isCoinBannerEnabled() {
        return true;
    }

    /**
     * Each instance belongs to exactly one ProductButton, whose constructor sets item, so
     * onPurchaseComplete can read that button's amount and productId.
     */
    public abstract static class PurchaseCallback {
        public ProductButton item;
        public abstract void onPurchaseComplete();
    }

    public static final class CoinPurchaseCallback extends PurchaseCallback {
        @Override
        public final void onPurchaseComplete() {
            // This class is static and has no fragment reference, so it takes the current activity
            // from the stack; the toast is skipped if there is none, but the coins are still
            // credited.
            Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
            if (activity != null) Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
            // Credits the pack size given at registration, e.g. 400 for the coins_400 button.
            DataBaseManager.getInstance().buyPackageImg(item.amount);
        }
    }

    public static final class ResultDialogCallback extends PurchaseCallback {
        public final FragmentManager fragmentManager;
        public ResultDialogCallback(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public final void onPurchaseComplete() {
            // Only shows the result dialog for the bought product id; this callback writes nothing
            // to the database itself.
            PremiumBuyResultDialog.newInstance(item.productId).show(fragmentManager, "PremiumBuyResultDialog");
        }
    }

    /**
     * The first top-up pack: the offer is marked bought (and its card hidden), then 10 of each tool
     * and 400 coins are added.
     */
    public static final class FirstRechargeListener extends PurchaseCallback {
        public final ObroTorFragment fragment;
        public FirstRechargeListener(ObroTorFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onPurchaseComplete() {
            Analytics.logEvent("Topup_purchase_success", "store");
            DataBaseManager.getInstance().updateUserFirstBuy(true);
            DataBaseManager.getInstance().toolPlus(10, 10, 10);
            DataBaseManager.getInstance().buyPackageImg(400);
            // The binding is checked because the purchase can complete after the view is gone.
            if (fragment.mViewBinding != null) fragment.mViewBinding.firstRechargeContainer.setVisibility(View.GONE);
            Activity activity = fragment.getActivity();
            if (activity != null) Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The monthly tool promotion: 10 of each tool (20 for premium users); the purchase time is stored
     * so the offer ends for this month.
     */
    public static final class ToolPackageListener extends PurchaseCallback {
        public final ObroTorFragment fragment;
        public ToolPackageListener(ObroTorFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onPurchaseComplete() {
            Analytics.logEvent("Ptools_purchase_success", "store");
            // Premium users get double, so each of the three tools gets 20 instead of 10.
            int count = PremiumUtils.isPremiumUser() ? 20 : 10;
            DataBaseManager.getInstance().updateUserPromotionTime(Clock.getInstance().currentTime());
            DataBaseManager.getInstance().toolPlus(count, count, count);
            Activity activity = fragment.getActivity();
            if (activity != null) Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
        }
    }

    /** The yearly subscription bought from the remove-ads section. */
    public static final class SubscribeCallback extends PurchaseCallback {
        public final Activity activity;
        public SubscribeCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPurchaseComplete() {
            // Uses the activity captured when initData registered the subscription button.
            Toast.makeText(activity, R.string.subscribe_succ, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The constructor wires the view: scale-on-press feedback, the click handler, and the tag that
     * lets the handler recover amount and productId through view.getTag().
     */
    public static class ProductTag {
        public final int amount;
        public final String productId;

        public ProductTag(int amount, String productId, View target, View.OnClickListener clickListener) {
            this.amount = amount;
            this.productId = productId;
            target.setOnTouchListener(new ScaleTouchListener(0.96f));
            target.setOnClickListener(clickListener);
            target.setTag(this);
        }
    }

    /**
     * skuDetails stays null until store details arrive, and onStoreToolClick ignores clicks until
     * then.
     */
    public static final class ProductButton extends ProductTag {
        public AugmentedSkuDetails skuDetails;
        public final CustomTextView priceView;
        public final PurchaseCallback callback;

        /**
         * The price view itself is the clickable target here, and amount is the quantity the
         * callback grants.
         */
        public ProductButton(CustomTextView priceView, int amount, String productId, View.OnClickListener clickListener, HashMap map, PurchaseCallback callback) {
            super(amount, productId, priceView, clickListener);
            this.priceView = priceView;
            this.callback = callback;
            // Links the callback back to this button, then registers it by product id; registering
            // the same id again replaces the earlier entry.
            callback.item = this;
            map.put(productId, this);
        }

        /**
         * Here the whole button group takes the clicks and priceView only shows the price; amount
         * is 0 because the callback alone decides the grant.
         */
        public ProductButton(CustomTextView priceView, ViewGroup button, String productId, View.OnClickListener clickListener, HashMap map, PurchaseCallback callback) {
            super(0, productId, button, clickListener);
            this.priceView = priceView;
            this.callback = callback;
            callback.item = this;
            map.put(productId, this);
        }
    }

    /**
     * Maps product id to ProductButton. It is filled in initData and in the yearly-plan query
     * callback, read by the price code, and cleared in onDestroyView.
     */
    public final HashMap productButtons = new HashMap();

    /**
     * Static descriptions of the two click handlers; each handler turns its part into a join point
     * for TraceAspect.beforeClick before doing any work.
     */
    public static final JoinPoint.StaticPart onAdToolClickPoint;
    public static final JoinPoint.StaticPart onStoreToolClickPoint;

    static {
        Factory factory = new Factory("ObroTorFragment.java", ObroTorFragment.class);
        onAdToolClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onAdToolClick", "com.melritor.ui.fragment.ObroTorFragment", "android.view.View", "view", "", "void"), 0);
        onStoreToolClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStoreToolClick", "com.melritor.ui.fragment.ObroTorFragment", "android.view.View", "view", "", "void"), 0);
    }

    @SuppressLint("SetTextI18n")
    public final void updatePriceLabels() {
        if (mViewBinding == null || productButtons == null) return;
        ProductButton bomb =  (ProductButton) productButtons.get("bomb_package_id");
        ProductButton bucket = (ProductButton) productButtons.get("bucket_package_id");
        ProductButton wand = (ProductButton) productButtons.get("wand_package_id");
        ProductButton coin400 = (ProductButton) productButtons.get("coins_400");
        // A pack without details adds nothing, so if none are loaded the label shows 0.0 with an
        // empty currency.
        long amount = 0;
        // The currency shown is the one from the last pack that had an offer.
        String currency = "";
        if (bomb != null && bomb.skuDetails != null) {
            SkuDetailsInfo offerDetails = BillingPayApiKt.findSingleOffer(bomb.skuDetails);
            if (offerDetails != null) {
                amount = offerDetails.priceAmountMicros;
                currency = offerDetails.priceCurrencyCode;
            }
        }
        if (wand != null && wand.skuDetails != null) {
            SkuDetailsInfo offerDetails = BillingPayApiKt.findSingleOffer(wand.skuDetails);
            if (offerDetails != null) {
                amount += offerDetails.priceAmountMicros;
                currency = offerDetails.priceCurrencyCode;
            }
        }
        if (bucket != null && bucket.skuDetails != null) {
            SkuDetailsInfo offerDetails = BillingPayApiKt.findSingleOffer(bucket.skuDetails);
            if (offerDetails != null) {
                amount += offerDetails.priceAmountMicros;
                currency = offerDetails.priceCurrencyCode;
            }
        }
        float price = amount * 1.0f / 1E06F;
        // Only the USD code is turned into a symbol; any other code is shown as the three-letter
        // code.
        if ("USD".equals(currency)) {
            currency = "$";
        }
        mViewBinding.promotionsOriPrice.setText(currency + price);
        // The coin pack only adds to the running total; the currency from the tool packs is kept.
        if (coin400 != null) {
            SkuDetailsInfo offerDetails = BillingPayApiKt.findSingleOffer(coin400.skuDetails);
            if (offerDetails != null) {
                amount += offerDetails.priceAmountMicros;
            }
        }
        price = amount * 1.0f / 1E06F;
        mViewBinding.firstOriPrice.setText(currency + price);
    }

    /**
     * Receives the store details from the billing callback. Each detail whose sku has a registered
     * button gives that button its price text and skuDetails, which makes the button purchasable;
     * details for unknown skus are ignored.
     */
    public final void onSkuDetailsLoaded(List<AugmentedSkuDetails> skuDetailsList) {
        if (!CommonDataBase.isMainThread()) {
            // The billing callback may run off the main thread, so the method posts itself to the
            // main looper before touching any views.
            new Handler(Looper.getMainLooper()).post(() -> onSkuDetailsLoaded(skuDetailsList));
            return;
        }
        try {
            if (mViewBinding == null) return;
            if (skuDetailsList != null) {
                for (AugmentedSkuDetails skuDetails: skuDetailsList) {
                    if (productButtons == null) break;
                    ProductButton button = (ProductButton) productButtons.get(skuDetails.sku);
                    if (button != null) {
                        SkuDetailsInfo offerDetails = BillingPayApiKt.findSingleOffer(skuDetails);
                        // A product with no single offer or no price text is skipped, so its
                        // button stays unclickable.
                        if (offerDetails == null) continue;
                        String text = offerDetails.price;
                        if (text == null) continue;
                        if ("USD".equals(offerDetails.priceCurrencyCode)) {
                            // Rewrites the offer's own price string, e.g. "US$0.99" becomes
                            // "$0.99", so the shorter form is what gets displayed.
                            offerDetails.price = text.replace("US", "");
                        }
                        button.priceView.setText(offerDetails.price);
                        button.skuDetails = skuDetails;
                    }
                }
            }
            // Runs after the loop so the bundle totals use every price that was just attached.
            updatePriceLabels();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**刷新道具数量显示*/
    public final void refreshToolCounts() {
        // Counts are read from the database on every call, so this can be used as a refresh after
        // any grant.
        if (mViewBinding == null) return;
        UploadToolData toolData = DataBaseManager.getInstance().getTools();

        mViewBinding.promotionMyBomb.setText(String.valueOf(toolData.getBomb()));
        mViewBinding.promotionMyBucket.setText(String.valueOf(toolData.getBucket()));
        mViewBinding.promotionMyWand.setText(String.valueOf(toolData.getWand()));

        mViewBinding.promotionMyCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
    }

    public Cache2<String, Object> resultCache;
    /** The app graph hands this page the lock manager and the global cache (as the old graph did). */
    @Override
    public void injectDependencies() {
        lockFunctionManager = PremiumUtils.adManager.lockFunctionProvider.get();
        resultCache = PremiumUtils.adManager.appModule.cache();
    }

    @Override
    public final void initData(Bundle savedData) {
        // Order matters: counts are shown first, then every button is registered, offers are
        // hidden or struck through, and only then are prices requested, because their arrival
        // looks the buttons up in productButtons.
        super.initData(savedData);
        if (mViewBinding == null) return;
        refreshToolCounts();
        // Rechecked because refreshToolCounts runs on an existing view but the binding may still
        // be gone by now.
        if (mViewBinding == null) return;
        // 金币
        new ProductButton(mViewBinding.packageCoinBuyCoin2, 180, "coins_180", this::onStoreToolClick, productButtons, new CoinPurchaseCallback());
        new ProductButton(mViewBinding.packageCoinBuyCoin3, 400, "coins_400", this::onStoreToolClick, productButtons, new CoinPurchaseCallback());
        new ProductButton(mViewBinding.packageCoinBuyCoin4, 960, "coins_960", this::onStoreToolClick, productButtons, new CoinPurchaseCallback());
        new ProductButton(mViewBinding.packageCoinBuyCoin5, 1500, "coins_1500", this::onStoreToolClick, productButtons, new CoinPurchaseCallback());
        new ProductButton(mViewBinding.packageCoinBuyCoin6, 3000, "coins_3000", this::onStoreToolClick, productButtons, new CoinPurchaseCallback());
        // 道具
        FragmentManager fragmentManager = getChildFragmentManager();
        // All tool packs share the child fragment manager for their result dialog. The amounts are
        // the pack sizes, e.g. wand packs of 5, 13, 20, 28 and 36.
        new ProductButton(mViewBinding.promotionToolBomb2, 10, "bomb_package_id", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        new ProductButton(mViewBinding.promotionToolBomb3, 25, "bomb_package_medium", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        new ProductButton(mViewBinding.promotionToolBucket2, 10, "bucket_package_id", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        new ProductButton(mViewBinding.promotionToolBucket3, 25, "bucket_package_medium", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        new ProductButton(mViewBinding.promotionToolWand2, 5, "wand_package_id", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        new ProductButton(mViewBinding.promotionToolWand3, 13, "wand_package_medium", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        new ProductButton(mViewBinding.promotionToolWand4, 20, "wand_20", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        new ProductButton(mViewBinding.promotionToolWand5, 28, "wand_28", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        new ProductButton(mViewBinding.promotionToolWand6, 36, "wand_36", this::onStoreToolClick, productButtons, new ResultDialogCallback(fragmentManager));
        // 礼包
        new ProductButton(mViewBinding.firstDiscountPrice, mViewBinding.firstRechargeButton, "first_top_up", this::onStoreToolClick, productButtons, new FirstRechargeListener(this));
        new ProductButton(mViewBinding.promotionsDiscountPrice, mViewBinding.promotionsButton, "tool_package_30", this::onStoreToolClick, productButtons, new ToolPackageListener(this));

        // ad buttons
        new ProductTag(10, "coin_ad", mViewBinding.packageCoinBuyCoin1, this::onAdToolClick);
        // Ad tags are plain ProductTags with no price or callback. Only coin_ad uses its amount
        // directly; the others only open the result dialog.
        new ProductTag(3, "bomb_ad", mViewBinding.promotionToolBomb1, this::onAdToolClick);
        new ProductTag(3, "bucket_ad", mViewBinding.promotionToolBucket1, this::onAdToolClick);
        new ProductTag(1, "wand_ad", mViewBinding.promotionToolWand1, this::onAdToolClick);

        // The first top-up offer stays hidden once the stored first-buy flag is set.
        if (DataBaseManager.getInstance().isUserFirstBuy()) {
            mViewBinding.firstRechargeContainer.setVisibility(View.GONE);
        }
        // The monthly tool bundle is shown only when BannerBean.getFirstFridayInMonth() returns
        // true.
        if (!BannerBean.getFirstFridayInMonth()) {
            mViewBinding.promotionPromotionContainer.setVisibility(View.GONE);
        }

        Paint paint = mViewBinding.firstOriPrice.getPaint();
        // setFlags replaces every paint flag, so anti-aliasing has to be switched back on after
        // the strike-through is set.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);
        paint = mViewBinding.promotionsOriPrice.getPaint();
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);

        FragmentActivity activity = getActivity();
        // Without an activity, no prices are loaded and the bonus and subscription controls are
        // never wired.
        if (activity == null) return;
        // load skus
        BillingBootstrap.getInstance();
        // Starts billing with an empty list; the details come back through the lambda into
        // onSkuDetailsLoaded, which handles being called off the main thread.
        BillingBootstrap.launchBilling(activity, new ArrayList<>(), (list, success) -> onSkuDetailsLoaded(list));

        //活动
        mViewBinding.tiger.setOnClickListener(view -> DailyBonusActivity.showTigerLuckyDialog(activity, lockFunctionManager, rewardTask -> refreshToolCounts()));
        // The wheel refreshes counts when its dialog is dismissed; if no dialog is returned,
        // nothing is attached.
        mViewBinding.wheel.setOnClickListener(view -> {
            MaterialDialog dialog = DailyBonusActivity.showWheelLuckyDialog(activity, lockFunctionManager);
            if (dialog != null) dialog.setOnDismissListener(d -> refreshToolCounts());
        });
        mViewBinding.gashaponPlay.setOnClickListener(view -> DailyBonusActivity.showGashaponDialog(activity, lockFunctionManager, d -> refreshToolCounts()));

        //年度订阅
        // Once the yearly plan's details arrive, the remove-ads section buys it as a store product.
        BillingPayApiKt.querySkuDetails(activity, "premium_yearly_new", details -> {
            if (details != null && mViewBinding != null) {
                // skuDetails is set right away, so the remove-ads button can be bought without
                // waiting for onSkuDetailsLoaded; priceView is null because this button shows no
                // price.
                new ProductButton(null, mViewBinding.removeAd, "premium_yearly_new", this::onStoreToolClick, productButtons, new SubscribeCallback(activity)).skuDetails = details;
            }
            // The Kotlin callback type expects Unit as its return value.
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops every button so that clicks and price updates no longer reach views from the
        // destroyed layout.
        productButtons.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mViewBinding == null) return;
        // Checked on every resume so the remove-ads section disappears once the user is premium,
        // for example after coming back from a subscription purchase.
        if (PremiumUtils.isPremiumUser()) {
            mViewBinding.removeAd.setVisibility(View.GONE);
        } else {
            mViewBinding.removeAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getViewKey() {
        return 1;
    }

    @ClickTrace
    private void onAdToolClick(View view) {
        TraceAspect aspectProxy = TraceAspect.aspectOf();
        // Reports the click to the trace aspect before the ad is shown, using the static part
        // built in the static initializer.
        aspectProxy.beforeClick(Factory.makeJP(onAdToolClickPoint, this, this, view));

        LockDialogKt.showLockWithListener(lockFunctionManager, new NoOpAdListener() {
            @Override
            public final void onAdFinishWatched() {
                Object tag = view.getTag();
                if (tag instanceof ProductTag) {
                    ProductTag button = (ProductTag) tag;
                    // The event name depends on premium status, matching the doubled grants
                    // premium users get.
                    if (PremiumUtils.isPremiumUser()) {
                        Analytics.logEvent("tools_purchase_x2", button.productId);
                    } else {
                        Analytics.logEvent("tools_purchase", button.productId);
                    }
                    StringBuilder builder = new StringBuilder("onAdToolClick unlock = ").append(button.productId).append(" count = ");
                    DebugLog.logWithTag("zjx", builder.append(button.amount).toString());
                    String productId = button.productId;
                    if (productId.equals("coin_ad")) {
                        DataBaseManager.getInstance().buyPackageImg(button.amount);
                        Analytics.logEvent("ad_done_total", "10coin_store");
                        refreshToolCounts();
                    } else {
                        // 奖励弹窗提示
                        PremiumBuyResultDialog.newInstance(productId).show(getChildFragmentManager(), "PremiumBuyResultDialog");
                    }
                }
            }
        });
    }

    @ClickTrace
    public void onStoreToolClick(View view) {
        TraceAspect aspectProxy = TraceAspect.aspectOf();
        aspectProxy.beforeClick(Factory.makeJP(onStoreToolClickPoint, this, this, view));

        Object tag = view.getTag();
        if (!(tag instanceof ProductButton)) return;
        final ProductButton button = (ProductButton)tag;
        // No details means the price has not loaded yet, so the click does nothing.
        if (button.skuDetails == null) return;

        try {
            FragmentActivity activity = getActivity();
            if (activity == null) return;

            SkuDetailsInfo offer = BillingPayApiKt.findSingleOffer(button.skuDetails);
            if (offer == null) return;

            // launch billing flow
            BillingBootstrap.getInstance();
            // getInstance() is called right before launching, so a dropped billing connection is
            // retried on every click.
            BillingBootstrap.startPurchaseFlow(activity, activity, offer.productId, button.skuDetails.type, new BillingListener() {
                @Override
                public final void onPurchasesUpdatedStart() {
                    DebugLog.logWithTag("zjx", "launchBillingFlow sku = " + offer.productId + " onPurchasesUpdated");
                    // Dismissing first keeps a second loading dialog from stacking on top of one
                    // that is already showing.
                    dismissBuyLoadDialog();
                    showBuyLoadDialog();
                }

                @Override
                public final void onLaunchError(@NonNull String msg) {
                    DebugLog.logWithTag("zjx", "onStoreToolClick onLaunchError msg = ".concat(msg));
                }

                @Override
                public final void onPurchasesUpdatedEnd(boolean isBillAvailable, Purchase purchase) {
                    DebugLog.logWithTag("zjx", "launchBillingFlow sku = " + offer.productId + " onDetailsBuySuccess");
                    dismissBuyLoadDialog();
                    // Only a confirmed purchase logs the event, grants through the button's
                    // callback, refreshes the counts and records the purchase; otherwise a failure
                    // toast is shown and nothing is granted.
                    if (isBillAvailable) {
                        if (PremiumUtils.isPremiumUser()) {
                            Analytics.logEvent("tools_purchase_x2", offer.productId);
                        } else {
                            Analytics.logEvent("tools_purchase", offer.productId);
                        }
                        if (button.callback != null) button.callback.onPurchaseComplete();
                        refreshToolCounts();
                        DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, offer);
                    } else {
                        Toast.makeText(activity, "confirm purchase failed", Toast.LENGTH_LONG).show();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onToolAdGetReward(EventMessage event) {
        if (event.type.equals("COLOR_TOOL_REWARDS")) {
            refreshToolCounts();
        }
    }

    /**
     * Lets code outside this class trigger the private ad-click handler, with the same tracing and
     * lock flow.
     */
    public static void dispatchAdToolClick(ObroTorFragment fragment, View view) {
        fragment.onAdToolClick(view);
    }
}
