/*
 * Builds and shows a Compose dialog that offers a yearly subscription to remove ads. The content
 * first shows a placeholder price. A launched effect then loads subscription billing data and
 * looks for a single offer. When an offer is found, it stores the billing details as a tag on the
 * hosting ComposeView and swaps in the store price. A ConstraintLayout places the close button and
 * logo above a rounded card whose height follows its width, and anchors the inner content, message
 * and price button to that card. The button receives the purchase callback given to
 * showSubNewYearDialog.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.billing.BillingPayApiKt.findSingleOffer
import composedialog.subNewYearContent
import com.melritor.coroutine_func.queryBillingSubData
import billing.AugmentedSkuDetails
import ui.dialog.AppFonts
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.onClick
import ui.dialog.showDialog

@Composable
internal fun SubNewYearDialogContent(view: ComposeView, onPurchase: (AugmentedSkuDetails) -> Unit) {
    val yearlyConfig = stringResource(R.string.product_yearly)
    // The placeholder keeps the " / " form with the yearly label. It stays on screen whenever any
    // lookup step below returns null, and remember keeps it across recompositions.
    var price by remember { mutableStateOf("\$19.99 / $yearlyConfig") }
    val context = LocalContext.current
    // Replaces the placeholder price with the store's offer once it is loaded
    LaunchedEffect(context) {
        // A context that is not a FragmentActivity ends the effect quietly, leaving the
        // placeholder price.
        val activity = context as? FragmentActivity ?: return@LaunchedEffect
        val asd = queryBillingSubData(activity) ?: return@LaunchedEffect
        val offer = findSingleOffer(asd) ?: return@LaunchedEffect
        // The billing details are attached to the view under this id only after an offer exists,
        // so the tag is absent when the lookup fails.
        view.setTag(R.id.compose_dialog_augmented_sku_detail_id, asd)
        // The new text is formatPrice's result followed directly by the yearly label, since no
        // separator is added here.
        price = formatPrice(offer) + yearlyConfig
    }

    // The dialog takes 87% of the available width, and every child width below is measured against
    // this box.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(0.87f)
            .wrapContentHeight()
            .background(Color.Transparent)
    ) {
        val (close, bg, contentMask, topIcon, content, contentBg, text, button) = createRefs()

        Image(
            painterResource(R.drawable.rank_helper_close),
            null,
            modifier = Modifier
                .size(48.dp)
                .constrainAs(close) {
                    end.linkTo(parent.end)
                    // Card top = 18dp offset + 48dp close icon + 17dp gap = 83dp. Because the logo
                    // links to the parent top, it overlaps the card; on a 300dp layout the logo is
                    // 192 by 96dp and reaches 13dp into the card.
                    top.linkTo(parent.top, 18.dp)
                }
                .onClick {
                    dismissComposeDialog(view)
                }
        )

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(getColors().dialogBackground)
                .constrainAs(bg) {
                    top.linkTo(close.bottom, 17.dp)
                    width = Dimension.matchParent
                }
                .aspectRatio(ratio = 1.43f)
        )

        Image(
            painterResource(R.drawable.dialog_bonus_mask),
            null,
            modifier = Modifier.constrainAs(contentMask) {
                centerHorizontallyTo(bg)
                top.linkTo(bg.top)
            },
        )


        Image(
            painterResource(R.drawable.sub_new_year_logo),
            null,
            modifier = Modifier
                .constrainAs(topIcon) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                }
                .fillMaxWidth(0.64f)
                .aspectRatio(ratio = 2f)
        )

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(getColors().contentBackground)
                .constrainAs(contentBg) {
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    start.linkTo(bg.start, 4.dp)
                    end.linkTo(bg.end, 4.dp)
                    bottom.linkTo(bg.bottom, 4.dp)
                    // With both dimensions set to fillToConstraints, this inner panel fills the
                    // card except a 4dp border at the sides and bottom and a 37dp band at the top.
                    top.linkTo(bg.top, 37.dp)
                }
        )

        // Spans the full card height and the whole layout width minus 28dp padding on each side,
        // giving subNewYearContent a bounded area to measure against.
        BoxWithConstraints(
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .constrainAs(content) {
                    height = Dimension.fillToConstraints
                    width = Dimension.matchParent
                    top.linkTo(bg.top)
                    bottom.linkTo(bg.bottom)
                    centerHorizontallyTo(parent)
                }
        ) {
            subNewYearContent()
        }

        Text(
            text = stringResource(R.string.store_remove_all_ads_msg), fontSize = 14.sp,
            modifier = Modifier
                .constrainAs(text) {
                    width = Dimension.matchParent
                    // The message is pinned 100dp below the card top and cut to two ellipsized
                    // lines, so long translations cannot push the button down.
                    top.linkTo(bg.top, 100.dp)
                }
                .padding(horizontal = 24.dp),
            color = getColors().textPrimary,
            fontFamily = AppFonts.rubikRegular,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // With both top and bottom linked and wrapContent height, the button is centered between
        // 20dp below the message and 24dp above the card bottom.
        view.PriceButton(
            price,
            Modifier.constrainAs(button) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                centerHorizontallyTo(parent)
                top.linkTo(text.bottom, 20.dp)
                bottom.linkTo(bg.bottom, 24.dp)
            },
            R.drawable.dialog_bonus_ok,
            0.68f,
            4.86f,
            Color.White,
            onPurchase
        )
    }
}

/** Shows the no-ads yearly offer over the activity; onPurchase gets the offer the user buys. */
fun showSubNewYearDialog(activity: Activity, onPurchase: (AugmentedSkuDetails) -> Unit) {
    // The receiver supplied by showDialog is passed as the view, so dismissal and the billing tag
    // both work on the dialog's own ComposeView.
    activity.showDialog { SubNewYearDialogContent(this, onPurchase) }
}
