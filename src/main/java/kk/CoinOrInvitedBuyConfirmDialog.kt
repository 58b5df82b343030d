/*
 * Builds Compose dialogs that ask the user to confirm spending coins or invites.
 * CoinOrInviteUnlockDialog draws a rounded card with a close icon, a message, a price button, an
 * optional second button and a balance row (RowShowOwnCount), with a lock logo over its top edge.
 * showInvitedBuyContent decides whether the second button appears and wires the callbacks, and
 * showInvitedBuyDialog shows it through showDialog. showCoinOrInvitedBuyDialog is a simpler
 * one-button confirm card. showNewCoinBuyCoinConfirm and showNewInvitedBuyConfirm fill it with
 * coin or invite icons and totals read from DataBaseManager, then report confirmation through
 * ValueCallback2.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.adsmanager.CommonAdUmManager
import callbacks2.ValueCallback2
import com.melritor.dao.data.DataBaseManager
import modifiers.roundedClip
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWeightRow
import ui.dialog.SpacerWidth
import ui.dialog.backgroundDialogButton
import ui.dialog.clickableScale
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.getPixColors
import ui.dialog.showDialog

@Composable
fun CoinOrInviteUnlockDialog(
    isFirstFree: Boolean,
    countStart: Int,
    ownCount: Int,
    secondStr: String,
    message: Int,
    needCountImg: Int,
    showSecondButton: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // The Column is pushed 40dp down while the 80dp-tall logo stays at the top centre, so the logo
    // straddles the card's top edge; the logo is the Box's last child, so it is drawn over the
    // card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(top = 40.dp)
                .then(getBorderAndBgModifier(getPixColors().dialogGradientStart)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The close icon aligns to the card's end edge and only calls onDismissClick, so
            // neither button callback runs when the user closes this way.
            Image(
                painter = painterResource(R.drawable.dialog_challenge_detail_close),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.End)
                    .clickable {
                        onDismissClick.invoke()
                    })
            SpacerHeight(20)
            Text(
                text = stringResource(message),
                color = getColors().primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular
            )
            SpacerHeight(24)
            // Width is 85.7% of the card and height is width / 4.77, so a 300dp card gives a
            // button about 257dp wide and 54dp tall; the second button is given the same two
            // values so both buttons match.
            val btnModifier = Modifier
                .fillMaxWidth(.857f)
                .aspectRatio(4.77f)
            Box(
                modifier = btnModifier
                    .clickableScale {
                        // onDismissClick runs before onFirstClick, so the caller's dismiss
                        // handling always happens before the first action.
                        onDismissClick.invoke()
                        onFirstClick.invoke()
                    }
                    .clip(CircleShape)
                    .border(1.dp, getColors().border, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(needCountImg),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    SpacerWidth(5)
                    // The number shown is ownCount, or "0" when isFirstFree; for example ownCount
                    // 20 shows "20", and a first-free unlock shows "0" followed by the free label.
                    Text(
                        text = if (isFirstFree) "0" else ownCount.toString(),
                        color = getColors().countText,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikMedium
                    )
                    if (isFirstFree) {
                        SpacerWidth(6)
                        Text(
                            text = stringResource(R.string.gem_first_free),
                            color = getColors().freeText,
                            fontSize = 13.sp,
                            fontFamily = AppFonts.rubikMedium
                        )
                    }
                }
            }
            // Unlike the first button, this one does not call onDismissClick itself, so
            // onSecondClick must close the dialog if that is needed.
            if (showSecondButton) {
                SpacerHeight(14)
                backgroundDialogButton(
                    text = secondStr,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            getColors().gradientStart,
                            getColors().gradientEnd
                        )
                    ),
                    textColor = getColors().onAccent,
                    textSize = 14.sp,
                    widthFraction = .857f,
                    aspectRatio = 4.77f,
                ) {
                    onSecondClick.invoke()
                }
            }
            SpacerHeight(22)
            // The balance row gets countStart, not ownCount, so the card's lower row shows that
            // value.
            RowShowOwnCount(countStart, needCountImg)
            SpacerHeight(18)
        }
        Image(
            modifier = Modifier.size(width = 88.dp, height = 80.dp),
            painter = painterResource(R.drawable.gem_lock_logo),
            contentDescription = null
        )
    }
}

@Composable
fun RowShowOwnCount(
    countStart: Int,
    needCountImg: Int,
) {
    // SpacerWeightRow takes all free width at the start, which pushes the label, pill and icon to
    // the end of the row with 14dp left after them.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SpacerWeightRow(1f)
        Text(
            text = stringResource(R.string.challenge_currently),
            color = getPixColors().text,
            fontSize = 12.sp,
            fontFamily = AppFonts.rubikRegular
        )
        SpacerWidth(3)

        // Only the right corners are rounded; a 1000dp radius is capped at half the pill's height,
        // so the right end becomes a full semicircle while the left end stays square behind the
        // icon.
        val shape = RoundedCornerShape(0.dp, 1000.dp, 1000.dp, 0.dp)
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            // The 12dp start padding shifts the pill right so the 24dp icon, drawn after it at
            // CenterStart, covers its left part, and the 16dp inner start padding keeps the number
            // clear of the icon. The 1dp padding before the background keeps the fill inside the
            // border.
            Box(
                modifier = Modifier
                    .padding(top = 1.dp, start = 12.dp)
                    .wrapContentSize()
                    .clip(shape)
                    .border(1.dp, getPixColors().cardBorder, shape)
                    .padding(1.dp)
                    .background(getPixColors().cardBackground)
                    .padding(start = 16.dp, end = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = countStart.toString(),
                    color = getPixColors().text,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikRegular
                )
            }
            Image(
                painter = painterResource(needCountImg),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        SpacerWidth(14)
    }
}

@Composable
fun getBorderAndBgModifier(
    endColor: Color
): Modifier {
    // Card width is 77.9% of the available width. The solid background is drawn first and the
    // vertical gradient, running from endColor at the top to cardGradientEnd, is drawn over it, so
    // the solid colour shows wherever the gradient is translucent. A 2dp gradient border with 10dp
    // corners goes around the card.
    return Modifier
        .fillMaxWidth(0.779f)
        .wrapContentHeight()
        .roundedClip(10f)
        .background(getColors().background)
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(endColor, getPixColors().cardGradientEnd)
            )
        )
        .border(
            2.dp, brush = Brush.verticalGradient(
                colors = listOf(
                    getColors().borderGradientStart,
                    getColors().borderGradientEnd
                )
            ), RoundedCornerShape(10.dp)
        )
}

/**
 * leftImg and startCount fill the confirm button, while rightImg and ownCount fill the balance row
 * below it. callback runs only when the confirm button is pressed; the close icon just dismisses
 * the dialog.
 */
fun FragmentActivity.showCoinOrInvitedBuyDialog(
    leftImg: Int,
    rightImg: Int,
    ownCount: Int,
    startCount: Int,
    callback: () -> Unit
) {
    showDialog {
        Column(
            modifier = getBorderAndBgModifier(getPixColors().cardGradientStart),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(R.drawable.dialog_challenge_detail_close),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.End)
                    .clickable {
                        // this@showDialog is the receiver given by showDialog, and it is the
                        // handle dismissComposeDialog needs to close this dialog.
                        dismissComposeDialog(this@showDialog)
                    })

            Text(
                text = stringResource(R.string.gold_confirm_purchase),
                color = getColors().primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular
            )
            SpacerHeight(28)

            val btnModifier = Modifier
                .fillMaxWidth(.75f)
                .aspectRatio(4.77f)
            Box(
                modifier = btnModifier
                    .clickableScale {
                        // The dialog is told to close before callback runs, so work started by the
                        // callback begins with the dialog already dismissing.
                        dismissComposeDialog(this@showDialog)
                        callback.invoke()
                    }
                    .clip(CircleShape)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                getColors().gradientStart,
                                getColors().gradientEnd
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(leftImg),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    SpacerWidth(5)
                    Text(
                        text = startCount.toString(),
                        color = getColors().accent,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikMedium
                    )
                }
            }
            // Unlike CoinOrInviteUnlockDialog, this card has no top logo, so it starts directly
            // with the close icon and message.
            SpacerHeight(18)
            RowShowOwnCount(ownCount, rightImg)
            SpacerHeight(18)
        }
    }
}

@Composable
fun showInvitedBuyContent(
    inviteCount: Int,
    restCoin: Int,
    titleRes: Int,
    isFirstFree: Boolean,
    showDiscounts: Boolean,
    onVipGo: () -> Unit,
    onDismiss: () -> Unit,
    closeDialog: () -> Unit,
) {
    // The second button needs discounts enabled and both ad manager checks to pass
    val isReally =
        showDiscounts && CommonAdUmManager.instance.isMainAdEnabled() && !CommonAdUmManager.instance.secondaryDelegate.isActive()
    // Arguments are positional: inviteCount goes to countStart (the balance row), restCoin goes to
    // ownCount (the number on the first button), gem_unlock_all labels the second button, and
    // confirm_invited is the icon in both places.
    CoinOrInviteUnlockDialog(
        isFirstFree,
        inviteCount,
        restCoin,
        stringResource(R.string.gem_unlock_all),
        titleRes,
        R.drawable.confirm_invited,
        isReally,
        {
            // First button: the dialog is dismissed, then the caller's closeDialog runs.
            onDismiss.invoke()
            closeDialog.invoke()
        },
        {
            // Second button: the dialog is dismissed, then onVipGo runs; in showInvitedBuyDialog
            // that is buyDiscount.
            onDismiss.invoke()
            onVipGo.invoke()
        },
        onDismiss
    )
}

/**
 * The price is fixed at 20, so the first button shows "20", or "0" when isFirstFree is true, and
 * the balance row shows inviteCount. The dismiss lambda closes this dialog and is passed as
 * onDismiss, so the close icon and both buttons go through it.
 */
fun FragmentActivity.showInvitedBuyDialog(
    inviteCount: Int,
    isFirstFree: Boolean,
    showDiscounts: Boolean,
    buyDiscount: () -> Unit,
    closeDialog: () -> Unit,
) {
    showDialog {
        showInvitedBuyContent(
            inviteCount,
            20,
            R.string.gold_confirm_purchase,
            isFirstFree,
            showDiscounts,
            buyDiscount,
            { dismissComposeDialog(this@showDialog) },
            closeDialog
        )
    }
}

/**
 * coinTotal is read once as the dialog opens, so the balance row does not update while the dialog
 * is showing. The plain lambda is adapted to ValueCallback2 by passing Unit, and it fires only on
 * confirmation.
 */
fun FragmentActivity.showNewCoinBuyCoinConfirm(
    startCount: Int,
    callback: ValueCallback2<Unit>
) {
    showCoinOrInvitedBuyDialog(
        R.drawable.challenge_detail_coin_logo_dialog,
        R.drawable.challenge_detail_coin_logo,
        DataBaseManager.getInstance().coinTotal,
        startCount,
    ) {
        callback.onResult(Unit)
    }
}

fun FragmentActivity.showNewInvitedBuyConfirm(
    startCount: Int,
    callback: ValueCallback2<Unit>
) {
    // The invite icon is used both on the button and in the balance row; invitedCount is read once
    // as the dialog opens.
    val img = R.drawable.confirm_invited
    showCoinOrInvitedBuyDialog(
        img,
        img,
        DataBaseManager.getInstance().invitedCount,
        startCount,
    ) {
        callback.onResult(Unit)
    }
}
