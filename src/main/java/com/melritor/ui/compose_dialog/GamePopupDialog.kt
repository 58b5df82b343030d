/*
 * Shows a full-screen popup whose small panel sits at a pixel position the caller supplies,
 * listing three daily games with their play counts. Each game tile opens its dialog through
 * DailyBonusActivity and then closes the popup. A tap outside the panel first collapses the list
 * with an animation and then dismisses. The caller sets the pixel offsets and the lock manager as
 * plain fields, and contentComposeView reads them while it composes.
 */
package com.melritor.ui.compose_dialog

import com.no.color.R
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.lock.LockFunctionManager
import com.melritor.ui.activity.DailyBonusActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.LocalPix2Colors
import ui.dialog.adaptDp
import ui.dialog.scaledSp as adaptSp
import ui.dialog.onClick as singleClick
import com.obdatra.app.lib.promote.Analytics

class GamePopupDialog(context: Context) : FullScreenPopupComposeView(context) {

    /**
     * These are read only during composition, as plain fields and not Compose state, so setting
     * them after the content has composed does not move the panel.
     */
    var widthPx = 0f
    var heightPx = 0f
    /**
     * When this is null, every game tile ignores taps and the popup stays open.
     */
    var lockFunctionManager: LockFunctionManager? = null

    /**
     * Draws one 50dp tile, clipped to rounded corners, with the image stretched to fill it and a
     * small gradient label pinned to its bottom centre. The label's first padding acts as a 3dp
     * gap from the tile's bottom edge, and its last padding insets the text inside the label.
     */
    @Composable
    private fun drawGameItem(title : String, @DrawableRes id : Int, click: () -> Unit) {
        Box(
            modifier = Modifier
                .size(50.dp.adaptDp())
                .clip(RoundedCornerShape(10.dp.adaptDp()))
                .clipToBounds()
                .singleClick { click() },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painterResource(id),
                null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            Text(
                title, modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 3.dp.adaptDp())
                    .height(14.dp.adaptDp())
                    .border(
                        0.66667.dp.adaptDp(),
                        LocalPixColors.current.labelBorder,
                        RoundedCornerShape(11.66667.dp.adaptDp())
                    )
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFFFB200),
                                Color(0xFFFFC745)
                            )
                        ), RoundedCornerShape(11.66667.dp.adaptDp())
                    )
                    .padding(start = 4.dp.adaptDp(), top = 1.dp.adaptDp(), end = 4.dp.adaptDp()),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 10.sp.adaptSp(),
                    fontFamily = AppFonts.rubikRegular,
                    letterSpacing = 0.19.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    @Composable
    override fun contentComposeView() {

        // This starts false and is flipped by the effect below after the first composition, so the
        // game list plays its expand animation on open instead of appearing already expanded.
        var visible by remember {
            mutableStateOf(false)
        }

        val dismissing by remember {
            mutableStateOf(false)
        }

        val coroutineScope = rememberCoroutineScope()

        // This runs once, because its key is Unit, so later recompositions do not re-trigger the
        // enter animation.
        LaunchedEffect(Unit) {
            visible = true
        }

        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .singleClick(enabled = !dismissing) {
                // Hide the items first so the exit animation can play before the dialog closes
                coroutineScope.launch {
                    visible = false
                    delay(200)
                    dismiss()
                }
            }) {

            val (spacer, panel) = createRefs()

            val context = LocalContext.current
            val density = context.resources.displayMetrics.density

            // These convert pixels to whole dp, rounding to the nearest value through the +0.5
            // before truncating. For example, widthPx 300 at density 2.75 gives 109.09 + 0.5 =
            // 109.59, which truncates to 109dp. heightPx 165 at the same density gives exactly
            // 60dp, plus the extra 6dp adapted gap.
            val paddingStart = Dp((widthPx / density + 0.5f).toInt().toFloat())
            val paddingTop = 6.dp.adaptDp() + Dp((heightPx / density + 0.5f).toInt().toFloat())

            // These counts are read when this content composes, so the tile labels show their
            // values as of that moment.
            val tigerCount = DailyBonusActivity.getTigerDailyFree()
            val wheelAd = DailyBonusActivity.getWheelAdCount()
            val wheelCoin =DailyBonusActivity.getWheelCoinCount()
            val gashapon = DailyBonusActivity.getGashaponDailyFree()

            // This Spacer has no size, so it acts as a zero-sized anchor point at (paddingStart,
            // paddingTop) for the panel.
            Spacer(
                Modifier.constrainAs(spacer) {
                    top.linkTo(parent.top, paddingTop)
                    start.linkTo(parent.start, paddingStart)
                })

           // The panel's top edge starts at the anchor, and the panel is centred horizontally on
           // it, so widthPx marks the panel's horizontal centre rather than its left edge. The
           // empty click handler takes taps that land on the panel itself, so the outer layout's
           // dismiss handler does not get them.
           Column(
               modifier = Modifier
                   .constrainAs(panel) {
                   top.linkTo(spacer.bottom)
                   centerHorizontallyTo(spacer)
               }.border(1.33.dp.adaptDp(),Color(0x457A72F8), RoundedCornerShape(14.dp.adaptDp()))
                   .width(70.dp.adaptDp())
                   .background(
                       LocalPix2Colors.current.panelBackground,
                       RoundedCornerShape(14.dp.adaptDp())
                   ).singleClick {  }
                   ,
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.CenterHorizontally
           ) {
               Spacer(Modifier.size(10.dp.adaptDp()))
               // Only the game list expands and shrinks; the top gap and the bottom bar stay
               // visible throughout the 200ms delay before dismiss.
               AnimatedVisibility(
                   visible = visible,
                   enter = expandVertically(),
                   exit = shrinkVertically()
               ) {
                   Column(verticalArrangement = Arrangement.Top,
                       horizontalAlignment = Alignment.CenterHorizontally) {
                       // The labels show fixed denominators of 10, 15 and 5. The wheel label adds
                       // two counts together: wheelCoin 3 and wheelAd 2 give "5/15".
                       drawGameItem(title = "${tigerCount}/10", id = R.drawable.img_quest_tiger) {
                           lockFunctionManager?.let {
                               Analytics.logEvent("dailyBonus_play_click", "slot")
                               DailyBonusActivity.showTigerLuckyDialog(getActivity(), it) {
                               }
                               // Here the popup closes at once, without the collapse animation the
                               // outside tap plays, after the game dialog has been requested.
                               dismiss()
                           }
                       }
                       Spacer(Modifier.size(6.dp.adaptDp()))
                       // The wheel tile follows the same steps as the slot tile, logging "wheel"
                       // before opening the wheel dialog with the same lock manager.
                       drawGameItem(title = "${wheelCoin +wheelAd}/15", id = R.drawable.img_quest_wheel) {
                           lockFunctionManager?.let {
                               Analytics.logEvent("dailyBonus_play_click", "wheel")
                               DailyBonusActivity.showWheelLuckyDialog(getActivity(), it)
                               dismiss()
                           }
                       }
                       Spacer(Modifier.size(6.dp.adaptDp()))
                       // The gashapon tile follows the same pattern, with a trailing 6dp gap after
                       // it so the last tile is not flush with the collapsing area's edge.
                       drawGameItem(title = "${gashapon}/5", id = R.drawable.img_quest_gashapon) {
                           lockFunctionManager?.let {
                               Analytics.logEvent("dailyBonus_play_click", "gashapon")
                               DailyBonusActivity.showGashaponDialog(getActivity(), it) {
                               }
                               dismiss()
                           }
                       }
                       Spacer(Modifier.size(6.dp.adaptDp()))
                   }
               }
               Spacer(Modifier.size(6.dp.adaptDp()))
               // This is a 21 by 3dp rounded bar near the panel's bottom, drawn outside the
               // animated area so it stays in place while the list collapses.
               Spacer(
                   Modifier
                       .width(21.dp.adaptDp())
                       .height(3.dp.adaptDp())
                       .background(Color(0x80BBC1C8), RoundedCornerShape(13.dp.adaptDp()))
               )
               Spacer(Modifier.size(7.dp.adaptDp()))
           }
        }
    }
}
