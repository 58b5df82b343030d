/*
 * Shows a promotional dialog for a props pack and ties its buy button to one billing product. When
 * the dialog opens, a launched effect queries billing details for a single SKU, stores the result
 * as a tag on the dialog and swaps the placeholder price for the formatted offer price. The price
 * button recomposes from that shared state. The texts stack upward from the decorative background
 * image, the close image dismisses the dialog, and the button passes its purchase callback through
 * to onAction.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import com.melritor.coroutine_func.getSingleOffer as findSingleOffer
import com.melritor.coroutine_func.querySkuDetailsList as queryBillingDetails
import billing.AugmentedSkuDetails
import ui.dialog.AppFonts
import ui.dialog.dismissComposeDialog
import ui.dialog.onClick
import ui.dialog.showDialog

/**
 * onAction goes straight to PriceButton as onPurchase, so the details it receives come from
 * PriceButton.
 */
fun FragmentActivity.showPropsPackedDialog(onAction: (AugmentedSkuDetails) -> Unit) {
    showDialog {
        // Placeholder price shown until the billing query returns
        val price = remember {
            mutableStateOf("$1.99")
        }

        val context = LocalContext.current
        // Keying on context runs the query once while the dialog stays composed, and again only if
        // the context changes. The coroutine is cancelled when the dialog leaves composition.
        LaunchedEffect(key1 = context, block = {
            val activity = context as? FragmentActivity ?: return@LaunchedEffect
            val skuId = "tool_package_30"
            val skuDetails = queryBillingDetails(arrayListOf(skuId), activity)?.firstOrNull {
                // Matching on sku picks the right entry even if the result list holds other items.
                // A null result or no match yields null.
                it.sku == skuId
            }
            this@showDialog.setTag(R.id.compose_dialog_augmented_sku_detail_id, skuDetails)
            skuDetails?.also {
                // This block runs only when details were found, so the placeholder price stays
                // otherwise. The tag above is written even when it is null.
                val offer = it.findSingleOffer()
                // If no single offer exists, the price becomes an empty string instead of keeping
                // the placeholder.
                val priceTxt = offer?.let { formatPrice(it) } ?: ""
                // Writing the state triggers recomposition, so PriceButton shows the new text.
                price.value = priceTxt
            }
        })

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
        ) {
            // Destructuring assigns the references in order, so these names must stay in this
            // sequence.
            val (close, topDecor, pp, promotion, leftDays, buy) = createRefs()

            Image(
                painter = painterResource(id = R.drawable.rank_helper_close),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(close) {
                        end.linkTo(parent.end, margin = 13.dp)
                        top.linkTo(parent.top)
                    }
                    .onClick { dismissComposeDialog(this@showDialog) }
            )

            Image(
                painter = painterResource(id = R.drawable.props_packed_bg),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(topDecor) {
                        // Stretching to the parent's constraints while centred makes the
                        // background span the full width at its natural height.
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                        centerHorizontallyTo(parent)
                    }
            )

            androidx.compose.material.Text(
                text = stringResource(id = R.string.promotion_props_pack),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = AppFonts.rubikMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.constrainAs(pp) {
                    // The title texts chain upward from leftDays. leftDays sits 30dp above the
                    // background's bottom, promotion sits 16dp above leftDays, and this text sits
                    // 2dp above promotion, all left-aligned with leftDays.
                    bottom.linkTo(promotion.top, margin = 2.dp)
                    start.linkTo(leftDays.start)
                    // The fixed 100dp width, one line and ellipsis cut off longer strings.
                    width = Dimension.value(100.dp)
                },
            )
            androidx.compose.material.Text(
                text = stringResource(id = R.string.promotion_promotion),
                color = Color(0xffffffff),
                fontSize = 18.sp,
                fontFamily = AppFonts.rubikMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.constrainAs(promotion) {
                    bottom.linkTo(leftDays.top, margin = 16.dp)
                    start.linkTo(leftDays.start)
                    width = Dimension.value(100.dp)
                }
            )
            // Alpha 0xcc makes this white about 80% opaque.
            androidx.compose.material.Text(
                text = stringResource(id = R.string.promotion_3_days_left),
                color = Color(0xccffffff),
                fontSize = 11.sp,
                fontFamily = AppFonts.rubikRegular,
                modifier = Modifier.constrainAs(leftDays) {
                    bottom.linkTo(topDecor.bottom, margin = 30.dp)
                    // A bias of 0.3 places the text 30% of the way across the background instead
                    // of centred.
                    centerHorizontallyTo(topDecor, bias = 0.3f)
                }
            )
            PriceButton(
                price = price.value,
                modifier = Modifier.constrainAs(buy) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    centerHorizontallyTo(parent)
                    // The button is centred in the parent, 27dp below the background image.
                    top.linkTo(topDecor.bottom, margin = 27.dp)
                },
                iconRes = R.drawable.dialog_subs_ok,
                onPurchase = onAction
            )
        }
    }
}
