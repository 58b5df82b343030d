/*
 * Shows a first-top-up promotion dialog whose prices start at fixed defaults and are then
 * refreshed from a billing query over five SKUs. The prices of the bundled items are summed into a
 * struck-through original price, and the price of "first_top_up" becomes the button price. The
 * "first_top_up" details are stored as a tag on the dialog's ComposeView. PriceButton reads that
 * tag when tapped, closes the dialog, passes the details to onPurchase and clears the tag. A tap
 * before the query finds the offer only closes the dialog.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import billing.AugmentedSkuDetails
import billing.SkuDetailsInfo
import com.melritor.coroutine_func.getSingleOffer as findSingleOffer
import com.melritor.coroutine_func.querySkuDetailsList as queryBillingDetails
import ui.dialog.AppFonts
import ui.dialog.clickableScale
import ui.dialog.onClick as clickableSingle
import ui.dialog.dismissComposeDialog
import ui.dialog.showDialog

fun showFirstTopUpDialog(
    activity: FragmentActivity,
    onPurchase: (AugmentedSkuDetails) -> Unit
) {
    activity.showDialog {

        // Holds the (original, current) price strings, and the defaults stay on screen until the
        // query replaces both at once.
        val priceState = remember {
            mutableStateOf(Pair("$5.95", "$1.99"))
        }

        val ctx = LocalContext.current
        // The query needs a FragmentActivity, so for any other context nothing is queried and the
        // default prices remain.
        LaunchedEffect(ctx) {
            if (ctx is FragmentActivity) {
                val skuList = arrayListOf("bomb_package_id", "wand_package_id", "bucket_package_id","coins_400","first_top_up")
                val skuDetails = queryBillingDetails(skuList, ctx)
                // The struck-through original price is the sum of the bundled items' prices
                var originPrice = 0L
                var aDetailInfo: AugmentedSkuDetails? = null
                // A null list leaves the sum at zero and aDetailInfo null, which leads to empty
                // strings below. Any SKU without a single offer counts toward neither the sum nor
                // the offer.
                skuDetails?.forEach {
                    val info = it.findSingleOffer()
                    if (info != null) {
                        if (it.sku == "first_top_up") {
                            aDetailInfo = it
                        } else {
                            originPrice += info.priceAmountMicros
                        }
                    }
                }
                val (origin, current) = if (aDetailInfo != null) {
                    val info = aDetailInfo!!.findSingleOffer()
                    // Tagging the dialog's view is how PriceButton later finds the details to
                    // purchase.
                    this@showDialog.setTag(R.id.compose_dialog_augmented_sku_detail_id,aDetailInfo)
                    val currPrice = if (info != null) formatPrice(info) else ""
                    // Dividing micros by one million gives the unit amount, so items at 1990000,
                    // 990000 and 2990000 micros sum to 5970000, shown as "$5.97". Only USD gets a
                    // symbol; other currencies show the bare number.
                    val editPrice =
                        (if ("USD" == info?.priceCurrencyCode) "$" else "") + originPrice * 1f / 1000000
                    Pair(editPrice, currPrice)
                } else {
                    Pair("", "")
                }
                // Both strings must be non-empty, so a missing offer price keeps the defaults even
                // though the tag was already set above.
                if (origin.isNotEmpty() && current.isNotEmpty()) {
                    priceState.value = Pair(origin, current)
                }
            }
        }

        ConstraintLayout(
            Modifier.fillMaxWidth()
                .background(Color.Transparent)
        ) {
            val (close, center, title, offer, discount, originPrice, price) = createRefs()

            Image(
                painterResource(R.drawable.rank_helper_close),
                contentDescription = null,
                modifier = Modifier.size(48.dp).constrainAs(close) {
                    end.linkTo(parent.end, margin = 13.dp)
                    top.linkTo(parent.top)
                }.clickableSingle {
                    // Closing here does not clear the tag.
                    dismissComposeDialog(this@showDialog)
                }
            )

            Card {

            }

            Image(
                painterResource(R.drawable.first_top_bg),
                contentDescription = null,
                modifier = Modifier.constrainAs(center) {
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    centerHorizontallyTo(parent)
                }
            )

            Text(
                stringResource(R.string.promotion_first_top_up),
                color = Color.White,
                modifier = Modifier.constrainAs(title) {
                    bottom.linkTo(center.bottom, margin = 40.dp)
                    // A bias of 0.3 shifts the title left of the background's center, leaving room
                    // for the offer badge at 0.77.
                    centerHorizontallyTo(center, 0.3f)
                },
                fontFamily = AppFonts.rubikMedium,
                fontSize = 18.sp
            )

            Image(
                painterResource(R.drawable.first_top_offer_bg), contentDescription = null,
                modifier = Modifier.constrainAs(offer) {
                    width = Dimension.value(60.dp)
                    // Copies the 60dp width so the badge is square.
                    height = width
                    centerHorizontallyTo(center, 0.77f)
                    bottom.linkTo(title.bottom)
                }
            )

            Text(
                "-70%",
                modifier = Modifier.constrainAs(discount) {
                    centerHorizontallyTo(offer)
                    top.linkTo(offer.top, margin = 17.dp)
                },
                fontFamily = AppFonts.rubikMedium,
                fontSize = 14.sp,
                color = Color.White
            )

            Text(
                priceState.value.first,
                modifier = Modifier.constrainAs(originPrice) {
                    centerHorizontallyTo(offer)
                    bottom.linkTo(offer.bottom, margin = 10.dp)
                }, color = Color.White, fontSize = 9.sp, textDecoration = TextDecoration.LineThrough,
                fontFamily = AppFonts.rubikMedium,
            )

            // Called with the dialog as receiver so PriceButton's getTag and setTag use the same
            // view that was tagged in the effect.
            this@showDialog.PriceButton(
                priceState.value.second,
                Modifier.constrainAs(price) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(parent)
                    top.linkTo(center.bottom, margin = 27.dp)
                },
                iconRes = R.drawable.dialog_subs_ok,
                onPurchase = onPurchase
            )

        }
    }
}

/**
 * Draws an icon sized as a fraction of the available width with a fixed aspect ratio, and centers
 * the price text over it. The default ratio of 21/4 at 62% width gives an icon roughly 5.25 times
 * wider than tall.
 */
@Composable
fun ComposeView.PriceButton(
    price: String,
    modifier: Modifier,
    iconRes: Int,
    widthPercent: Float = 0.62f,
    aspectRatio: Float = 21f / 4,
    priceColor: Color = Color.White,
    onPurchase: (AugmentedSkuDetails) -> Unit
    ) {
    Box(
        modifier.clickableScale {
            // The dialog closes on every tap, whether or not details were found.
            dismissComposeDialog(this@PriceButton)
            val info = getTag(R.id.compose_dialog_augmented_sku_detail_id)
            if(info is AugmentedSkuDetails){
                onPurchase(info)
                // Clearing the tag stops a later tap on the same view from firing onPurchase again
                // with the same details.
                setTag(R.id.compose_dialog_augmented_sku_detail_id, null)
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painterResource(iconRes), contentDescription = null, modifier = Modifier
                .fillMaxWidth(widthPercent)
                .aspectRatio(aspectRatio)
                .align(Alignment.Center)
        )

        Text(
            price, modifier = Modifier.align(Alignment.Center),
            color = priceColor,
            fontFamily = AppFonts.rubikMedium,
            fontSize = 14.sp
        )
    }

}

/**
 * For USD, strips "US" from the store price string, so "US$1.99" becomes "$1.99". The stripped
 * value is written back into info.price, which changes the passed object. A null price yields "".
 */
fun formatPrice(info: SkuDetailsInfo): String {
    var price = ""
    if ("USD" == info.priceCurrencyCode) {
        info.price = info.price?.let { it.replace("US", "") }
    }
    price = info.price?: ""
    return price
}
