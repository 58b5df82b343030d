/*
 * Shows a one-time coin upgrade notice dialog, gated by an integer preference flag. The flag is
 * checked first. When it equals 1, it is overwritten and a Compose dialog is built. Otherwise the
 * caller's continuation runs at once. On the dialog path, the continuation runs only from the
 * claim button, after the dialog is dismissed. The two wrappers adapt a callback interface or a
 * PelsaTiaActivity to the core function.
 */
@file:JvmName("CoinUpgradeNoticeDialogKt")

package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import app.common.PreferenceHelpersKt.getInt
import app.common.PreferenceHelpersKt.putInt
import callbacks2.ValueCallback2
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_activity.PelsaTiaActivity
import modifiers.ModifierUtils.roundCorner
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import ui.dialog.clickableScale
import ui.dialog.dismissComposeDialog
import ui.dialog.showDialog
import widgets.CoinCount
import zi.NinePatchImage

/**
 * Adapts a ValueCallback2 to the lambda form. A null callback passes a lambda that does nothing,
 * so the dialog still shows when the flag is set.
 */
fun showCoinUpgradeNotice(activity: FragmentActivity, function: ValueCallback2<Unit>?) =
    showCoinUpgradeNoticeDialog(activity) {
        function?.onResult(Unit)
    }

fun showCoinUpgradeNoticeDialog(
    activity: FragmentActivity,
    function: (() -> Unit)?
) {
    // The notice is shown only when the stored value under pix_gem_upgrade is exactly 1. Any other
    // value skips straight to the continuation.
    if(getInt(activity.application, -1, "pix_gem_upgrade") == 1) {
        // The flag is written with -1 before the dialog is built. A second call therefore fails
        // the check above and does not stack a duplicate dialog.
        putInt(activity.application, -1, "pix_gem_upgrade")
        activity.showDialog {
            // Uses 87% of the dialog width. The background is transparent so only the card, logo
            // and banner are visible, not a rectangle around them.
            ConstraintLayout(
                Modifier
                    .fillMaxWidth(0.87f)
                    .wrapContentHeight()
                    .background(color = Color.Transparent)
            ) {
                val (
                    contentLayout,
                    bonusGiftLayout,
                    buttonLayout
                ) = createRefs()

                Box(
                    modifier = roundCorner(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(), radius = 14
                    )
                        .background(color = Color(0xFFD1BCFA))
                        .constrainAs(contentLayout) {
                            // The 63dp top margin leaves room for the logo, which is pinned to the
                            // parent top and overlaps the card's upper edge.
                            top.linkTo(parent.top, margin = 63.dp)
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(R.drawable.dialog_bonus_mask),
                        contentDescription = null
                    )
                    // The 43dp top padding leaves a strip of the violet card and mask image
                    // visible above the white inner panel. The 4–5dp side and bottom padding forms
                    // a thin violet border.
                    Column(
                        modifier = roundCorner(
                            Modifier
                                .padding(start = 4.dp, top = 43.dp, end = 5.dp, bottom = 4.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(), radius = 10
                        )
                            .background(color = Color(0xFFFFFFFF)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SpacerHeight(height = 40)

                        // Limited to two lines with an ellipsis, so a long translation cannot push
                        // the count and button down.
                        Text(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            text = stringResource(id = R.string.coin_upgrade),
                            fontSize = 14.sp,
                            fontFamily = AppFonts.rubikRegular,
                            color = Color(0xCC3C3C3C),
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )

                        SpacerHeight(height = 20)
                        // Receives the database's invitedCount value together with the big coin
                        // drawable.
                        CoinCount(
                            DataBaseManager.getInstance().invitedCount,
                            R.drawable.coin_big_logo
                        )
                        SpacerHeight(height = 21)

                        // The button is 70.4% of the panel width, and its height is the width
                        // divided by 4.864. For example, a 300dp panel gives a 211.2dp wide, about
                        // 43.4dp tall button.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.704f)
                                .aspectRatio(4.864f)
                                .clickableScale {
                                    // Dismisses the dialog before invoking the continuation, so
                                    // any follow-up the caller opens is not layered under this
                                    // dialog.
                                    dismissComposeDialog(this@showDialog)
                                    function?.invoke()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.dialog_bonus_ok),
                                contentDescription = null
                            )
                            Text(
                                text = stringResource(id = R.string.coin_claim_now),
                                color = Color(0xFFFFFFFF),
                                fontSize = 16.sp,
                                fontFamily = AppFonts.rubikMedium
                            )
                        }
                        SpacerHeight(height = 20)
                    }
                }
                // Declared after the card, so it is drawn on top of the card where the two
                // overlap.
                Image(
                    painter = painterResource(id = R.drawable.dialog_bonus_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(bonusGiftLayout) {
                            centerHorizontallyTo(parent)
                            top.linkTo(parent.top)
                        }
                )

                //标题
                Box(
                    modifier = Modifier
                        .padding(horizontal = 28.dp)
                        .constrainAs(buttonLayout) {
                            // Matches the parent width. The 28dp horizontal padding then insets
                            // the banner image on each side.
                            width = Dimension.matchParent
                            height = Dimension.wrapContent
                            // Placed 82dp below the logo's top. Since the card starts at 63dp, the
                            // 50dp banner overlaps the card's top by 19dp. Being declared last, it
                            // draws above both the logo and the card.
                            top.linkTo(bonusGiftLayout.top, margin = 82.dp)
                            centerHorizontallyTo(parent)
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    NinePatchImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        id = R.drawable.dialog_bonus_banner_compose
                    )
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.coin_notice),
                        fontSize = 18.sp,
                        fontFamily = AppFonts.rubikMedium,
                        color = LocalPixColors.current.titleColor
                    )
                }
            }
        }
    }else {
        // With the flag not equal to 1, no dialog appears and the continuation runs synchronously.
        function?.invoke()
    }
}

/**
 * Calls the core function without a continuation, so nothing runs after the claim button or when
 * the notice is skipped.
 */
fun showPelsaTiaCoinUpgradeNotice(activity: PelsaTiaActivity) {
    showCoinUpgradeNoticeDialog(activity, null)
}
