/*
 * Builds the premium subscription page in Jetpack Compose: a LazyColumn whose items come from the
 * imported PremiumVipPageContent builder, plus the composables those items can use, namely benefit
 * rows, subscription price cards, a cancel-anytime note, a policy note and a retain banner with
 * artwork tiles. Most composables collect StateFlows from a PremiumViewModel obtained through the
 * factory in LocalViewModelFactory, so composables under the same ViewModelStoreOwner share one
 * instance. PurchaseMode1 chooses, per product, between a plain SubscribeItem and a
 * SubscribeDiscountItem with a live countdown. Click handling goes to imported handler factories,
 * and composables that cast LocalContext require a PremiumActivity host.
 */
package gk

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.billing2.CountdownController
import app.billing2.CountdownState
import app.billing2.FormatUtils
import app.model.PriceDetailsInfo
import com.no.color.R
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import ui.dialog.AppFonts
import ui.dialog.LocalPix3Colors
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.getColors3
import ui.dialog.onClick
import ui.dialog.scaledDp
import ui.dialog.scaledSp
import app.listeners2.LocalViewModelFactory
import java.util.Locale
import premium.PremiumVipPageListItems as PremiumVipPageContent
import premium.PurchaseSubscribe1 as PurchaseMode1Click1
import premium.PurchaseSubscribe2 as PurchaseMode1Click2
import premium.PurchaseSubscribe3 as PurchaseMode1Click3
import premium.PurchaseSubscribe4 as PurchaseMode1Click4
import premium.PurchaseSubscribe5 as PurchaseMode1Click5
import premium.VipDescNoOp as VipDescComponentClick1
import premium.VipZoneEnterAction as VipZoneContentClick1
import premium.VipZoneArtworkContent

/**
 * Hosts the whole page in a full-size box. The list starts below a top band whose height is
 * titleHeight plus pagePadding: with the default 70dp and a pagePadding of 16dp, the first item
 * begins 86dp down.
 */
@Composable
fun PremiumVipPage(
    titleHeight: Dp = 70.dp,
    pagePadding: Dp,
    viewModel: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)
) {
    Box(
        contentAlignment = Alignment.TopCenter,
        modifier = Modifier.fillMaxSize()
    ) {
        // The items are supplied by PremiumVipPageContent, passed directly as the LazyListScope
        // content lambda. Each item is centred horizontally within the full width.
        LazyColumn(
            modifier = Modifier
                .padding(top = titleHeight + pagePadding)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = PremiumVipPageContent
        )
    }
}

/**
 * One benefit line: a 30dp icon stretched with FillBounds, then the text. The text colour comes
 * from the LocalPix3Colors composition local, so the row must sit under a provider of it.
 */
@Composable
fun PremiumVipTitleDescItem(
    @DrawableRes icon: Int,
    @StringRes descStr: Int,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            contentScale = ContentScale.FillBounds
        )
        SpacerWidth(10)
        // The 240dp width cap makes long translated strings wrap onto more lines instead of
        // pushing past the row.
        Text(
            text = stringResource(descStr),
            color = LocalPix3Colors.current.vipDescText,
            fontFamily = AppFonts.poppinsMedium,
            fontSize = 14.sp,
            modifier = Modifier
                .widthIn(max = 240f.dp)
                .wrapContentHeight()
        )
    }
}

/**
 * Draws a discounted price card of 320 by 106 scaled dp. A Column stacks a 4dp gap, a 34dp strip
 * holding the discount-rate pill and a 68dp price panel; 4 + 34 + 68 = 106, so the stack fills the
 * card exactly. A 104 by 26 countdown badge is declared after the Column in the same Box, so it is
 * drawn on top at the top-left corner. The whole card forwards taps to onClick.
 */
@Composable
fun SubscribeDiscountItem(
    info: PriceDetailsInfo,
    title: String,
    onClick: () -> Unit
) {
    // Every size goes through scaledDp or scaledSp, so the card scales together with the rest of
    // the premium layout.
    Box(
        modifier = Modifier
            .width(scaledDp(320.dp))
            .height(scaledDp(106.dp))
            .onClick(
                onClick = { onClick() }
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(
                modifier = Modifier.height(scaledDp(4.dp))
            )
            Box(
                modifier = Modifier
                    .width(scaledDp(320.dp))
                    .height(scaledDp(34.dp))
            ) {
                Image(
                    painter = painterResource(R.drawable.img_premium_btn_discount_top),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // These paddings are applied inside the pill background below, so they set the
                // space between the rate text and the pill's edge.
                val rateTxtHorizontalPadding = scaledDp(10.dp)
                val rateTextTopPadding = scaledDp(4.dp)
                val rateTextBottomPadding = scaledDp(2.dp)
                // The modifier order matters: the first padding keeps the pill 10 scaled dp from
                // the strip's right edge, the background then paints the rounded pill, and the
                // second padding sets the text inside it. Swapping the order would paint the
                // colour under the outer margin too.
                Text(
                    text = info.discountRate,
                    style = TextStyle(
                        color = Color(0xFF804D26),
                        fontSize = scaledSp(13.sp),
                        fontFamily = AppFonts.poppinsSemiBold,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = scaledDp(10.dp))
                        .background(Color(0xFFFFE8B2), RoundedCornerShape(16.dp))
                        .padding(
                            start = rateTxtHorizontalPadding,
                            top = rateTextTopPadding,
                            end = rateTxtHorizontalPadding,
                            bottom = rateTextBottomPadding
                        )
                )
            }
            Box(
                modifier = Modifier
                    .width(scaledDp(320.dp))
                    .height(scaledDp(68.dp))
            ) {
                Image(
                    painter = painterResource(R.drawable.img_premium_btn_discount_bottom),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // weight(1f) gives the two price lines all the panel height left over after
                    // the 6dp spacer below, that is 68 − 6 = 62 scaled dp, and centres them
                    // vertically inside it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = title + "" + info.currentPrice,
                            style = TextStyle(
                                color = Color(0xFF3C3C3C),
                                fontSize = scaledSp(16.sp),
                                fontFamily = AppFonts.poppinsSemiBold,
                                textAlign = TextAlign.Center
                            )
                        )
                        // The original price is struck through and muted under the current price,
                        // so the discount can be compared at a glance.
                        Text(
                            text = info.originalPrice,
                            style = TextStyle(
                                color = Color(0x991E1B2C),
                                fontSize = 13.sp,
                                fontFamily = AppFonts.poppinsRegular,
                                textDecoration = TextDecoration.LineThrough,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Spacer(
                        modifier = Modifier.height(scaledDp(6.dp))
                    )
                }
            }
        }

        // This badge is a later child of the outer Box, so it overlaps the discount strip at
        // TopStart.
        Box(
            modifier = Modifier
                .width(scaledDp(104.dp))
                .height(scaledDp(26.dp))
                .align(Alignment.TopStart)
        ) {
            // collectAsState subscribes to the shared countdown flow, so every emitted state
            // recomposes this badge.
            val countdownState = CountdownController.countdownFlow.collectAsState()
            // Only a Running state goes through String.format, using its hours, minutes and
            // seconds with Locale.US so that digits do not follow the device locale. Every other
            // state leaves the label as an empty string.
            val remainingTime = when {
                countdownState.value != CountdownState.Idle.INSTANCE && countdownState.value is CountdownState.Running -> {
                    // The explicit cast is needed because State.value is a property read through a
                    // getter, so Kotlin cannot smart-cast it after the is check.
                    val running = countdownState.value as CountdownState.Running
                    String.format(
                        Locale.US,
                        "",
                        running.hours,
                        running.minutes,
                        running.seconds,
                    )
                }
                else -> ""
            }
            // The background image is declared first so that the icon and text row below are
            // painted over it.
            Image(
                painter = painterResource(R.drawable.img_premium_countdown_bg),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize()
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxSize()
            ) {
                Image(
                    painter = painterResource(R.drawable.img_premium_countdown),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.size(scaledDp(16.dp))
                )
                Spacer(
                    modifier = Modifier.width(scaledDp(2.dp))
                )
                Text(
                    text = remainingTime,
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 15.sp,
                        fontFamily = AppFonts.poppinsSemiBold
                    )
                )
            }
        }
    }

}


/**
 * Draws a plain 320 by 72 scaled dp price card over a background image. purchaseEnabled changes
 * only styling and badge visibility here; the click modifier is applied in every case. When
 * priceDetails is present, the card shows the title and price, an optional second price line and
 * an optional discount badge. Otherwise it shows only the title.
 */
@Composable
fun SubscribeItem(
    info: PriceDetailsInfo,
    title: String,
    isYearly: Boolean,
    purchaseEnabled: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .width(scaledDp(320.dp))
            .height(scaledDp(72.dp))
            .onClick(
                onClick = { onClick() }
            )
    ) {
        Image(
            painter = painterResource(R.drawable.img_premium_mode_1_purchase_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        // A null priceDetails selects the title-only fallback in the else branch.
        if (info.priceDetails != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.Center)
            ) {
                Text(
                    text = title + "" + info.currentPrice,
                    style = TextStyle(
                        color = Color(0xFF3C3C3C),
                        fontSize = scaledSp(16.sp),
                        fontFamily = AppFonts.poppinsSemiBold,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                )
                // isBlank is also true for an empty or whitespace-only string, so in those cases
                // the second line is left out completely.
                if (!info.secondPrice.isBlank()) {
                    Text(
                        text = info.secondPrice,
                        style = TextStyle(
                            color = when {
                                // The colour and font choices are exact complements. The pink
                                // colour pairs with the semibold font only when purchaseEnabled is
                                // false and isYearly is true. For example, purchaseEnabled=false
                                // and isYearly=true gives 0xFFEB68B0 in semibold, while any other
                                // combination gives 0xFF1E1B2C in regular.
                                !purchaseEnabled && isYearly -> Color(0xFFEB68B0)
                                else -> Color(0xFF1E1B2C)
                            },
                            fontSize = scaledSp(13.sp),
                            fontFamily = when {
                                // This condition is the negation of the one above, which keeps the
                                // font in step with the colour.
                                purchaseEnabled || !isYearly -> AppFonts.poppinsRegular
                                else -> AppFonts.poppinsSemiBold
                            },
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                    )
                }
            }
            // The badge appears only when there is a rate to show and purchaseEnabled is false, so
            // enabling purchase hides it.
            if (!info.discountRate.isBlank() && !purchaseEnabled) {
                // The badge is first aligned to the top-right corner. The offset then moves it 8
                // scaled dp inward from the right edge and 4 scaled dp above the card's top edge,
                // so it overhangs the border. RoundedCornerShape(50) means 50 percent corners,
                // which gives pill-shaped ends at any width.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(scaledDp((-8).dp), scaledDp((-4).dp))
                        .wrapContentWidth()
                        .height(scaledDp(24.dp))
                        .background(
                            brush = Brush.verticalGradient(listOf(
                                getColors3().discountBadgeStart,
                                getColors3().discountBadgeEnd
                            )),
                            shape = RoundedCornerShape(50)
                        )
                ) {
                    val usePadding = scaledDp(10.dp)
                    // The badge is 24 scaled dp tall. fillMaxHeight followed by
                    // wrapContentHeight(CenterVertically) centres the text in that height, after
                    // the extra 2dp top padding nudges it down slightly.
                    Text(
                        text = info.discountRate,
                        style = TextStyle(
                            color = getColors3().discountBadgeText,
                            fontSize = scaledSp(13.sp),
                            fontFamily = FontFamily(Font(R.font.poppins_semi_bold)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .padding(
                                horizontal = usePadding
                            )
                            .padding(
                                top = scaledDp(2.dp)
                            )
                            .fillMaxHeight()
                            .wrapContentHeight(Alignment.CenterVertically)
                    )
                }
            }
        } else {
            // No store answered with the price details: the card still names its period.
            Text(
                text = title,
                style = TextStyle(color = Color(0xFF3C3C3C), fontSize = scaledSp(16.sp), fontFamily = AppFonts.poppinsSemiBold),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Shows a grey, centred note whose text comes from cancelAnytimeTextFlow, so it updates whenever
 * the view model emits a new string. The width fraction 0.8333333 is five-sixths of the parent
 * width.
 */
@Composable
fun CancelAnytimeContent(viewModel: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val backgroundData = viewModel.cancelAnytimeTextFlow.collectAsState()
    Text(
        modifier = Modifier
            .padding(vertical = 6.67f.dp)
            .fillMaxWidth(0.8333333f),
        text = backgroundData.value,
        color = Color(0xFF8F8F8F),
        fontFamily = AppFonts.poppinsMedium,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * Lays out the weekly, monthly and yearly cards in that order, with 10 scaled dp between them.
 * Weekly is always a SubscribeItem. Monthly and yearly become discount cards only when their offer
 * is active and loading is false. For example, with the monthly offer active, the yearly offer
 * inactive and loading false, the page shows weekly as a plain card (enabled), monthly as a
 * discount card using PurchaseMode1Click3, and yearly as a plain card (enabled) using
 * PurchaseMode1Click4.
 */
@Composable
fun PurchaseMode1(viewModel: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    val weeklyInfo =viewModel.weeklyProductFlow.collectAsState()
    val monthlyInfo =viewModel.monthlyOfferFlow.collectAsState()
    val yearlyInfo =viewModel.yearlyOfferFlow.collectAsState()
    val loading = viewModel.loadingStateFlow.collectAsState()
    // This is a hard cast: if the composable is hosted by any other context, it throws
    // ClassCastException.
    val premiumActivity = LocalContext.current as PremiumActivity
    // These are plain function calls made on every recomposition of this composable. Unlike the
    // three product flows above, their results are not collected as state.
    val yearlyOfferIsActive = viewModel.isYearOfferActive(isOnlyMemoryCheck = true)
    val monthlyOfferIsActive = viewModel.isMonthOfferActive(isOnlyMemoryCheck = true)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The handler receives the State holder itself, not its current value. The weekly
        // purchaseEnabled ignores loading, unlike the monthly and yearly cards.
        SubscribeItem(
            info =weeklyInfo.value,
            title = stringResource(R.string.product_weekly),
            isYearly = false,
            purchaseEnabled = yearlyOfferIsActive || monthlyOfferIsActive,
            onClick = PurchaseMode1Click1(
                viewModel,
                premiumActivity,
                weeklyInfo
            )
        )
        Spacer(modifier = Modifier.height(scaledDp(10.dp)))

        // While loading is true, the discount card is never used. Monthly falls back to a
        // SubscribeItem with purchaseEnabled false, which shows its discount badge if discountRate
        // is not blank.
        if (monthlyOfferIsActive && !loading.value) {
            SubscribeDiscountItem(
                info =monthlyInfo.value,
                title = stringResource(R.string.product_monthly),
                onClick = PurchaseMode1Click3(
                    viewModel,
                    premiumActivity,
                    monthlyInfo
                )
            )
        } else {
            // This fallback uses a different handler factory, PurchaseMode1Click2, from the
            // discount card's PurchaseMode1Click3, so which handler runs depends on the same
            // condition that picks the card.
            SubscribeItem(
                info =monthlyInfo.value,
                title = stringResource(R.string.product_monthly),
                isYearly = false,
                purchaseEnabled = (yearlyOfferIsActive || monthlyOfferIsActive) && !loading.value,
                onClick = PurchaseMode1Click2(
                    viewModel,
                    premiumActivity,
                    monthlyInfo
                )
            )
        }

        Spacer(modifier = Modifier.height(scaledDp(10.dp)))
        // The yearly choice follows the same rule as monthly, with PurchaseMode1Click5 for the
        // discount card and PurchaseMode1Click4 for the fallback.
        if (yearlyOfferIsActive && !loading.value) {
            SubscribeDiscountItem(
                info = yearlyInfo.value,
                title = stringResource(R.string.product_yearly),
                onClick = PurchaseMode1Click5(
                    viewModel,
                    premiumActivity,
                    yearlyInfo
                )
            )
        } else {
            // isYearly = true is passed only here, so the pink semibold second-price style can
            // appear only on this card, and only when purchaseEnabled is false.
            SubscribeItem(
                info =yearlyInfo.value,
                title = stringResource(R.string.product_yearly),
                isYearly = true,
                purchaseEnabled = (yearlyOfferIsActive || monthlyOfferIsActive) && !loading.value,
                onClick = PurchaseMode1Click4(
                    viewModel,
                    premiumActivity,
                    yearlyInfo
                )
            )
        }
    }
}


/**
 * Shows the VIP title image and a left-aligned list of benefit rows inside a centred column.
 * Tapping the title runs the handler built by VipDescComponentClick1 from the view model.
 */
@Composable
fun VipDescComponent(viewModel: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
    // The host context is required to be a PremiumActivity.
    val premiumActivity = LocalContext.current as PremiumActivity
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerHeight(15)
        Image(
            painter = painterResource(R.drawable.img_premium_vip_title),
            contentDescription = null,
            modifier = Modifier
                .width(194.dp)
                .height(33.dp)
                .onClick(
                    onClick = VipDescComponentClick1(
                        viewModel
                    )
                ),
            contentScale = ContentScale.FillBounds
        )

        SpacerHeight(14)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Consecutive rows are separated by 8-unit spacers, so the gaps stay even whether or
            // not the optional hint row is shown.
            PremiumVipTitleDescItem(
                icon = R.drawable.img_premium_icon_unlock,
                descStr = R.string.privileged_title_1
            )

            SpacerHeight(8)

            // The hint row is shown only when FormatUtils.isPremiumUser() returns true. Its
            // trailing spacer is inside the branch, so hiding the row does not leave a doubled
            // gap.
            if (FormatUtils.isPremiumUser()) {
                PremiumVipTitleDescItem(
                    icon = R.drawable.img_premium_icon_hint,
                    descStr = R.string.unlimited_hints
                )

                SpacerHeight(8)
            }

            PremiumVipTitleDescItem(
                icon = R.drawable.img_premium_icon_ai,
                descStr = R.string.daily_free_ai_designs
            )

            SpacerHeight(8)

            PremiumVipTitleDescItem(
                icon = R.drawable.img_premium_icon_tools,
                descStr = R.string.get_50_props_instantly
            )

            SpacerHeight(8)

            PremiumVipTitleDescItem(
                icon = R.drawable.img_premium_no_ads,
                descStr = R.string.privileged_title_3
            )
        }
    }
}

/**
 * Shows the small grey policy text. The width fraction 0.8888889, which is eight-ninths of the
 * parent width, matches the retain banner below, so the two blocks line up.
 */
@Composable
fun VipPolicyContent() {
    Text(
        text = stringResource(R.string.premium_policy_android),
        modifier = Modifier
            .fillMaxWidth(0.8888889f),
        color = Color(0xFF8F8F8F),
        fontFamily = AppFonts.poppinsRegular,
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
    )
}


/**
 * Draws the retain banner only while showRetainBannerFlow holds true. The banner is a header row
 * followed by a row of square artwork tiles built from benefitListFlow. The whole column is
 * tappable through VipZoneContentClick1, which is passed directly as the click lambda rather than
 * built from the view model.
 */
@Composable
fun VipZoneContent(viewModel: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {

    val isRetainShow = viewModel.showRetainBannerFlow.collectAsState()

    val artworkList = viewModel.benefitListFlow.collectAsState()


    if (isRetainShow.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.8888889f)
                .wrapContentHeight()
                .onClick(onClick = VipZoneContentClick1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.explore_vip),
                    style = TextStyle(
                        color = Color(0xFF3C3C3C),
                        fontSize = 14.sp,
                        fontFamily = AppFonts.poppinsSemiBold
                    )
                )

                Image(
                    painter = painterResource(R.drawable.img_premium_to_vip_zone),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.FillBounds
                )
            }

            SpacerHeight(3)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each tile takes an equal weighted share of the row width, and aspectRatio(1f)
                // makes it square. With n tiles and 12dp gaps, each side is (W − 12(n − 1)) / n.
                // For example, a 300dp row with 3 tiles gives (300 − 24) / 3 = 92dp squares. An
                // empty list leaves the header visible above an empty row.
                artworkList.value.forEachIndexed { index, artworkPath ->
                    if (index > 0) {
                        // The spacer is added only before the second and later tiles, so there is
                        // no leading gap.
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                    // The weight, aspect ratio and rounded light background all go on this box,
                    // and each artwork path is rendered inside it by VipZoneArtworkContent.
                    BoxWithConstraints(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .background(Color(0xFFF9F6FD), RoundedCornerShape(9.dp))
                    ) {
                        VipZoneArtworkContent(
                            artworkPath = artworkPath
                        )
                    }
                }
            }
        }
    }
}
