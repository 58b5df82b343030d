/*
 * Lays out the retention offer screen inside a ConstraintLayout scope: a full-width background
 * picture, a close button, a title picture, a text picture, a horse picture and a content card.
 * The positioned pieces hang in a chain of constraints, with the close button anchoring the title,
 * the title anchoring the text picture, and that anchoring the card. The card stacks a
 * limited-time row, a fixed-size price panel with the current price, the struck-through original
 * price, a countdown and a purchase button, then a footnote. Values held in Ref holders are read
 * through element on every composition. invoke records the scope's helper hash before reset and
 * calls onRecompose when composing changed the constraint helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package premium

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.model.PriceDetailsInfo as PriceInfo
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import zi.NinePatchImage
import kotlin.jvm.internal.Ref
import ui.dialog.AppFonts
import ui.dialog.onClick
import ui.dialog.scaledDp
import ui.dialog.scaledSp
import widget.AnimatedNumberText

/**
 * The Ref holders are not copied into plain values here; each run of invoke reads whatever they
 * hold at that moment.
 */
class PremiumRetainConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onRecompose: () -> Unit,
    private val topMargin: Float,
    private val bottomMargin: Float,
    private val textImageRes: Ref.IntRef,
    changed: Int,
    private val onCloseClick: () -> Unit,
    private val spacerHeight: Float,
    private val footnote: Ref.ObjectRef<*>,
    private val product: PriceInfo,
    private val priceText: Ref.ObjectRef<*>,
    private val titleStyle: TextStyle,
    private val viewModel: PremiumViewModel,
    private val activity: PremiumActivity,
) {
    @Composable
    operator fun invoke() {
        // The hash is taken before reset so the check at the end can tell whether composing the
        // children registered different constraint helpers.
        val currentHash = scope.helpersHashCode
        // Clears the scope's references and helpers so that createRefs below hands out a fresh set
        // on each composition instead of adding to the old ones.
        scope.reset()
        // Refs in order: 1 close button, 2 title picture, 3 text picture, 4 horse picture, 5 card.
        // A constraint may name a ref whose composable comes later, because constraints are
        // resolved when the layout is measured.
        val (componentRef1, componentRef2, componentRef3, componentRef4, componentRef5) = scope.createRefs()
        // Has no constrainAs, so the layout places it at the parent's top-start. Width fills the
        // parent and height is width divided by 1.125, e.g. 360 dp wide gives 320 dp tall.
        Image(
            painter = painterResource(R.drawable.img_premium_retain_title_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.125f),
            contentScale = ContentScale.FillBounds)
        // Offset of the horse picture from the parent top, in unscaled dp. With topMargin 20 and
        // bottomMargin 10 it is 42 + 20 + 10 = 72 dp.
        val horseImage = 42f + topMargin + bottomMargin
        Image(
            painter = painterResource(R.drawable.img_premium_retain_horse),
            contentDescription = null,
            modifier = with(scope) {
                Modifier.size(width = scaledDp(206.dp), height = scaledDp(181.dp)).constrainAs(componentRef4) {
                    top.linkTo(parent.top, horseImage.dp)
                    end.linkTo(parent.end)
                } },
            contentScale = ContentScale.FillBounds,
        )
        val titleImageMargin = scaledDp(30.dp)
        // The bottomMargin that also feeds the horse offset sets the gap between the close button
        // and the title here, but passed through scaledDp.
        val titleImageVerticalMargin = scaledDp(bottomMargin.dp)
        Image(
            painter = painterResource(R.drawable.img_premium_retain_title),
            contentDescription = null,
            modifier = with(scope) {
                // The title sits below the close button and starts 30 scaled dp to the right of
                // the button's start edge.
                Modifier.size(width = scaledDp(167.dp), height = scaledDp(35.dp)).constrainAs(componentRef2) {
                    top.linkTo(componentRef1.bottom, titleImageVerticalMargin)
                    start.linkTo(componentRef1.start, titleImageMargin)
                } },
            contentScale = ContentScale.FillBounds,
        )
        val textImageMargin = scaledDp(13.dp)
        // The resource id comes from textImageRes on each composition. The picture sits 13 scaled
        // dp below the title and shares its start edge.
        Image(
            painter = painterResource(textImageRes.element),
            contentDescription = null,
            modifier = with(scope) {
                Modifier.size(width = scaledDp(146.dp), height = scaledDp(60.dp)).constrainAs(componentRef3) {
                    top.linkTo(componentRef2.bottom, textImageMargin)
                    start.linkTo(componentRef2.start)
                } },
            contentScale = ContentScale.FillBounds,
        )
        // The close button is 48 scaled dp square and sits topMargin dp (unscaled) below the
        // parent top. It is the anchor that the title, text picture and card all hang from.
        Image(
            painter = painterResource(R.drawable.img_premium_close),
            contentDescription = null,
            modifier = with(scope) {
                Modifier.size(scaledDp(48.dp)).constrainAs(componentRef1) {
                    top.linkTo(parent.top, topMargin.dp)
                    start.linkTo(parent.start)
                } }.onClick {
                onCloseClick()
            },
            contentScale = ContentScale.FillBounds,
        )
        // Gap between the text picture and the card. The card is 340 scaled dp wide and centred
        // horizontally in the parent.
        val title = scaledDp(23.dp)
        val content = with(scope) {
            Modifier.width(scaledDp(340.dp)).constrainAs(componentRef5) {
                centerHorizontallyTo(parent)
                top.linkTo(componentRef3.bottom, title)
            } }

        Box(
            modifier = content,
            contentAlignment = Alignment.TopStart,
        ) {
            // matchParentSize keeps the nine-patch out of the Box's own measurement, so the card
            // background stretches to whatever height the Column below produces.
            NinePatchImage(Modifier.matchParentSize(), R.drawable.img_premium_retain_card)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // spacerHeight pads above and below the limited-time row, and again, plus 24, at
                // the bottom of the card.
                Spacer(modifier = Modifier.height(scaledDp(spacerHeight.dp)))
                Row(
                    modifier = Modifier.size(width = scaledDp(310.dp), height = scaledDp(56.dp)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.limited_time),
                        style = TextStyle(
                            color = Color(4283966533),
                            fontSize = scaledSp(17.sp),
                            fontFamily = AppFonts.poppinsExtraBold,
                        ),
                    )
                    Spacer(modifier = Modifier.width(scaledDp(4.dp)))
                    // The radii run topStart, topEnd, bottomEnd, bottomStart, so only the
                    // bottom-start corner is almost square.
                    Text(
                        text = stringResource(id = R.string.don_t_miss_out),
                        modifier = Modifier

                            .background(
                                color = Color(4294958055),
                                shape = RoundedCornerShape(
                                    4.66667f.dp,
                                    4.66667.dp,
                                    4.66667.dp,
                                    0.66667f.dp
                                ),
                            )
                            .padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 0.dp),
                        style = TextStyle(
                            color = Color(4293866599),
                            fontSize = 14.sp,
                            fontFamily = AppFonts.poppinsMedium,
                        ),
                    )
                }
                Spacer(modifier = Modifier.height(scaledDp(spacerHeight.dp)))
                // Fixed 317 by 252 scaled dp price panel. Its bounded height lets the weighted
                // spacer further down take up the leftover space.
                Box(
                    modifier = Modifier.size(width = scaledDp(317.dp), height = scaledDp(252.dp)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.img_premium_retain_price_card),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(modifier = Modifier.height(scaledDp(22.dp)))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Text(
                                text = product.currencySymbol,
                                style = titleStyle,
                            )
                            Spacer(modifier = Modifier.width(scaledDp(2.dp)))
                            AnimatedNumberText(
                                product.originalPrice,
                                product.currentPrice,
                                titleStyle,
                                2f,
                                500L,
                            )
                            Spacer(modifier = Modifier.width(scaledDp(6.dp)))
                            // The cast fails at runtime if priceText holds no String when this
                            // composes.
                            Text(
                                text = priceText.element as String,
                                style = TextStyle(
                                    color = Color(4286594304),
                                    fontSize = 20.sp,
                                    fontFamily = AppFonts.poppinsSemiBold,
                                    letterSpacing = 0.28.sp,
                                ),
                            )
                        }
                        // The struck-through original price is built by string concatenation.
                        // Symbol "$", original price 19.99 and priceText "/mo" give "$19.99/mo".
                        // priceText.element is not cast here, so its toString is used.
                        Text(
                            text = product.currencySymbol + product.originalPrice + priceText.element,
                            style = TextStyle(
                                color = Color(2575318272),
                                fontSize = 18.sp,
                                fontFamily = AppFonts.poppinsMedium,
                                textDecoration = TextDecoration.LineThrough,
                            ),
                        )
                        Spacer(modifier = Modifier.height(scaledDp(17.dp)))
                        CountDown()
                        // The weight takes all vertical space left in the 252 dp panel after the
                        // fixed children, which pushes the purchase button to the panel's bottom.
                        Spacer(modifier = Modifier.weight(1f))
                        Box(
                            modifier = Modifier.size(width = scaledDp(312.dp), height = scaledDp(61.dp)).onClick {
                                // Same purchase action as the first purchase mode of the VIP page
                                PurchaseSubscribe4(viewModel, product, activity).invoke()
                            },
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.img_premium_retain_btn),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds,
                            )
                            Text(
                                text = stringResource(id = R.string.continue_msg),
                                style = TextStyle(
                                    color = Color(4294967295),
                                    fontSize = 20.sp,
                                    fontFamily = AppFonts.rubikRegular,
                                ),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(scaledDp(14.dp)))
                // The footnote is capped at 310 scaled dp wide and wraps centred. It fails in the
                // same way as priceText if the ref holds no String.
                Text(
                    text = footnote.element as String,
                    modifier = Modifier.widthIn(max = scaledDp(310.dp)),
                    style = TextStyle(
                        color = Color(4287598479),
                        fontSize = 14.sp,
                        fontFamily = AppFonts.poppinsMedium,
                        textAlign = TextAlign.Center,
                    ),
                )
                // Bottom padding grows with spacerHeight: a spacerHeight of 12 gives
                // scaledDp(36.dp).
                Spacer(modifier = Modifier.height(scaledDp(24.dp + spacerHeight.dp)))
            }
        }
        // Constraint helpers changed during composition
        if (scope.helpersHashCode != currentHash) {
            // Asks the owner to compose again so that the changed helpers take effect in the
            // layout on the next pass.
            onRecompose()
        }
    }
}
