/*
 * Holds the state of the premium store screen and turns billing product data into the prices and
 * offers it shows. initData restores the retain counter and offer timestamp, then asks the billing
 * layer for in-app and subscription details. The in-app callback fills coin, tool and bundle
 * prices. The subscription callback stores base plans and offer plans in the companion fields and
 * derives per-week prices and savings. handleRetain advances retainCount and opens a five-minute
 * window that getPremiumDiscountType, isYearOfferActive and isMonthOfferActive read. subscribe
 * launches a purchase and, on success, grants items, logs analytics, restores the undiscounted
 * offers and starts a data refresh.
 */
package com.melritor.viewModel

import com.no.color.R
import analytics.AnalyticsEvents
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import billing.AugmentedSkuDetails
import billing.SkuDetailsInfo
import app.bootstrap.GuideDataLoader
import app.cache2.Cache2
import app.callbacks.TownObserver
import com.android.billingclient.api.Purchase
import com.telbelix.vick.integration.EventBusManager
import com.melritor.base.BaseViewModel
import com.melritor.bean.DataBean
import com.melritor.bean.banner_data.BannerBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.ui.dialog.NewVipGiftDialog
import com.melritor.ui.kt_activity.MainBonusActivity
import app.ui.click.EventPoster
import app.billing2.CountdownController
import app.billing2.FormatUtils
import app.billing2.PremiumRetainPrefs
import helper.roundToTwoDecimals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billing4.BillingListener
import app.lock.LockFunctionManager
import app.util3.DebugLog
import app.model.PremiumDiscountType
import app.model.PriceDetailsInfo
import app.model.ToolInfoBean
import app.model.ToolInfoType
import app.common.PreferenceHelpersKt as PreferenceHelpers
import app.resources.PremiumUtils
import analytics.AnalyticsEvents as PremiumEvents
import app.billing3.BillingBootstrap
import analytics.DesignEvents
import kotlin.math.roundToInt

/**
 * Exposes each piece of screen state as a private MutableStateFlow with a public read-only
 * StateFlow beside it. A few flows are public mutable fields and can be written from outside.
 */
class PremiumViewModel : BaseViewModel() {

    /**
     * Set at the end of the subscription callback when a year offer type was applied.
     * isYearOfferActive returns it directly when called with useShownState = true.
     */
    var yearOfferShown: Boolean = false
    /**
     * Month counterpart of yearOfferShown, read by isMonthOfferActive(useShownState = true).
     */
    var monthOfferShown: Boolean = false
    /**
     * notifyGlobalRefresh only checks this for null before calling the static
     * GuideDataLoader.loadGuideData, so it works as an on/off switch for that load.
     */
    var dataHelper: GuideDataLoader? = null

    /**
     * Start, in epoch milliseconds, of the five-minute offer window. handleRetain sets it and
     * saves it to PremiumRetainPrefs, and initData reads it back. When it is 0, the window check
     * fails unless a memory-only check is requested.
     */
    var lastRefreshTime: Long = 0
    /**
     * Number of times the retain flow has run, saved with the window time. getPremiumDiscountType
     * maps it to an offer tier, and purchase analytics embeds it.
     */
    var retainCount = 0
    /**
     * Only resetOffers writes this, setting it to true after a successful purchase.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState
    /**
     * Selected store tab. The subscription callback moves it to 2 when a year offer applies.
     */
    private val tabIndex = MutableStateFlow(0)
    val tabIndexFlow: StateFlow<Int> = tabIndex
    /**
     * handleRetain toggles this flag: it sets it when the retain page is shown again without a new
     * round, and clears it when a new round starts.
     */
    private val isPageVisible = MutableStateFlow(false)
    val isPageVisibleFlow: StateFlow<Boolean> = isPageVisible
    /**
     * Starts as Common. handleRetain switches it to Retain, and the gift-dialog dismissal in
     * subscribe reads it.
     */
    private val pageType = MutableStateFlow(PremiumActivity.PageType.Common)
    val pageTypeFlow: StateFlow<PremiumActivity.PageType> = pageType
    /**
     * Placeholder US-dollar prices show until the in-app callback finds a matching productId and
     * writes the store price into each entry's price state. Entries with no store match keep the
     * placeholder.
     */
    private val coinProducts = MutableStateFlow<List<ToolInfoBean>>(listOf(
        ToolInfoBean(ToolInfoType.Coin, mutableStateOf("$0.99"), 10, R.drawable.package_coin_buy_coin_1_new, "coin_ad", true),
        ToolInfoBean(ToolInfoType.Coin, mutableStateOf("$0.99"), 180, R.drawable.package_coin_buy_coin_2_new, "coins_180", false),
        ToolInfoBean(ToolInfoType.Coin, mutableStateOf("$3.99"), 960, R.drawable.package_coin_buy_coin_3_new, "coins_960", false),
        ToolInfoBean(ToolInfoType.Coin, mutableStateOf("$7.99"), 3000, R.drawable.package_coin_buy_coin_4_new, "coins_3000", false),
        ToolInfoBean(ToolInfoType.Coin, mutableStateOf("$9.99"), 4000, R.drawable.package_coin_buy_coin_5_new, "coins_4000", false),
        ToolInfoBean(ToolInfoType.Coin, mutableStateOf("$19.99"), 8200, R.drawable.package_coin_buy_coin_6_new, "coins_8200", false),
    ))
    /**
     * The list itself is never replaced; prices change inside the existing entries through their
     * mutableStateOf fields.
     */
    val coinProductsFlow: StateFlow<List<ToolInfoBean>> = coinProducts
    /**
     * The list is built once, when the view model is created, so the hint packs are present only
     * if the user was premium at that moment. A later upgrade does not add them to this instance.
     */
    private val toolProducts = MutableStateFlow(
        buildList<ToolInfoBean> {
            // Premium users get six hint packs ahead of the bomb, bucket and wand packs. Other
            // users see only the latter.
            if (FormatUtils.isPremiumUser()) {
                addAll(
                    mutableListOf(
                        ToolInfoBean(ToolInfoType.Hint, mutableStateOf("$0.99"), 20, R.drawable.img_hint_store_20, "hint_20", false),
                        ToolInfoBean(ToolInfoType.Hint, mutableStateOf("$1.99"), 55, R.drawable.img_hint_store_55, "hint_55", false),
                        ToolInfoBean(ToolInfoType.Hint, mutableStateOf("$2.99"), 80, R.drawable.img_hint_store_80, "hint_80", false),
                        ToolInfoBean(ToolInfoType.Hint, mutableStateOf("$4.99"), 150, R.drawable.img_hint_store_150, "hint_150", false),
                        ToolInfoBean(ToolInfoType.Hint, mutableStateOf("$6.99"), 220, R.drawable.img_hint_store_220, "hint_220", false),
                        ToolInfoBean(ToolInfoType.Hint, mutableStateOf("$9.99"), 350, R.drawable.img_hint_store_350, "hint_350", false),
                    )
                )
            }
            // These twelve entries are always present. Their order sets the display order: three
            // bomb packs, three bucket packs, then six wand packs.
            addAll(
                listOf(
                    ToolInfoBean(ToolInfoType.Bomb, mutableStateOf("$0.99"), 3, R.drawable.promotion_tool_bomb_1_new, "bomb_ad", true),
                    ToolInfoBean(ToolInfoType.Bomb, mutableStateOf("$0.99"), 10, R.drawable.promotion_tool_bomb_2_new, "bomb_package_id", false),
                    ToolInfoBean(ToolInfoType.Bomb, mutableStateOf("$1.99"), 25, R.drawable.promotion_tool_bomb_3_new, "bomb_package_medium", false),
                    ToolInfoBean(ToolInfoType.Bucket, mutableStateOf("$0.99"), 3, R.drawable.promotion_tool_bucket_1_new, "bucket_ad", true),
                    ToolInfoBean(ToolInfoType.Bucket, mutableStateOf("$0.99"), 10, R.drawable.promotion_tool_bucket_2_new, "bucket_package_id", false),
                    ToolInfoBean(ToolInfoType.Bucket, mutableStateOf("$1.99"), 25, R.drawable.promotion_tool_bucket_3_new, "bucket_package_medium", false),
                    ToolInfoBean(ToolInfoType.Wand, mutableStateOf("$0.99"), 1, R.drawable.promotion_tool_wand_1_new, "wand_ad", true),
                    ToolInfoBean(ToolInfoType.Wand, mutableStateOf("$0.99"), 5, R.drawable.promotion_tool_wand_2_new, "wand_package_id", false),
                    ToolInfoBean(ToolInfoType.Wand, mutableStateOf("$2.99"), 20, R.drawable.promotion_tool_wand_3_new, "wand_20", false),
                    ToolInfoBean(ToolInfoType.Wand, mutableStateOf("$4.99"), 36, R.drawable.promotion_tool_wand_4_new, "wand_36", false),
                    ToolInfoBean(ToolInfoType.Wand, mutableStateOf("$6.99"), 54, R.drawable.promotion_tool_wand_5_new, "wand_54", false),
                    ToolInfoBean(ToolInfoType.Wand, mutableStateOf("$9.99"), 85, R.drawable.promotion_tool_wand_6_new, "wand_85", false),
                )
            )
        }
    )
    /**
     * As with coins, the in-app callback updates prices in place and never emits a new list.
     */
    val toolProductsFlow: StateFlow<List<ToolInfoBean>> = toolProducts
    /**
     * Only the productId is set at first. It is the key the subscription callback and subscribe
     * match on, and the empty price strings stay until billing data arrives.
     */
    private val weeklyProduct = MutableStateFlow(PriceDetailsInfo("", "", "", "premium_weekly_new", null))
    val weeklyProductFlow: StateFlow<PriceDetailsInfo> = weeklyProduct
    /**
     * Replaced by the subscription callback with either the full monthly price or, while a month
     * offer tier applies, the discounted offer.
     */
    private val monthlyOffer = MutableStateFlow(PriceDetailsInfo("", "", "", "premium_monthly_offer", null))
    val monthlyOfferFlow: StateFlow<PriceDetailsInfo> = monthlyOffer
    /**
     * Undiscounted copy of the monthly card, built in a separate object. resetOffers can then
     * restore it after the shown card has been changed to an offer price.
     */
    private var monthlyOfferDefault: PriceDetailsInfo = PriceDetailsInfo("", "", "", "premium_monthly_offer", null)
    /**
     * Year counterpart of monthlyOffer. It takes the discounted plan for any of the three year
     * tiers.
     */
    private val yearlyOffer = MutableStateFlow(PriceDetailsInfo("", "", "", "premium_yearly_offer", null))
    val yearlyOfferFlow: StateFlow<PriceDetailsInfo> = yearlyOffer
    /**
     * Undiscounted yearly card restored by resetOffers. Until the subscription callback runs, it
     * holds only the productId.
     */
    private var yearlyOfferDefault: PriceDetailsInfo = PriceDetailsInfo("", "", "", "premium_yearly_offer", null)
    /**
     * Filled from removeAdPriceDetails once the subscription callback sees the
     * yearly_premium_vip_new base plan.
     */
    private val removeAdProduct = MutableStateFlow(PriceDetailsInfo("", "", "", "yearly_premium_vip_new", null))
    val removeAdProductFlow: StateFlow<PriceDetailsInfo> = removeAdProduct
    /**
     * Updated only when all four bundle components are priced and first_top_up itself is found
     * among the in-app products.
     */
    val firstTopUp = MutableStateFlow(PriceDetailsInfo("", "", "", "first_top_up", null))
    val firstTopUpFlow: StateFlow<PriceDetailsInfo> = firstTopUp
    /**
     * Updated under the same four-component condition, with its second field set to the three-item
     * total.
     */
    val toolPackage30 = MutableStateFlow(PriceDetailsInfo("", "", "", "tool_package_30", null))
    val toolPackage30Flow: StateFlow<PriceDetailsInfo> = toolPackage30
    /**
     * Every in-app product detail keyed by productId, in the order first seen. Entries are never
     * removed. A later callback with the same productId overwrites the earlier entry.
     */
    val allPurchaseItems = LinkedHashMap<String, SkuDetailsInfo>()

    /**
     * refreshToolCounts fills these five counters from the database. They start at 0 until it
     * first runs in initData.
     */
    private val hintCount = MutableStateFlow(0)
    private val bombCount = MutableStateFlow(0)
    private val bucketCount = MutableStateFlow(0)
    private val wandCount = MutableStateFlow(0)
    private val coinCount = MutableStateFlow(0)
    val hintCountFlow: StateFlow<Int> = hintCount.asStateFlow()
    val bombCountFlow: StateFlow<Int> = bombCount.asStateFlow()
    val bucketCountFlow: StateFlow<Int> = bucketCount.asStateFlow()
    val wandCountFlow: StateFlow<Int> = wandCount.asStateFlow()
    val coinCountFlow: StateFlow<Int> = coinCount.asStateFlow()
    /**
     * Set by setRefreshing, including when a purchase update starts. notifyGlobalRefresh clears it
     * after its background work and callback.
     */
    @JvmField val refreshing = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshing.asStateFlow()
    /**
     * Evaluated once, at construction; a top-up purchase clears it.
     */
    @JvmField val showFirstBuyOffer = MutableStateFlow(!DataBaseManager.getInstance().isUserFirstBuy)
    val showFirstBuyOfferFlow: StateFlow<Boolean> = showFirstBuyOffer.asStateFlow()
    /**
     * Computed once, at construction; a promotion purchase clears it.
     */
    @JvmField val isFridayOffer = MutableStateFlow(BannerBean.getFirstFridayInMonth())
    val isFridayOfferFlow: StateFlow<Boolean> = isFridayOffer.asStateFlow()
    /**
     * Read once, at construction, as the inverse of the ad-free state. resetOffers turns it off
     * after a purchase.
     */
    private val showAdsFlag = MutableStateFlow(!PremiumUtils.isAdFree())
    val showAdsFlagFlow: StateFlow<Boolean> = showAdsFlag.asStateFlow()
    /**
     * Starts as the plain cancel-anytime text. When a discount tier is applied, the offer
     * description is placed above this text on a new line.
     */
    private val cancelAnytimeText = MutableStateFlow(PremiumUtils.getContext().getString(R.string.cancel_at_anytime))
    val cancelAnytimeTextFlow: StateFlow<String> = cancelAnytimeText.asStateFlow()
    /**
     * True only when the launching DataBean has benefits and MainBonusActivity is not currently
     * showing. It is set in initData.
     */
    private val showRetainBanner = MutableStateFlow(false)
    val showRetainBannerFlow: StateFlow<Boolean> = showRetainBanner.asStateFlow()
    /**
     * At most the first three entries of the VIP bean's allData list, taken from the DataBean
     * passed in intentExtras.
     */
    private val benefitList = MutableStateFlow(emptyList<String>())
    val benefitListFlow: StateFlow<List<String>> = benefitList.asStateFlow()
    /**
     * The yearly_premium_vip_new base plan captured by the subscription callback. It stays null
     * until that product arrives as a single-entry list.
     */
    var removeAdPriceDetails: SkuDetailsInfo? = null
    /**
     * Key-value extras shared with the screen. initData reads "data_bean", and notifyGlobalRefresh
     * writes a fresh bean under the same key.
     */
    var intentExtras: Cache2<String, Any>? = null
    var lockFunctionManager: LockFunctionManager? = null

    /**
     * Returns Common unless an offer window is active and the user is not ad-free. Month is tested
     * first, so month tiers win when both offers are active. Examples: month active with
     * retainCount 2 gives MonthOfferTwo, and with 3 gives MonthOfferOne. Year active with 3 gives
     * YearOfferThree, and with 5 gives YearOfferOne. A count of 0 gives Common.
     */
    private fun getPremiumDiscountType(): PremiumDiscountType {
        return when {
            // isMonthOfferActive uses the default arguments here, so the five-minute window from
            // lastRefreshTime must still be open.
            isMonthOfferActive() && !PremiumUtils.isAdFree() -> {
                when (retainCount) {
                    // Any positive count other than 2, including counts above 2, falls to the
                    // first month tier.
                    2 -> PremiumDiscountType.MonthOfferTwo
                    in 1..Int.MAX_VALUE -> PremiumDiscountType.MonthOfferOne
                    else -> PremiumDiscountType.Common
                }
            }

            // Reached only when no month offer is active. It uses the same window and
            // price-availability rules for the three year plans.
            isYearOfferActive() && !PremiumUtils.isAdFree() -> {
                when (retainCount) {
                    3 -> PremiumDiscountType.YearOfferThree
                    2 -> PremiumDiscountType.YearOfferTwo
                    in 1..Int.MAX_VALUE -> PremiumDiscountType.YearOfferOne
                    else -> PremiumDiscountType.Common
                }
            }

            else -> PremiumDiscountType.Common
        }
    }

    /**
     * Runs one retain round, or re-shows the retain page. Re-showing happens only on a later entry
     * with retainCount already 2, all year offer prices loaded (the window is ignored through the
     * memory-only check) and the page hidden. Every other case starts a new round that persists
     * the count and time.
     */
    fun handleRetain(premiumActivity: PremiumActivity, isFirstEntry: Boolean) {
        if (!isFirstEntry && retainCount == 2 && isYearOfferActive(true) && !isPageVisible.value
        ) {
            // This branch leaves retainCount, the timer and the saved preferences as they are;
            // only the page becomes visible.
            isPageVisible.value = true
        } else {
            if (isPageVisible.value) {
                // Hides the page first so the following Retain page type starts from a hidden
                // state.
                isPageVisible.value = false
            }
            // Incremented before the discount type is computed, so the report and the later offer
            // tier use the new count. For example, 1 becomes 2, which selects MonthOfferTwo or
            // YearOfferTwo.
            retainCount++
            lastRefreshTime = System.currentTimeMillis()
            // 5 * 60 * 1000 = 300,000 ms, the same length the isYearOfferActive and
            // isMonthOfferActive window checks use against lastRefreshTime.
            CountdownController.startCountdown(5 * 60 * 1000L)

            // Both values are saved so initData can restore the round and the open window when the
            // screen is recreated.
            PremiumRetainPrefs.setLastShowPremiumRetainTime(lastRefreshTime)
            PremiumRetainPrefs.setShowPremiumRetainCount(retainCount)
            // lastRefreshTime was just set to now, so the window is open here. The reported type
            // then depends only on loaded offer prices, ad-free state and the new count.
            DesignEvents.reportPremiumLeave(getPremiumDiscountType(), retainCount)
            // Clears the splash origin, so a purchase from the retain page does not log the splash
            // success event.
            premiumActivity.fromSplash = false
            pageType.value = PremiumActivity.PageType.Retain
        }
    }

    /**
     * Needs to run before the billing callbacks fire. It restores retainCount and lastRefreshTime
     * first because both callbacks call getPremiumDiscountType. It then fills benefits and tool
     * counts and registers the in-app and subscription observers on the IO dispatcher.
     */
    fun initData(premiumActivity: PremiumActivity) {
        lastRefreshTime = PremiumRetainPrefs.getLastShowPremiumRetainTime()
        retainCount = PremiumRetainPrefs.getShowPremiumRetainCount()
        // A missing key or a value that is not a DataBean leaves the benefit list empty and the
        // banner hidden.
        intentExtras?.get("data_bean")?.let { bean ->
            if (bean is DataBean) {
                // take(3) keeps at most three items, and fewer if allData is shorter.
                val benefit = bean.mMainBean.mVipBean.allData.take(3)
                benefitList.value = benefit
                showRetainBanner.value = !MainBonusActivity.isShowing &&
                        benefitList.value.isNotEmpty()
            }
        }
        // Loads local counts at once so the header does not show zeros while billing data is
        // fetched.
        refreshToolCounts()
        viewModelScope.launch(Dispatchers.IO) {
            // The in-app query is given an empty id list. Prices are then matched by productId
            // against whatever details the callback receives.
            BillingBootstrap.getInstance().getInAppData(
                premiumActivity,
                arrayListOf(),
                TownObserver(Observer<List<AugmentedSkuDetails>?> { multiProductDetailsList ->
                    if (multiProductDetailsList == null) {
                        // A null result only logs, which leaves every placeholder price in place.
                        DebugLog.logWithTag("zjx", "updateProductInfo: getInAppData details is null")
                    } else {
                        // Flattens every detail list in every extras map into allPurchaseItems.
                        // Null details and blank productIds are skipped.
                        multiProductDetailsList.forEach { multiProductDetails ->
                            // 获取完整的productDetails信息
                            multiProductDetails.extras?.forEach { (_, subscriptionDetailsList) ->
                                subscriptionDetailsList?.forEach { subscriptionDetailsInfo ->
                                    subscriptionDetailsInfo?.let {
                                        if (!it.productId.isNullOrBlank()) {
                                            allPurchaseItems[it.productId!!] = it
                                        }
                                    }
                                }
                            }
                        }
                        // An empty map only logs; the loops below then change nothing.
                        if (allPurchaseItems.isEmpty()) {
                            DebugLog.logWithTag("zjx", "updateProductInfo: allPurchaseItem is empty")
                        }
                        // Products without a match keep their placeholder price and no
                        // priceDetails.
                        coinProducts.value.forEach { bean ->
                            val ds = allPurchaseItems[bean.productId]
                            if (ds != null) {
                                val price = FormatUtils.formatPrice(ds)
                                // Writing the MutableState updates any composable reading this
                                // price without emitting a new list.
                                bean.price.value = price
                                bean.priceDetails = ds
                            }
                        }
                        toolProducts.value.forEach { bean ->
                            val ds = allPurchaseItems[bean.productId]
                            if (ds != null) {
                                val price = FormatUtils.formatPrice(ds)
                                bean.price.value = price
                                bean.priceDetails = ds
                            }
                        }
                        // The bundle prices are computed only when all four components are known.
                        // A missing one leaves firstTopUp and toolPackage30 as placeholders.
                        if (allPurchaseItems["bomb_package_id"] != null &&
                            allPurchaseItems["bucket_package_id"] != null &&
                            allPurchaseItems["wand_package_id"] != null &&
                            allPurchaseItems["coins_400"] != null
                        ) {
                            // The symbol is taken from the bomb pack alone, so the totals assume
                            // all four share one currency.
                            val currencyCode =
                                FormatUtils.getCurrencySymbol(allPurchaseItems["bomb_package_id"]!!)
                            // Sum of four prices, with micros divided by 1,000,000. For example,
                            // 990,000 micros for each of the three packs and 1,990,000 for
                            // coins_400 give 0.99 × 3 + 1.99 = 4.96.
                            val currentTotal =
                                (allPurchaseItems["bomb_package_id"]!!.priceAmountMicros / 1000000.0) +
                                        (allPurchaseItems["bucket_package_id"]!!.priceAmountMicros / 1000000.0) +
                                        (allPurchaseItems["wand_package_id"]!!.priceAmountMicros / 1000000.0) +
                                        (allPurchaseItems["coins_400"]!!.priceAmountMicros / 1000000.0)
                            // The same sum without coins_400. In the example above that is 2.97.
                            val originalTotal =
                                (allPurchaseItems["bomb_package_id"]!!.priceAmountMicros / 1000000.0) +
                                        (allPurchaseItems["bucket_package_id"]!!.priceAmountMicros / 1000000.0) +
                                        (allPurchaseItems["wand_package_id"]!!.priceAmountMicros / 1000000.0)
                            // Formats as symbol plus total, for example "$4.96".
                            val currentPrice =
                                "$currencyCode${currentTotal.roundToTwoDecimals()}"
                            val originalPrice =
                                "$currencyCode${originalTotal.roundToTwoDecimals()}"
                            // Its own formatted store price goes first and the four-item total
                            // second. Without store details for first_top_up, the flow keeps its
                            // placeholder.
                            val ds = allPurchaseItems[firstTopUp.value.productId]
                            if (ds != null) {
                                val priceDetailsInfo = PriceDetailsInfo(
                                    FormatUtils.formatPrice(ds),
                                    currentPrice,
                                    "",
                                    firstTopUp.value.productId,
                                    ds
                                )
                                firstTopUp.value = priceDetailsInfo
                            }
                            // Same pattern, but it pairs the tool package's own price with the
                            // three-item total.
                            val ds2 = allPurchaseItems["tool_package_30"]
                            if (ds2 != null) {
                                val priceDetailsInfo = PriceDetailsInfo(
                                    FormatUtils.formatPrice(ds2),
                                    originalPrice,
                                    "",
                                    toolPackage30.value.productId,
                                    ds2
                                )
                                toolPackage30.value = priceDetailsInfo
                            }
                        }
                    }
                })
            )
            // Subscription callback. It stores base plans and offer plans in the companion fields,
            // then rebuilds the weekly, monthly, yearly and remove-ad cards. Because the fields
            // are static, offers loaded here stay visible to later instances and to
            // isYearOfferActive and isMonthOfferActive.
            BillingBootstrap.getInstance().observeLifecycle(premiumActivity, Observer { billingData ->
                if (billingData == null) {
                    DebugLog.logWithTag("zjx", "updateProductInfo: getSubData details is null")
                    // A null update leaves all offer state as it was.
                    return@Observer
                }

                billingData.forEach { multiProductDetails ->
                    // 获取完整的productDetails信息
                    multiProductDetails.extras?.forEach { (_, subscriptionDetailsList) ->
                        if (subscriptionDetailsList == null) {
                            // Skips only this extras entry; the other entries are still processed.
                            return@forEach
                        }
                        // A one-element list is treated as a base plan and matched by its
                        // productId. Unknown productIds are ignored.
                        if (subscriptionDetailsList.size == 1) {
                            if (!subscriptionDetailsList.first().productId.isNullOrBlank()) {
                                when (subscriptionDetailsList.first().productId) {
                                    "premium_weekly_new" -> {
                                        weekOriginalPrice = subscriptionDetailsList.first()
                                        DebugLog.logWithTag(
                                            "zjx",
                                            "updateProductInfo: weekOriginalPriceDetails"
                                        )
                                    }

                                    "premium_monthly_offer" -> {
                                        monthOriginalPrice = subscriptionDetailsList.first()
                                        DebugLog.logWithTag(
                                            "zjx",
                                            "updateProductInfo: monthOriginalPriceDetails"
                                        )
                                    }

                                    "premium_yearly_offer" -> {
                                        yearOriginalPrice = subscriptionDetailsList.first()
                                        DebugLog.logWithTag(
                                            "zjx",
                                            "updateProductInfo: yearOriginalPriceDetails"
                                        )
                                    }

                                    "yearly_premium_vip_new" -> {
                                        removeAdPriceDetails = subscriptionDetailsList.first()
                                        DebugLog.logWithTag(
                                            "zjx",
                                            "updateProductInfo: removeAdPriceDetails"
                                        )
                                    }
                                }
                            }
                        } else {
                            // Multi-element lists are scanned for entries with trialCycles equal
                            // to 2. Each one is matched by its originalPrice field against an
                            // offer id from PremiumDiscountType. Non-matching entries are ignored.
                            subscriptionDetailsList.forEach {
                                if (it.trialCycles == 2) {
                                    when (it.originalPrice) {
                                        PremiumDiscountType.YearOfferOne.getOfferId() -> {
                                            yearOfferOnePrice = it
                                            DebugLog.logWithTag(
                                                "zjx",
                                                "updateProductInfo: premium-yearly-offer-1"
                                            )
                                        }

                                        PremiumDiscountType.YearOfferTwo.getOfferId() -> {
                                            yearOfferTwoPrice = it
                                            DebugLog.logWithTag(
                                                "zjx",
                                                "updateProductInfo: premium-yearly-offer-2"
                                            )
                                        }

                                        PremiumDiscountType.YearOfferThree.getOfferId() -> {
                                            yearOfferThreePrice = it
                                            DebugLog.logWithTag(
                                                "zjx",
                                                "updateProductInfo: premium-yearly-offer-3"
                                            )
                                        }

                                        PremiumDiscountType.MonthOfferOne.getOfferId() -> {
                                            monthOfferOnePrice = it
                                            DebugLog.logWithTag(
                                                "zjx",
                                                "updateProductInfo: premium-monthly-offer-1"
                                            )
                                        }

                                        PremiumDiscountType.MonthOfferTwo.getOfferId() -> {
                                            monthOfferTwoPrice = it
                                            DebugLog.logWithTag(
                                                "zjx",
                                                "updateProductInfo: premium-monthly-offer-2"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The monthly and yearly cards depend on the weekly base plan for their savings
                // figure. If it has not arrived, they are not rebuilt in this callback.
                weekOriginalPrice?.let { weekPrice ->
                    weeklyProduct.value = PriceDetailsInfo(
                        FormatUtils.formatPrice(weekPrice),
                        "",
                        "",
                        weeklyProduct.value.productId,
                        weekPrice
                    )
                    // weekly price in micros per day, used to compute the saving of longer plans
                    val weekOrigin = weekPrice.priceAmountMicros / 7.0
                    // The same symbol is used for both per-week strings below.
                    val currencyCode = FormatUtils.getCurrencySymbol(weekPrice)
                    // Suffix for the per-week strings, read from the premium_pre_week resource.
                    val year = PremiumUtils.getContext().getString(R.string.premium_pre_week)

                    // Saving against paying weekly for 30 days. Example: weekly 2,990,000 micros
                    // is about 427,143 per day, or 12,814,286 for 30 days. Monthly 7,990,000
                    // divided by that is about 0.6235, so the result is round(37.65) = 38.
                    monthOriginalPrice?.let { monthOrigin ->
                        val off = ((1 - (monthOrigin.priceAmountMicros / (weekOrigin * 30))) * 100).roundToInt()
                        // Monthly price expressed per week: 7,990,000 × 7 / 30 / 1,000,000 ≈
                        // 1.864, which roundToTwoDecimals turns into about 1.86.
                        val month =
                            (monthOrigin.priceAmountMicros.toDouble() * 7 / 30 / 1000000).roundToTwoDecimals().toString()
                        val originPriceShow =
                            "$currencyCode$month/$year"
                        // For example "38% off". A monthly plan dearer than 30 days of weekly
                        // gives a negative number.
                        val result = "$off% off"
                        // Starts as the full-price card. If a month tier applies, the branch below
                        // changes this instance.
                        val monthOffer = PriceDetailsInfo(
                            FormatUtils.formatPrice(monthOrigin),
                            originPriceShow,
                            result,
                            monthlyOffer.value.productId,
                            monthOrigin,
                        )
                        // Built as its own object, because monthOffer may be changed below and the
                        // default must keep the full price.
                        monthlyOfferDefault = PriceDetailsInfo(
                            FormatUtils.formatPrice(monthOrigin),
                            originPriceShow,
                            result,
                            monthlyOffer.value.productId,
                            monthOrigin,
                        )
                        // Evaluated per callback, so a window that expired since the last update
                        // falls through to the full-price card.
                        when (getPremiumDiscountType()) {
                            PremiumDiscountType.MonthOfferOne -> {
                                // MonthOfferOne is returned only when both month offer plans are
                                // set, so this block normally runs. It points priceDetails at the
                                // offer plan, so subscribe buys the discounted plan.
                                monthOfferOnePrice?.let {
                                    monthOffer.setCurrentPrice(
                                        FormatUtils.formatPrice(
                                            it
                                        )
                                    )
                                    monthOffer.discountRate = "Save 20%"
                                    monthOffer.priceDetails = it
                                    monthOffer.setOriginalPrice(
                                        FormatUtils.formatPrice(monthOrigin)
                                    )
                                }
                                // Set even when the let above is skipped. It puts the discount
                                // description, formatted with the card's original price, above the
                                // cancel-anytime line.
                                cancelAnytimeText.value =
                                    premiumActivity.getString(
                                        R.string.premium_month_discount_dec, monthOffer.originalPrice
                                    ) + "\n" +
                                            premiumActivity.getString(R.string.cancel_at_anytime)
                            }

                            // Same as the first tier, with the second offer plan and its own save
                            // label.
                            PremiumDiscountType.MonthOfferTwo -> {
                                monthOfferTwoPrice?.let {
                                    monthOffer.setCurrentPrice(
                                        FormatUtils.formatPrice(
                                            it
                                        )
                                    )
                                    monthOffer.discountRate = "Save 40%"
                                    monthOffer.priceDetails = it
                                    monthOffer.setOriginalPrice(
                                        FormatUtils.formatPrice(monthOrigin)
                                    )
                                }
                                cancelAnytimeText.value =
                                    premiumActivity.getString(
                                        R.string.premium_month_discount_dec, monthOffer.originalPrice
                                    ) + "\n" +
                                            premiumActivity.getString(R.string.cancel_at_anytime)
                            }

                            else -> {

                            }
                        }
                        // Publishes the card whether it was discounted or not.
                        monthlyOffer.value = monthOffer
                    }
                    // Saving against paying weekly for 365 days. Example: weekly 2,990,000 gives
                    // about 155,907,143 for a year. Yearly 29,990,000 divided by that is about
                    // 0.1924, so the result is round(80.76) = 81.
                    yearOriginalPrice?.let { yearOrigin ->
                        val off = ((1 - (yearOrigin.priceAmountMicros / (weekOrigin * 365))) * 100).roundToInt()
                        // Yearly price expressed per week: 29,990,000 × 7 / 365 / 1,000,000 ≈
                        // 0.575, which roundToTwoDecimals turns into about 0.58 in the example.
                        val month =
                            (yearOrigin.priceAmountMicros.toDouble() * 7 / 365 / 1000000).roundToTwoDecimals().toString()
                        val originPriceShow =
                            "$currencyCode$month/$year"
                        val result = "$off% off"
                        val yearOffer = PriceDetailsInfo(
                            FormatUtils.formatPrice(yearOrigin),
                            originPriceShow,
                            result,
                            yearlyOffer.value.productId,
                            yearOrigin,
                        )
                        // A separate full-price copy for resetOffers, kept apart from the
                        // yearOffer instance that may be changed below.
                        yearlyOfferDefault = (
                                PriceDetailsInfo(
                                    FormatUtils.formatPrice(yearOrigin),
                                    originPriceShow,
                                    result,
                                    yearlyOffer.value.productId,
                                    yearOrigin,
                                )
                                )
                        // Only reached for year tiers when no month offer is active, because
                        // getPremiumDiscountType checks month first.
                        when (getPremiumDiscountType()) {
                            PremiumDiscountType.YearOfferOne -> {
                                // The year tiers need all three offer plans set, so the matching
                                // plan is normally present. Its details replace the base plan for
                                // checkout.
                                yearOfferOnePrice?.let {
                                    yearOffer.setCurrentPrice(
                                        FormatUtils.formatPrice(
                                            it
                                        )
                                    )
                                    yearOffer.discountRate = "Save 20%"
                                    yearOffer.priceDetails = it
                                    yearOffer.setOriginalPrice(
                                        FormatUtils.formatPrice(yearOrigin)
                                    )
                                }
                                // Year counterpart of the month description. It is formatted with
                                // the full yearly price set just above.
                                cancelAnytimeText.value =
                                    premiumActivity.getString(
                                        R.string.premium_year_discount_dec, yearOffer.originalPrice
                                    ) + "\n" +
                                            premiumActivity.getString(R.string.cancel_at_anytime)
                            }

                            PremiumDiscountType.YearOfferTwo -> {
                                yearOfferTwoPrice?.let {
                                    yearOffer.setCurrentPrice(
                                        FormatUtils.formatPrice(
                                            it
                                        )
                                    )
                                    yearOffer.discountRate = "Save 40%"
                                    yearOffer.priceDetails = it
                                    yearOffer.setOriginalPrice(
                                        FormatUtils.formatPrice(yearOrigin)
                                    )
                                }
                                cancelAnytimeText.value =
                                    premiumActivity.getString(
                                        R.string.premium_year_discount_dec, yearOffer.originalPrice
                                    ) + "\n" +
                                            premiumActivity.getString(R.string.cancel_at_anytime)
                            }

                            // Third tier, returned for retainCount 3, with its own plan and save
                            // label.
                            PremiumDiscountType.YearOfferThree -> {
                                yearOfferThreePrice?.let {
                                    yearOffer.setCurrentPrice(
                                        FormatUtils.formatPrice(
                                            it
                                        )
                                    )
                                    yearOffer.discountRate = "Save 50%"
                                    yearOffer.priceDetails = it
                                    yearOffer.setOriginalPrice(
                                        FormatUtils.formatPrice(yearOrigin)
                                    )
                                }
                                cancelAnytimeText.value =
                                    premiumActivity.getString(
                                        R.string.premium_year_discount_dec, yearOffer.originalPrice
                                    ) + "\n" +
                                            premiumActivity.getString(R.string.cancel_at_anytime)
                            }

                            else -> {

                            }
                        }
                        // Emitted once per callback, after any discount is applied.
                        yearlyOffer.value = yearOffer
                    }
                }
                // Independent of the weekly plan. It updates the remove-ad card whenever its base
                // plan has been seen.
                removeAdPriceDetails?.let {
                    removeAdProduct.value = PriceDetailsInfo(
                        FormatUtils.formatPrice(it),
                        "",
                        "",
                        removeAdProduct.value.productId,
                        it
                    )
                }
                // Recomputed after the cards are built. A year tier also jumps to tab 2, and
                // either kind sets its shown flag for isYearOfferActive and isMonthOfferActive
                // with useShownState.
                when (getPremiumDiscountType()) {
                    PremiumDiscountType.MonthOfferOne, PremiumDiscountType.MonthOfferTwo -> {
                        monthOfferShown = true
                    }

                    PremiumDiscountType.YearOfferOne, PremiumDiscountType.YearOfferTwo, PremiumDiscountType.YearOfferThree -> {
                        setTabIndex(2)
                        yearOfferShown = true
                    }

                    else -> {}
                }
            })
        }
    }

    /**
     * Sets the refreshing flag at once, then on the IO dispatcher builds a fresh DataBean, stores
     * it in intentExtras, posts the download-completed event and runs the callback. The flag is
     * cleared only after the callback returns, and the callback runs on the IO dispatcher.
     */
    fun notifyGlobalRefresh(callback: () -> Unit) {
        setRefreshing()
        viewModelScope.launch(Dispatchers.IO) {
            val bean = DataBean()
            if (dataHelper != null) {
                // Fills the new bean only when dataHelper is set. Otherwise an empty DataBean is
                // stored.
                GuideDataLoader.loadGuideData(bean, false)
            }
            // Replaces the bean that initData read benefits from. Benefits are not recomputed
            // here.
            intentExtras?.put("data_bean", bean)
            EventPoster.post("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.getInstance())
            callback()
            refreshing.value = false
        }
    }

    /**
     * Reads the tool entity and coin total synchronously on the caller's thread and pushes them
     * into the count flows.
     */
    fun refreshToolCounts() {
        val toolPropsEntity = DataBaseManager.getInstance().tools
        hintCount.value = toolPropsEntity.getHint()
        bombCount.value = toolPropsEntity.getBomb()
        bucketCount.value = toolPropsEntity.getBucket()
        wandCount.value = toolPropsEntity.getWand()
        val coins = DataBaseManager.getInstance().getCoinTotal()
        coinCount.value = coins
    }

    fun setRefreshing() {
        refreshing.value = true
    }

    fun setTabIndex(tabIndexValue: Int) {
        tabIndex.value = tabIndexValue
    }

    /**
     * Buys a premium plan or the remove-ad plan. The productId selects the analytics event and the
     * billing details; the details may be an offer plan swapped in by the subscription callback.
     * Any other productId resolves to null and no purchase starts. Exceptions raised while
     * starting the purchase are logged and swallowed.
     */
    fun subscribe(priceDetailInfo: PriceDetailsInfo, premiumActivity: PremiumActivity) {
        DebugLog.logWithTag("zjx", "subscribe: $priceDetailInfo")
        try {
            // Each known productId logs its click event before returning the card's priceDetails.
            // This can be null if billing data never arrived.
            val skuDetail = when (priceDetailInfo.productId) {
                "premium_weekly_new" -> {
                    PremiumEvents.logPremiumDayWeek()
                    priceDetailInfo.priceDetails
                }

                "premium_monthly_offer" -> {
                    PremiumEvents.logPremiumDayMonth()
                    priceDetailInfo.priceDetails
                }

                "premium_yearly_offer" -> {
                    PremiumEvents.logPremiumDayYear()
                    priceDetailInfo.priceDetails
                }

                "yearly_premium_vip_new" -> {
                    AnalyticsEvents.logEventValue("noadpack_click", "store")
                    priceDetailInfo.priceDetails
                }

                else -> {
                    null
                }
            }
            // The three premium plans share one listener. The remove-ad plan has a simpler
            // listener without the gift dialog or tool grant.
            when (priceDetailInfo.productId) {
                "premium_weekly_new",
                "premium_monthly_offer",
                "premium_yearly_offer" -> {
                    BillingBootstrap.getInstance().startPurchaseWithConfig(
                        premiumActivity,
                        skuDetail,
                        object : BillingListener {
                            override fun onLaunchError(msg: String) {
                                DebugLog.logWithTag("zjx", "onSubscribe ${priceDetailInfo.productId} onLaunchError msg = $msg")
                            }

                            // On success, shows the gift dialog, grants tools, sets the new-VIP
                            // preference, logs analytics, records the purchase, restores the
                            // full-price cards and refreshes shared data. On failure, only a toast
                            // is shown.
                            override fun onPurchasesUpdatedEnd(result: Boolean, purchase: Purchase) {
                                DebugLog.logWithTag("zjx", "launchBillingFlow sku = ${priceDetailInfo.productId} onDetailsBuySuccess")
                                if (result) {
                                    NewVipGiftDialog().apply {
                                        arguments = Bundle()
                                        // After the dialog closes, the screen is told to continue
                                        // only on the SimpleVip or Retain pages. The 300 ms delay
                                        // runs off the main thread, and the call then switches
                                        // back to it.
                                        setOnDismiss {
                                            if (pageType.value == PremiumActivity.PageType.SimpleVip
                                                || pageType.value == PremiumActivity.PageType.Retain
                                            ) {
                                                premiumActivity.lifecycleScope.launch(Dispatchers.IO) {
                                                    delay(300L)
                                                    withContext(Dispatchers.Main) {
                                                        premiumActivity.onVipGiftClosed()
                                                    }
                                                }
                                            }
                                        }
                                        show(premiumActivity.supportFragmentManager, "newVipGiftDialog")
                                    }
                                    // Writes fixed amounts into the tool store, then rereads the
                                    // counts so the header updates.
                                    DataBaseManager.getInstance()
                                        .toolPlus(20, 20, 10)
                                    refreshToolCounts()
                                    PreferenceHelpers.putBoolean(
                                        PremiumUtils.getContext(), "IS_NEW_PREMIUM_VIP", true
                                    )
                                    when (priceDetailInfo.productId) {
                                        "premium_weekly_new" -> {
                                            AnalyticsEvents.logEventValue("premium_day_success", "week")
                                        }

                                        "premium_monthly_offer" -> {
                                            AnalyticsEvents.logEventValue("premium_day_success", "month")
                                        }

                                        "premium_yearly_offer" -> {
                                            AnalyticsEvents.logEventValue("premium_day_success", "year")
                                        }
                                    }
                                    // Logged only when the screen was opened from the splash,
                                    // which handleRetain clears, and the purchased details have a
                                    // productId.
                                    if (skuDetail != null && premiumActivity.fromSplash && !TextUtils.isEmpty(skuDetail.productId)) {
                                        AnalyticsEvents.logEventValue(
                                            "new_premiumSplash_success",
                                            skuDetail.productId
                                        )
                                    }
                                    // Copies the current retain count so the event labels below
                                    // use the count at purchase time.
                                    val retainCount = this@PremiumViewModel.retainCount
                                    skuDetail?.let {
                                        // Buying an offer plan makes skuDetail's originalPrice
                                        // equal to that offer's id, so one leave-success event is
                                        // logged per tier. Base plans match none and log nothing.
                                        when (it.originalPrice) {
                                            PremiumDiscountType.YearOfferOne.getOfferId() -> {
                                                AnalyticsEvents.logEventValue("YearlyLeave_Premium_success", "year_${retainCount}_8")
                                            }

                                            PremiumDiscountType.YearOfferTwo.getOfferId() -> {
                                                AnalyticsEvents.logEventValue("YearlyLeave_Premium_success", "year_${retainCount}_6")
                                            }

                                            PremiumDiscountType.YearOfferThree.getOfferId() -> {
                                                AnalyticsEvents.logEventValue("YearlyLeave_Premium_success", "year_${retainCount}_5")
                                            }

                                            PremiumDiscountType.MonthOfferOne.getOfferId() -> {
                                                AnalyticsEvents.logEventValue("MonthlyLeave_Premium_success", "month_${retainCount}_8")
                                            }

                                            PremiumDiscountType.MonthOfferTwo.getOfferId() -> {
                                                AnalyticsEvents.logEventValue("MonthlyLeave_Premium_success", "month_${retainCount}_6")
                                            }
                                        }
                                    }
                                    Toast.makeText(premiumActivity, premiumActivity.getString(R.string.subscribe_succ), Toast.LENGTH_LONG).show()
                                    DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, skuDetail)
                                    // Restores the full-price cards and hides the ads flag, so no
                                    // discount remains on screen after buying.
                                    resetOffers()
                                    notifyGlobalRefresh {
                                        EventPoster.post("subscribe_common_vip", null, EventBusManager.getInstance())
                                    }
                                    // Runs right away, before the background refresh above has
                                    // finished.
                                    refreshToolCounts()
                                } else {
                                    Toast.makeText(premiumActivity, premiumActivity.getString(R.string.subscribe_failed), Toast.LENGTH_LONG).show()
                                }
                            }

                            // The billing layer calls this when the purchase result starts
                            // processing. The spinner flag set here is cleared by
                            // notifyGlobalRefresh on the success path.
                            override fun onPurchasesUpdatedStart() {
                                DebugLog.logWithTag("zjx","launchBillingFlow sku = ${priceDetailInfo.productId} onPurchasesUpdated")
                                setRefreshing()
                            }

                        }
                    )
                }

                "yearly_premium_vip_new" -> {
                    BillingBootstrap.getInstance().startPurchaseWithConfig(
                        premiumActivity,
                        skuDetail,
                        object : BillingListener {
                            override fun onLaunchError(msg: String) {
                                DebugLog.logWithTag("zjx", "removeAd onLaunchError msg = $msg")
                            }

                            // A failed result is silent here: no toast and no state change.
                            override fun onPurchasesUpdatedEnd(result: Boolean, purchase: Purchase) {
                                if (result) {
                                    Toast.makeText(
                                        premiumActivity,
                                        premiumActivity.getString(R.string.subscribe_succ),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, skuDetail)
                                    AnalyticsEvents.logEvent("noadpack_store_success")
                                    // Same post-purchase order as the premium plans, but without
                                    // the gift, tool grant or preference flag.
                                    resetOffers()
                                    notifyGlobalRefresh {
                                        EventPoster.post("subscribe_common_vip", null, EventBusManager.getInstance())
                                    }
                                    refreshToolCounts()
                                }
                            }

                            override fun onPurchasesUpdatedStart() {
                                setRefreshing()
                            }

                        }
                    )
                }
            }
        } catch (e: Exception) {
            DebugLog.logException("zjx", "PremiumViewModel subscribe error: ", e)
        }
    }

    /**
     * With useShownState, returns only whether a year offer was applied. Otherwise the offer is
     * active when all three year offer plans are loaded, the user is not ad-free, and either
     * isOnlyMemoryCheck is set or less than 300,000 ms have passed. Example: a lastRefreshTime
     * 299,000 ms ago passes, while exactly 300,000 ms fails because the test is strictly less
     * than.
     */
    fun isYearOfferActive(isOnlyMemoryCheck: Boolean = false, useShownState: Boolean = false): Boolean {
        if (useShownState) {
            return yearOfferShown
        }
        return (System.currentTimeMillis() - lastRefreshTime < 5 * 60 * 1000 || isOnlyMemoryCheck) &&
                yearOfferOnePrice != null &&
                yearOfferTwoPrice != null &&
                yearOfferThreePrice != null &&
                !PremiumUtils.isAdFree()
    }

    /**
     * Same rule as isYearOfferActive, but it needs only the two month offer plans and reads
     * monthOfferShown in the shown-state mode.
     */
    fun isMonthOfferActive(isOnlyMemoryCheck: Boolean = false, useShownState: Boolean = false): Boolean {
        if (useShownState) {
            return monthOfferShown
        }
        return (System.currentTimeMillis() - lastRefreshTime < 5 * 60 * 1000 || isOnlyMemoryCheck) &&
                monthOfferOnePrice != null &&
                monthOfferTwoPrice != null &&
                !PremiumUtils.isAdFree()
    }

    /**
     * Called after a successful purchase. If the subscription callback never built the defaults,
     * the cards fall back to placeholders that hold only the productId.
     */
    private fun resetOffers() {
        loadingState.value = true
        showAdsFlag.value = false
        monthlyOffer.value = monthlyOfferDefault
        yearlyOffer.value = yearlyOfferDefault
    }

    /**
     * Static holders filled by the subscription callback. They are shared by every
     * PremiumViewModel in the process and are never reset here, so a new instance can see offers
     * loaded earlier.
     */
    companion object {
        /**
         * The three year offer plans are matched by offer id and must all be present for
         * isYearOfferActive.
         */
        var yearOfferOnePrice: SkuDetailsInfo? = null
        var yearOfferTwoPrice: SkuDetailsInfo? = null
        var yearOfferThreePrice: SkuDetailsInfo? = null
        /**
         * The two month offer plans are required by isMonthOfferActive.
         */
        var monthOfferOnePrice: SkuDetailsInfo? = null
        var monthOfferTwoPrice: SkuDetailsInfo? = null
        /**
         * Base plans. The weekly one is needed before the monthly and yearly cards can be rebuilt.
         */
        var yearOriginalPrice: SkuDetailsInfo? = null
        var monthOriginalPrice: SkuDetailsInfo? = null
        var weekOriginalPrice: SkuDetailsInfo? = null
    }
}
