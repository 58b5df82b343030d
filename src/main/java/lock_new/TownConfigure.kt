/*
 * Supplies a lock configuration whose error step is a Compose dialog with a retry choice and an
 * unlock choice, and which never offers watching an ad. TownConfigure passes a fixed loading
 * configuration and no error configuration to BaseLockConfigureDialog, then overrides the three
 * hooks that the base type calls. showErrorDialog switches to the main dispatcher, shows the
 * dialog and keeps the caller suspended until one of the two buttons resumes it. The unlock button
 * also runs the onUnlock callback given to the constructor. showWatchDialog and allowsWatchAd both
 * return false.
 */
package lock_new

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.lock.BaseLockConfigureDialog
import app.lock.DialogConfigs
import modifiers.roundedCorners
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.borderedDialogButton
import ui.dialog.clickableScale
import ui.dialog.dismissComposeDialog
import ui.dialog.showDialog
import widget.toolBox

/**
 * onUnlock runs only from the unlock button, after the dialog is dismissed and the continuation is
 * resumed with false. Choosing retry never calls it.
 */
class TownConfigure(private val onUnlock: () -> Unit) : BaseLockConfigureDialog(
    errorConfigure = null,
    loadingConfigure = DialogConfigs.loadingConfigure
) {
    /**
     * Returns false at once and shows nothing.
     */
    override suspend fun showWatchDialog(activity: FragmentActivity): Boolean {
        return false
    }

    // Suspends until the user picks retry (true) or unlock (false).
    override suspend fun showErrorDialog(activity: FragmentActivity): Boolean {
        // Building and showing a Compose dialog must happen on the main thread, so the whole
        // suspension runs under Dispatchers.Main.
        return withContext(Dispatchers.Main) {
            // Exactly one of the two click handlers below resumes this continuation. Each handler
            // dismisses the dialog first, so the other button is no longer on screen.
            suspendCancellableCoroutine { continuation ->
                showDialog(activity, configure = true) {
                    // The card is 83.6% of the dialog width, and its height follows its children.
                    // The children stack from the top and are centred horizontally.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(0.836f)
                            .wrapContentHeight()
                            .roundedCorners(10f)
                            .background(Color(0xFFFEFCF6)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.town_network_error),
                            contentDescription = null
                        )
                        SpacerHeight(height = 18)
                        Text(
                            text = stringResource(R.string.jigsaw_ad_failed),
                            fontSize = 14.sp,
                            fontFamily = AppFonts.rubikRegular,
                            modifier = Modifier.padding(horizontal = 10f.dp),
                            color = Color(0xFF3C3C3C),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        SpacerHeight(height = 10)
                        // The retry button has the same width fraction (0.724) and aspect ratio
                        // (5) as the unlock button below, so both buttons are the same size. With
                        // an aspect ratio of 5, the height is one fifth of the width.
                        borderedDialogButton(text = stringResource(R.string.jigsaw_ad_try),
                            brush = Brush.verticalGradient(listOf(Color(0xFFFFC745), Color(0xFFFFB200))),
                            textColor = Color(0xFFFFC745),
                            textSize = 14.sp,
                            widthFraction = 0.724f,
                            aspectRatio = 5f,
                            borderWidth = 1.dp
                        ) {
                            // Dismissing before resuming removes the dialog before the suspended
                            // caller goes on to its retry path.
                            dismissComposeDialog(this@showDialog)
                            continuation.resume(true)
                        }
                        SpacerHeight(height = 14)
                        // The unlock button is built by hand instead of with borderedDialogButton
                        // because it holds a coin image, the toolBox and a label laid out with
                        // constraints.
                        Box(modifier = Modifier
                            .fillMaxWidth(0.724f)
                            .aspectRatio(5f)
                            .clickableScale {
                                dismissComposeDialog(this@showDialog)
                                continuation.resume(false)
                                // The callback runs inside the same click handler, after the
                                // continuation has been resumed with false.
                                onUnlock()
                            }
                            .clip(CircleShape)
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        Color(0xFFFFC745),
                                        Color(0xFFFFB200)
                                    )
                                )
                            ),
                            contentAlignment = Alignment.Center
                        ) {
                            // wrapContentSize lets the layout shrink to the coin, the toolBox and
                            // the label, so the Box's centre alignment centres that whole group
                            // inside the pill.
                            ConstraintLayout(
                                modifier = Modifier
                                    .wrapContentSize()
                            ) {
                                val (coin, text, box) = createRefs()
                                // Remembering the lambda keyed on coin gives the label's
                                // constrainAs the same block across recompositions, as long as the
                                // coin reference does not change.
                                val textConstraint: ConstrainScope.() -> Unit = remember(coin) {
                                    {
                                        centerVerticallyTo(coin)
                                        // The label starts 8dp after the coin's end and is
                                        // vertically centred on the coin, so it follows the coin's
                                        // 6dp top offset.
                                        start.linkTo(coin.end, 8.dp)
                                    }
                                }
                                Image(
                                    painter = painterResource(R.drawable.town_pic_coin_buy),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .constrainAs(coin) {
                                            // The coin is a fixed 24dp square, 6dp below the top
                                            // of the layout, at the start edge.
                                            width = Dimension.value(24.dp)
                                            height = Dimension.value(24.dp)
                                            start.linkTo(parent.start)
                                            top.linkTo(parent.top, 6.dp)
                                        }
                                )
                                toolBox(
                                    modifier = Modifier
                                        .constrainAs(box) {
                                            // The toolBox sits 14dp from the start, inside the
                                            // coin's 24dp width. It is declared after the coin, so
                                            // it draws over the coin where the two overlap.
                                            start.linkTo(parent.start, 14.dp)
                                            top.linkTo(parent.top)
                                        }
                                )


                                Text(
                                    text = stringResource(R.string.town_unlock_it),
                                    fontSize = 14.sp,
                                    fontFamily = AppFonts.rubikMedium,
                                    color = Color(0xFFFFFFFF),
                                    modifier = Modifier.constrainAs(text, textConstraint)
                                )
                            }
                        }
                        // This spacer adds bottom padding below the unlock button inside the card.
                        SpacerHeight(height = 17)
                    }
                }
            }
        }
    }

    /**
     * Returns false, which matches showWatchDialog, so this configuration offers no ad step.
     */
    override fun allowsWatchAd(): Boolean {
        return false
    }
}
