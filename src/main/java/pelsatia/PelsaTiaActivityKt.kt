/*
 * Builds the Compose pieces of a reward screen: a header, an animated coin balance, a card of
 * redeem entries and a card of earn-coin tasks. GetMore lays out fixed share and invite tasks, up
 * to five install tasks driven by integer statuses, and an optional bonus task read from the
 * hosting PelsaTiaActivity, all drawn through GetMoreTaskCard. Each card shows one of two buttons.
 * A Go button runs its click at once. A Claim button runs the click, shrinks over 800 ms, hides
 * the card with an 800 ms exit and only then calls onCoinClick. Install-task callbacks receive the
 * task index 0 to 4, so callers map one lambda per action across all five tasks.
 */
@file:JvmName("PelsaTiaActivityKt")

package pelsatia

import com.no.color.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.adsmanager.CommonAdUmManager
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_activity.PelsaTiaActivity
import com.melritor.ui.kt_activity.MainBonusActivity
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.clickableScale
import ui.dialog.onClick
import screen.ScreenUtils

/**
 * Resolves the string resource and forwards to GetMoreTaskCard with isInSetVisible true, so the
 * card always shows the Go button calling onClick. With no onCoinClick and no claim path, such a
 * card is never hidden by its own code.
 */
@Composable
fun GetMoreTaskItem(
    icon: Int,
    text: Int,
    coin: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // After onClick the positional arguments fill onCoinClick, isShareClicked, isLogoVisible and
    // isInSetVisible, in that order.
    GetMoreTaskCard(
        icon,
        stringResource(text),
        coin,
        modifier,
        onClick,
        null,
        false,
        false,
        true
    )
}

/**
 * Draws one task row and owns the claim sequence. With isInSetVisible true, the right column shows
 * the reward and a Go button bound to onClick. Otherwise a Claim button marks claimed and calls
 * onClick, and when its press animation ends it flips isVisible to false. AnimatedVisibility then
 * runs the exit, and once the content leaves composition the DisposableEffect calls onCoinClick.
 * isShareClicked only adds a badge image at the top end. The caller's modifier is applied after
 * the fixed ratio and clip, so it supplies background and border.
 */
@Composable
fun GetMoreTaskCard(
    icon: Int,
    text: String,
    coin: String,
    modifier: Modifier,
    onClick: () -> Unit,
    onCoinClick: (() -> Unit)? = null,
    isShareClicked: Boolean = false,
    isLogoVisible: Boolean = false,
    isInSetVisible: Boolean,
) {

    // Survives recomposition but starts again at true if the card leaves and re-enters
    // composition. Its only writer is the claim path below, which sets it to false and never back.
    var isVisible by remember { mutableStateOf(true) }

    // The three exits run together over 800 ms, and the content, including the DisposableEffect,
    // stays composed until they finish.
    AnimatedVisibility(
        visible = isVisible,
        exit = shrinkVertically(tween(800)) + fadeOut(tween(800)) + scaleOut(tween(800))
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Among the callers shown, only the bonus task can pass true here, when GetMore
                // picks its China-channel branch.
                if (isShareClicked) {
                    Image(
                        painter = painterResource(id = R.drawable.share_cn_bg_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top = 2.dp,
                                end = 5.dp
                            )
                            .size(46.dp)
                    )
                }
                // Height follows width through the 4.361 ratio: a 327 dp wide row is about 75 dp
                // tall. The caller's modifier comes after clip, so its background is cut to the 10
                // dp corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(4.361f)
                        .clip(RoundedCornerShape(10.dp))
                        .then(modifier),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon takes 0.127 of the width the Row offers it after the 11 dp start
                    // padding, and its height wraps the scaled image.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 11.dp)
                            // the icon is drawn round for the install tasks
                            .let { if (isLogoVisible) it.clip(RoundedCornerShape(100)) else it }
                            .fillMaxWidth(0.127f)
                            .wrapContentHeight()
                    )
                    SpacerWidth(8)
                    // weight(1f) gives the text all the width left after the icon, the spacers and
                    // the 66 dp column. Long titles wrap to three lines and then end in an
                    // ellipsis.
                    Text(
                        text = text,
                        modifier = Modifier
                            .weight(1f),
                        textAlign = TextAlign.Start,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikRegular,
                        color = GlobalAppTheme.colors.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    SpacerWidth(8)
                    // The fixed 66 dp width keeps the reward and button lined up across cards,
                    // whatever the title length.
                    Column(
                        modifier = Modifier
                            .width(66.dp)
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Chosen per card. GetMoreTaskItem and the bonus task always take this
                        // branch, and install tasks take it while their status is below 2.
                        if (isInSetVisible) {
                            MoreItemRewardText(coin)
                            SpacerHeight(2)
                            MoreItemGo(onClick)
                        } else {
                            // claimed is remembered inside this branch, so it exists only while
                            // the Claim layout is shown. It drives the reward text's fly-away
                            // animation.
                            var claimed by remember { mutableStateOf(false) }
                            MoreItemRewardTextContainer(coin, claimed)
                            SpacerHeight(2)
                            // Trace of a claim: the tap sets claimed and calls onClick at once.
                            // The button then scales to 0.9 over 800 ms, and its finish callback
                            // sets isVisible false. The card leaves over another 800 ms, and the
                            // dispose below calls the caller's onCoinClick about 1.6 s after the
                            // tap. The lambda named onCoinClick here only hides the card; it is
                            // not the caller's onCoinClick.
                            MoreItemClaim(
                                onCoinClick = {
                                    isVisible = false
                                },
                                onClick = {
                                    claimed = true
                                    onClick()
                                },
                            )
                        }
                    }
                    SpacerWidth(11)
                }
            }
            // This spacer sits inside the animated content, so it collapses with the card. It
            // gives the gap between cards and, below the last one, the outer card's bottom inset.
            SpacerHeight(14)
        }
        // once the card has been hidden after a claim, report it
        DisposableEffect(Unit) {
            // onDispose also runs when the whole card leaves composition for another reason, such
            // as GetMore dropping it after a status becomes 3. The isVisible check keeps that case
            // from reporting a claim.
            onDispose {
                if (!isVisible) {
                    onCoinClick?.invoke()
                }
            }
        }
    }
}

/**
 * Shows the coin icon and the amount with a plus sign; for example, coin "40" gives "+40". The
 * string is shown as given, with no parsing.
 */
@Composable
fun MoreItemRewardText(
    coin: String,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.coin_small_logo),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
        )
        Text(
            text = "+$coin",
            fontSize = 12.sp,
            fontFamily = AppFonts.rubikRegular,
            color = Color(0xFF8E74DE)
        )
    }

}

/**
 * Section title with a decorative mask image anchored to the text. The mask is declared first, so
 * the title text paints over it.
 */
@Composable
fun PicTaskTitle(
    text: Int,
) {
    ConstraintLayout(
        modifier = Modifier.padding(start = 3.dp)
    ) {
        // lineRef is a 35 x 2 dp box below the title, and the mask uses its bottom as an anchor.
        val (titleRef, lineRef, maskRef) = createRefs()
        // With both top and bottom linked, the mask is centred vertically between the title's top
        // and the line's bottom rather than stretched, and it starts where the title starts.
        Image(
            painter = painterResource(id = R.drawable.pix_get_more_mask),
            contentDescription = null,
            modifier = Modifier.constrainAs(maskRef) {
                start.linkTo(titleRef.start)
                top.linkTo(titleRef.top)
                bottom.linkTo(lineRef.bottom)
            }
        )
        Text(
            text = stringResource(text),
            fontSize = 18.sp,
            fontFamily = AppFonts.rubikMedium,
            color = GlobalAppTheme.colors.secondaryText,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        )
        Box(
            modifier = Modifier
                .size(width = 35.dp, height = 2.dp)
                .constrainAs(lineRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.start)
                }
        )
    }
}

/**
 * Declared on RowScope so it can use weight(1f). Items in one Row share its width equally, and
 * scale is the width-to-height ratio applied to that share; for example, 150 dp wide at 2.5 gives
 * 60 dp tall.
 */
@Composable
fun RowScope.RedeemPicItem(
    icon: Int,
    text: Int,
    color: Color,
    arrow: Int,
    scale: Float,
    modifier: Modifier,
) {
    Row(
        modifier = Modifier
            .weight(1f)
            .aspectRatio(scale)
            .clip(RoundedCornerShape(6.dp))
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // From the start edge the row holds a 10 dp gap, then the icon at 0.24 of the width
        // offered to it, then a 4 dp gap. Next come the text filling the rest, a 5 x 8 dp arrow
        // and a 16 dp end gap.
        SpacerWidth(10)
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.24f)
                .wrapContentHeight()
        )
        SpacerWidth(4)
        Text(
            text = stringResource(text),
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikMedium,
            color = color,
            modifier = Modifier
                .weight(
                    weight = 1f
                ),

            )
        Image(
            painter = painterResource(
                id = arrow
            ),
            contentDescription = null,
            modifier = Modifier
                .width(5.dp)
                .height(8.dp)
        )
        SpacerWidth(16)
    }
}

/**
 * Builds the earn-coin card. The statuses cn, american, crazy, motm and jigsaw each drive one
 * install task, with fixed indexes 0 to 4. Below 2, the task shows (0/1) and a Go button calling
 * cnClick(index). At 2 it shows (1/1) and a Claim button that calls americanClick(index) on tap
 * and motmClick(index) after the card disappears. 3 hides the task. Values above 3 act like 2 but
 * keep the (0/1) label, and negative values act like 0.
 */
@Composable
fun GetMore(
    onShareClick: () -> Unit,
    onInviteClick: () -> Unit,
    cn: Int,
    american: Int,
    crazy: Int,
    motm: Int,
    jigsaw: Int,
    cnClick: (Int) -> Unit,
    americanClick: (Int) -> Unit,
    motmClick: (Int) -> Unit
) {
    // The first padding sits outside the clipped background as a margin. The second sits inside it
    // as content inset, with no bottom inset because each task card ends in its own 14 dp spacer.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 25.dp, end = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp))
            .background(GlobalAppTheme.colors.cardBackground)
            .padding(start = 13.dp, top = 20.dp, end = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PicTaskTitle(R.string.pix_get_more)

        SpacerHeight(14)

        // Share and invite always show, always in Go mode. Their 40 and 100 coins are labels only
        // and are not passed to the click handlers.
        GetMoreTaskItem(
            icon = R.drawable.challenge_detail_time_logo_2,
            text = R.string.pix_task_challenge,
            coin = "40",
            modifier = Modifier
                .background(GlobalAppTheme.colors.challengeBackground)
                .border(1.dp, GlobalAppTheme.colors.challengeBorder, RoundedCornerShape(10.dp)),
            onClick = onShareClick
        )

        GetMoreTaskItem(
            icon = R.drawable.pix_task_logo_invited,
            text = R.string.pix_task_invited,
            coin = "100",
            modifier = Modifier
                .background(GlobalAppTheme.colors.inviteBackground)
                .border(1.dp, GlobalAppTheme.colors.inviteBorder, RoundedCornerShape(10.dp)),
            onClick = onInviteClick
        )

        // status 3 hides an install task, status 2 means it is installed and can be claimed
        if (cn != 3 && CommonAdUmManager.getInstance().isGoogleChannel() && !CommonAdUmManager.getInstance().isPromotionDisabled()) {
            // Example: cn = 0 gives the "(0/1)" title and Go calls cnClick(0). cn = 2 gives
            // "(1/1)" with Claim calling americanClick(0), then motmClick(0) once the hide
            // animation ends. Install tasks also need isGoogleChannel() true and
            // isPromotionDisabled() false.
            GetMoreTaskCard(
                icon = R.drawable.pix_task_logo_paint,
                text = if (cn == 2) {
                    stringResource(R.string.pix_task_install) + "(1/1)"
                } else {
                    stringResource(R.string.pix_task_install) + "(0/1)"
                },
                coin = "20",
                modifier = Modifier
                    .background(GlobalAppTheme.colors.installBackground)
                    .border(1.dp, GlobalAppTheme.colors.installBorder, RoundedCornerShape(10.dp)),
                onClick = {
                    if (cn < 2) cnClick(0) else americanClick(0)
                },
                {
                    motmClick(0)
                },
                false,
                true,
                cn < 2
            )
        }

        // Same pattern as the first install task, with index 1 passed to cnClick, americanClick
        // and motmClick.
        if (american != 3 && CommonAdUmManager.getInstance().isGoogleChannel() && !CommonAdUmManager.getInstance().isPromotionDisabled()) {
            GetMoreTaskCard(
                icon = R.drawable.pix_task_logo_ar_drawing,
                text = if (american == 2) {
                    stringResource(R.string.ad_install_ar_drawing) + "(1/1)"
                } else {
                    stringResource(R.string.ad_install_ar_drawing) + "(0/1)"
                },
                coin = "20",
                modifier = Modifier
                    .background(GlobalAppTheme.colors.installBackground)
                    .border(1.dp, GlobalAppTheme.colors.installBorder, RoundedCornerShape(10.dp)),
                onClick = {
                    if (american < 2) cnClick(1) else americanClick(1)
                },
                {
                    motmClick(1)
                },
                false,
                true,
                american < 2
            )
        }

        // Same pattern with index 2.
        if (crazy != 3 && CommonAdUmManager.getInstance().isGoogleChannel() && !CommonAdUmManager.getInstance().isPromotionDisabled()) {
            GetMoreTaskCard(
                icon = R.drawable.pix_task_logo_find_cats,
                text = if (crazy == 2) {
                    stringResource(R.string.ad_install_find_cat) + "(1/1)"
                } else {
                    stringResource(R.string.ad_install_find_cat) + "(0/1)"
                },
                coin = "20",
                modifier = Modifier
                    .background(GlobalAppTheme.colors.installBackground)
                    .border(1.dp, GlobalAppTheme.colors.installBorder, RoundedCornerShape(10.dp)),
                onClick = {
                    if (crazy < 2) cnClick(2) else americanClick(2)
                },
                {
                    motmClick(2)
                },
                false,
                true,
                crazy < 2
            )
        }

        // Same pattern with index 3. The app name here is a literal joined to the Install string
        // before the progress suffix.
        if (motm != 3 && CommonAdUmManager.getInstance().isGoogleChannel() && !CommonAdUmManager.getInstance().isPromotionDisabled()) {
            GetMoreTaskCard(
                icon = R.drawable.pix_task_logo_find_difference,
                text = if (motm == 2) {
                    stringResource(R.string.Install) + "Find Difference(1/1)"
                } else {
                    stringResource(R.string.Install) + "Find Difference(0/1)"
                },
                coin = "20",
                modifier = Modifier
                    .background(GlobalAppTheme.colors.installBackground)
                    .border(1.dp, GlobalAppTheme.colors.installBorder, RoundedCornerShape(10.dp)),
                onClick = {
                    if (motm < 2) cnClick(3) else americanClick(3)
                },
                {
                    motmClick(3)
                },
                false,
                true,
                motm < 2
            )
        }

        // Same pattern with index 4. The title joins the Install and jigsaw_tiles_pkg_name strings
        // before the progress suffix.
        if (jigsaw != 3 && CommonAdUmManager.getInstance().isGoogleChannel() && !CommonAdUmManager.getInstance().isPromotionDisabled()) {
            GetMoreTaskCard(
                icon = R.drawable.ad_icon_jigsaw_tiles,
                text = if (jigsaw == 2) {
                    stringResource(R.string.Install) +
                            stringResource(R.string.jigsaw_tiles_pkg_name) + "(1/1)"
                } else {
                    stringResource(R.string.Install) + stringResource(R.string.jigsaw_tiles_pkg_name) + "(0/1)"
                },
                coin = "20",
                modifier = Modifier
                    .background(GlobalAppTheme.colors.installBackground)
                    .border(1.dp, GlobalAppTheme.colors.installBorder, RoundedCornerShape(10.dp)),
                onClick = {
                    if (jigsaw < 2) cnClick(4) else americanClick(4)
                },
                {
                    motmClick(4)
                },
                false,
                true,
                jigsaw < 2
            )
        }

        // The bonus task appears only when the composition's context is itself a PelsaTiaActivity.
        // A wrapping context such as a ContextThemeWrapper fails the is-check, and nothing is
        // drawn.
        val context = LocalContext.current
        if (context is PelsaTiaActivity) {
            // Read during composition from the activity's localMainBean. A null mCurrentBonusTask
            // skips the whole block.
            val mCurrentBonusTask = context.localMainBean.current.mMainBean.mTaskPicBean.mCurrentBonusTask
            mCurrentBonusTask?.let {
                // A task whose id DataBaseManager reports as claimed is skipped, as is one with no
                // newGem. newGem becomes the coin label below.
                if (DataBaseManager.getInstance().gemTaskClaimed(mCurrentBonusTask.id)) {
                    return@let
                }
                mCurrentBonusTask.newGem ?: return@let

                // In the Russian region the card uses ru_title and ru_url. Elsewhere title_key is
                // looked up as a string resource name. A null key, or getIdentifier returning 0
                // for a name it cannot find, falls back to the plain title; in both cases url is
                // used.
                val (title, urlString) = if (CommonAdUmManager.getInstance().isRussianRegion()) {
                    mCurrentBonusTask.ru_title to mCurrentBonusTask.ru_url
                } else {
                     if (mCurrentBonusTask.title_key != null) {
                        val id = context.resources.getIdentifier(
                            mCurrentBonusTask.title_key,
                            "string",
                            context.packageName
                        )
                        if (id != 0) {
                            context.getString(id) to mCurrentBonusTask.url
                        } else {
                            mCurrentBonusTask.title to mCurrentBonusTask.url
                        }
                    } else {
                        mCurrentBonusTask.title to mCurrentBonusTask.url
                    }
                }

                // Branches are tried in order, and the first match wins. Channel China with cn
                // picks color_share_wx_logo and the share badge. Region Russian without cn picks
                // share_tg, and channel Google without cn picks pix_task_logo_fb. A
                // Russian-region, Google-channel task therefore gets share_tg. Any other
                // combination yields three nulls and no card.
                val (icon, modifier, isClicked) = when {
                    CommonAdUmManager.getInstance().isChinaChannel() && mCurrentBonusTask.cn -> {
                        Triple(
                            R.drawable.color_share_wx_logo,
                            Modifier
                                .background(GlobalAppTheme.colors.wxShareBackground)
                                .border(
                                    1.dp,
                                    GlobalAppTheme.colors.wxShareBorder,
                                    RoundedCornerShape(10.dp)
                                ),
                            true,
                        )
                    }

                    CommonAdUmManager.getInstance().isRussianRegion() && !mCurrentBonusTask.cn -> {
                        Triple(
                            R.drawable.share_tg,
                            Modifier
                                .background(GlobalAppTheme.colors.installBackground)
                                .border(
                                    1.dp,
                                    GlobalAppTheme.colors.installBorder,
                                    RoundedCornerShape(10.dp)
                                ),
                            false
                        )
                    }

                    CommonAdUmManager.getInstance().isGoogleChannel() && !mCurrentBonusTask.cn -> {
                        Triple(
                            R.drawable.pix_task_logo_fb,
                            Modifier
                                .background(GlobalAppTheme.colors.installBackground)
                                .border(
                                    1.dp,
                                    GlobalAppTheme.colors.installBorder,
                                    RoundedCornerShape(10.dp)
                                ),
                            false
                        )
                    }

                    else -> {
                        Triple(null, null, null)
                    }
                }
                // The three values are either all set or all null. The card runs in Go mode with
                // no onCoinClick, so it never hides itself, and its label always ends in (0/1).
                // newGem was checked for null above, and a click hands the resolved title and URL
                // to the activity's onBonusTaskClick.
                if (icon != null && modifier != null && isClicked != null) {
                    GetMoreTaskCard(
                        icon = icon,
                        text = title + "(0/1)",
                        coin = mCurrentBonusTask.newGem!!.toString(),
                        modifier = modifier,
                        onClick = {
                            context.onBonusTaskClick(title, urlString)
                        },
                        null,
                        isClicked,
                        false,
                        true
                    )
                }

            }
        }
    }
}

/**
 * The bar sits below the status bar. That height is treated as pixels and divided by density, so
 * 72 px at density 3.0 becomes 24 dp, and the 56 dp bar starts there. The back image sits at the
 * start and calls onBack, while the title is centred across the full width.
 */
@Composable
fun PageHeader(onBack: () -> Unit) {
    val density = LocalDensity.current
    val statusBarHeight =
        (ScreenUtils.getStatusBarHeight() / density.density).dp

    Box(
        modifier = Modifier
            .padding(top = statusBarHeight)
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(id = R.drawable.pix_gem_back),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clickableScale(onClick = onBack)
                .align(Alignment.CenterStart)
        )
        Text(
            text = stringResource(id = R.string.pix_gem_title),
            fontSize = 18.sp,
            fontFamily = AppFonts.rubikMedium,
            color = GlobalAppTheme.colors.primaryText,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * A tap runs onClick at once and starts a shrink from 1.0 to 0.9 over 800 ms. When that animation
 * finishes with isPressed true, onCoinClick runs. isPressed is never set back to false, so the
 * button stays at 0.9.
 */
@Composable
fun MoreItemClaim(onCoinClick: () -> Unit, onClick: () -> Unit) {
    var isPressed by remember { mutableStateOf(false) }

    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.9f else 1.0f,
        label = "moreItemClaim",
        animationSpec = tween(800),
        finishedListener = {
            if (isPressed) {
                onCoinClick()
            }
        }
    )

    // The click modifier comes before scale, clip and border, so the scaling changes only how the
    // button is drawn, not where it is laid out.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .onClick(2000L) {
                isPressed = true
                onClick()
            }
            .scale(scale)
            .clip(CircleShape)
            .border(1.dp, GlobalAppTheme.colors.claimColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.reward_claim),
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikMedium,
            color = GlobalAppTheme.colors.claimColor
        )
    }
}

/**
 * Tapping calls the passed lambda directly, with no animation or state. Callers pass their main
 * onClick here despite the parameter name, and the "Go" label is a fixed literal rather than a
 * string resource.
 */
@Composable
fun MoreItemGo(onCoinClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .onClick {
                onCoinClick()
            }
            .clip(CircleShape)
            .background(
                Brush.verticalGradient(
                    listOf(
                        GlobalAppTheme.colors.goButtonStart,
                        GlobalAppTheme.colors.goButtonEnd
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Go",
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikMedium,
            color = Color.White
        )
    }
}

/**
 * Stacks two copies of the reward text in one Box. The lower copy never moves. The upper one stays
 * visible while visibility is false, and when it turns true it fades out and slides up by its own
 * height over 400 ms. The amount seems to fly off while a copy stays behind.
 */
@Composable
fun MoreItemRewardTextContainer(
    coin: String,
    visibility: Boolean
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        MoreItemRewardText(coin)
        AnimatedVisibility(
            visible = !visibility,
            exit = fadeOut(
                tween(400)
            ) + slideOutVertically(tween(400)) { -it }
        ) {
            MoreItemRewardText(coin)
        }
    }
}

/**
 * On first composition it shows count directly. When count changes later, the shown number steps
 * through whole numbers toward it over 1000 ms with FastOutSlowIn easing; for example, a change
 * from 40 to 140 passes through the values in between.
 */
@Composable
fun PixInfo(count: Int) {
    val countDynamic by animateIntAsState(
        targetValue = count,
        animationSpec = tween(1000, easing = FastOutSlowInEasing),
        label = "PixInfo"
    )

    Column(
        modifier = Modifier.padding(
            start = 20.dp,
            top = 20.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = countDynamic.toString(),
            fontSize = 28.sp,
            fontFamily = AppFonts.rubikMedium,
            color = GlobalAppTheme.colors.primaryText
        )
        Text(
            text = stringResource(id = R.string.pix_own),
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikRegular,
            color = GlobalAppTheme.colors.primaryText
        )
    }

}

/**
 * Redeem card holding a package entry. Unless MainBonusActivity.firstOpenApp is true, a VIP entry
 * comes before it.
 */
@Composable
fun RedeemPics(
    onSkinClick: () -> Unit,
    onPackageClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp))
            .background(GlobalAppTheme.colors.cardBackground)
            .padding(start = 13.dp, top = 20.dp, end = 13.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PicTaskTitle(text = R.string.pix_redeem_pics)
        SpacerHeight(14)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The ratios keep the row height about equal either way. On a 320 dp row, two items at
            // 2.5 with the 14 dp gap are each 153 dp wide and about 61 dp tall. The lone package
            // item at 5.233 is 320 dp wide and also about 61 dp tall.
            if (!MainBonusActivity.firstOpenApp) {
                RedeemPicItem(
                    icon = R.drawable.pix_task_vip_pics,
                    text = R.string.pix_vip_pics,
                    color = GlobalAppTheme.colors.vipText,
                    arrow = R.drawable.pix_task_pic_arrow,
                    scale = 2.5f,
                    modifier = Modifier
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    GlobalAppTheme.colors.vipBackgroundStart,
                                    GlobalAppTheme.colors.vipBackgroundEnd
                                )
                            )
                        )
                        .border(
                            0.33.dp,
                            Brush.verticalGradient(
                                listOf(
                                    GlobalAppTheme.colors.vipBorderStart,
                                    GlobalAppTheme.colors.vipBorderEnd
                                )
                            ),
                            RoundedCornerShape(6.dp)
                        )
                        .clickableScale(onClick = onSkinClick)
                )
                SpacerWidth(14)
            }
            RedeemPicItem(
                icon = R.drawable.pix_task_package,
                text = R.string.pix_package,
                color = GlobalAppTheme.colors.packageText,
                arrow = R.drawable.pix_task_package_arrow,
                scale = if (MainBonusActivity.firstOpenApp) 5.233f else 2.5f,
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                GlobalAppTheme.colors.packageBackgroundStart,
                                GlobalAppTheme.colors.packageBackgroundEnd
                            )
                        )
                    )
                    .border(
                        0.33.dp,
                        Brush.verticalGradient(
                            listOf(
                                GlobalAppTheme.colors.packageBorderStart,
                                GlobalAppTheme.colors.packageBorderEnd
                            )
                        ),
                        RoundedCornerShape(6.dp)
                    )
                    .clickableScale(onClick = onPackageClick)
            )
        }
    }
}
