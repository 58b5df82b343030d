/*
 * Composables that lay out the non-immersive share screen: a head row of buttons, a centered image
 * area with a dark square behind it, a bottom share tool panel, and a community share button or
 * dim guide overlay. Each one is an extension on BoxWithConstraintsScope, so it must be called
 * inside a BoxWithConstraints and sizes itself from maxWidth and maxHeight. All of them read the
 * same ColorShareUiStatus ratios, so the image area and the overlays that reserve space for it
 * line up. The shared pull flag drives them together: when pull is true the panels slide or fade
 * in, and when it is false they hide.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.no.color.R
import com.melritor.compoent.ColorSwitchButton
import com.gardebex.ad_common.compose_base.CommonSmallView
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.onClick as singleClick
import ui.dialog.AppFonts
import com.gardebex.free_diy.view.ShareCallback

/**
 * Height handed to ShareToolLayout by the bottom layout. GuideShareOnCMTY and
 * NonImmersionShareOnCMTY declare a local of the same name that shadows it.
 */
val defaultHeight = 50.dp

/**
 * Panel painted behind the page content inside the image box. One Transition drives both height
 * and alpha, so the two values always move in step over animDuration.
 */
@Composable
fun BoxScope.AnimateBox(
    pull: Boolean,
    colorShareUiStatus: ColorShareUiStatus
) {
    // Define the transition state
    val transitionState = androidx.compose.runtime.remember { androidx.compose.animation.core.MutableTransitionState(pull) }
    // The state is seeded with the first pull value, so the first composition does not animate.
    // Assigning targetState on each recomposition starts the transition whenever pull changes.
    transitionState.targetState = pull
    val transition = androidx.compose.animation.core.updateTransition(transitionState, "BoxTransition")
    val height by transition.animateFloat(
        label = "HeightFraction",
        transitionSpec = { androidx.compose.animation.core.tween(durationMillis = colorShareUiStatus.animDuration) }
    ) {
        // With the box centered, the collapsed panel shrinks from both edges. For example, in a
        // 400dp-tall image box it is 320dp tall, with 40dp free above and 40dp below.
        if (it) 1f else 0.8f
    }

    val alpha by transition.animateFloat(
        label = "Alpha",
        transitionSpec = { androidx.compose.animation.core.tween(durationMillis = colorShareUiStatus.animDuration) }
    ) {
        // When collapsed the panel is fully transparent, so the 80% height is not seen at rest.
        if (it) 1f else 0.0f
    }
    Box(
        Modifier
            .align(Alignment.Center)
            .fillMaxWidth()
            .fillMaxHeight(height)
            .alpha(alpha = alpha)
            .background(GlobalAppTheme.colors.panelBackground)
    )
}

/**
 * Square dark backdrop, pinned to the top center. For example, with maxWidth 360dp and
 * darkBgWidthRatio 0.8 it is 288dp on each side.
 */
@Composable
fun BoxWithConstraintsScope.DarkImageBoxBg(colorShareUiStatus: ColorShareUiStatus) {
    Box(
        Modifier
            .padding(top = maxHeight * colorShareUiStatus.darkBgTopRatio)
            .width(maxWidth * colorShareUiStatus.darkBgWidthRatio)
            .aspectRatio(1f)
            .align(Alignment.TopCenter)
            .background(GlobalAppTheme.colors.darkBackground)
    )
}

/**
 * Full-screen overlay dimmed with 60% black that calls onClick on a tap anywhere on it. It fades
 * with needShow through VisiableBox.
 */
@Composable
fun BoxWithConstraintsScope.GuideShareOnCMTY(
    colorShareUiStatus: ColorShareUiStatus,
    isColorShare: Boolean,
    needShow: Boolean,
    onClick: () -> Unit
) {
    // Same top offset that NonImmersionCenterLayout gives the image box, so the column below
    // starts level with the image.
    val defaultHeight = maxHeight * colorShareUiStatus.imageTopRatio
    VisiableBox(needShow, status = colorShareUiStatus) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000))
                .singleClick {
                    onClick.invoke()
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(defaultHeight))
            // Takes the image box's width fraction and aspect ratio, so anything after it in the
            // column begins just below the image.
            Spacer(
                Modifier
                    .fillMaxWidth(colorShareUiStatus.imageWidthRatio)
                    .aspectRatio(if (isColorShare) colorShareUiStatus.colorShareAspectRatio else colorShareUiStatus.defaultAspectRatio)
                    .background(Color.Transparent),
            )
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            }
        }
    }
}

/**
 * Share tool panel at the bottom edge. On enter it slides up from one full panel height below its
 * place and fades in from 0.3 alpha; exit reverses this, both over animDuration.
 */
@Composable
fun BoxWithConstraintsScope.NonImmersionBottomLayout(
    pull: Boolean,
    colorShareUiStatus: ColorShareUiStatus,
    onSaveToAlbum: () -> Unit,
    commonCallBack: ShareCallback,
    onShareToMore: () -> Unit,
    isColorShare: Boolean,
    onWaterMarkClick: () -> Unit,
    ) {
    val enter = slideInVertically(
        animationSpec = tween(durationMillis = colorShareUiStatus.animDuration),
        initialOffsetY = { fullHeight -> fullHeight }
    ) + fadeIn(initialAlpha = 0.3f)

    val exit = slideOutVertically(
        animationSpec = tween(durationMillis = colorShareUiStatus.animDuration),
        targetOffsetY = { fullHeight -> fullHeight }
    ) + fadeOut(targetAlpha = 0.3f)
    AnimatedVisibility(
        modifier = Modifier.align(Alignment.BottomCenter),
        visible = pull,
        enter = enter,
        exit = exit
    ) {
        // The caller's callbacks are passed straight through: onShareToMore as share,
        // onSaveToAlbum as download, and onWaterMarkClick as roleClick. The trailing content is
        // the share target list driven by commonCallBack.
        ShareToolLayout(share = onShareToMore, download = onSaveToAlbum, defaultHeight = defaultHeight,
            hasRole = colorShareUiStatus.hasRole, isColorShare = isColorShare, roleClick = onWaterMarkClick) {
            ShareToolContent(callback = commonCallBack)
        }
    }
}

/**
 * Image area: the dark square, then a clipped box that holds the animated panel and the page
 * content, which fades in or out with pull.
 */
@Composable
fun BoxWithConstraintsScope.NonImmersionCenterLayout(
    colorShareUiStatus: ColorShareUiStatus,
    pull: Boolean,
    bgChange: Boolean,
    onCheckCallBack: (Boolean) -> Unit,
    isColorShare: Boolean
    ) {
    // Top padding is a fraction of the available height: with maxHeight 800dp and imageTopRatio
    // 0.1 the image starts 80dp down. The 12dp clip also rounds the AnimateBox panel and page
    // content.
    // Declared before the image box in the same scope, so it draws behind it. It is a square with
    // side maxWidth * darkBgWidthRatio.
    DarkImageBoxBg(colorShareUiStatus)
    // Aspect ratio depends on isColorShare. The overlays in GuideShareOnCMTY and
    // NonImmersionShareOnCMTY copy this choice, so the two must be changed together.
    Box(
        modifier = Modifier.align(Alignment.TopCenter).padding(top = maxHeight * colorShareUiStatus.imageTopRatio)
            .fillMaxWidth(colorShareUiStatus.imageWidthRatio)
            .aspectRatio(if (isColorShare) colorShareUiStatus.colorShareAspectRatio else colorShareUiStatus.defaultAspectRatio)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Transparent),
    ) {
        // Composed before the VisiableBox, so the panel draws beneath the page content.
        AnimateBox(pull, colorShareUiStatus)
        // The content fades over two thirds of animDuration, so it finishes before the panel's
        // height and alpha transition ends.
        VisiableBox(pull, Modifier.fillMaxSize(), colorShareUiStatus) {
            Box(modifier = Modifier.fillMaxSize()) {
                CommonSharePage(colorShareUiStatus)
                // The background toggle row appears only in color-share mode. The weighted Spacer
                // pushes the label and the switch to the right, 15dp above the bottom edge.
                if (isColorShare) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 13.dp, end = 13.dp, bottom = 15.dp)
                            .align(Alignment.BottomCenter),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = stringResource(R.string.display_background),
                            color = GlobalAppTheme.colors.labelText,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.regular
                        )
                        CommonSmallView(dp = 12)
                        // The switch does not keep its own state. It shows bgChange and reports
                        // taps through onCheckCallBack, so the caller must update bgChange for the
                        // switch to change.
                        ColorSwitchButton(
                            checked = bgChange,
                            onCheckedChange = onCheckCallBack,
                            width = 34.dp,
                            height = 18.dp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Top button row. It slides from -100dp to 0dp and fades in over animDuration when pull turns
 * true.
 */
@Composable
fun BoxWithConstraintsScope.NonImmersionHeadLayout(
    colorShareUiStatus: ColorShareUiStatus,
    pull: Boolean,
    isColorShare: Boolean,
    needFilters: Boolean,
    needChangeColor: Boolean,
    onColorChangeClick: () -> Unit,
    onColorBackClick: () -> Unit,
    onColorFilterClick: () -> Unit,
    onHomeClick: () -> Unit,
    ) {
    // These two animations use animDuration. The AnimatedVisibility enter and exit below pass no
    // animationSpec, so they run on Compose's default specs.
    val animateEnding = 0.dp
    val animateStarting = (-100).dp
    val animateDuration = colorShareUiStatus.animDuration
    val offsetY by animateDpAsState(
        if (pull) animateEnding else animateStarting,
        tween(animateDuration),
        label = ""
    )
    val alphaValue by animateFloatAsState(
        if (pull) 1f else 0f,
        tween(animateDuration),
        label = ""
    )
    val enter = slideInVertically(
        initialOffsetY = { fullHeight -> fullHeight }
    ) + fadeIn(initialAlpha = 0.3f)

    val exit = slideOutVertically(
        targetOffsetY = { fullHeight -> fullHeight }
    ) + fadeOut(targetAlpha = 0.3f)
    AnimatedVisibility(
        visible = pull,
        enter = enter,
        exit = exit
    ) {
        Row(
            modifier = Modifier
                .padding(top = maxHeight * colorShareUiStatus.headTopRatio)
                .fillMaxWidth()
                .wrapContentHeight()
                .offset {
                    // Reading offsetY inside the offset lambda applies the dp-to-pixel shift
                    // during placement. When the value changes, only this row is moved.
                    IntOffset(
                        x = 0,
                        y = offsetY.roundToPx()
                    )
                }
                .alpha(alphaValue),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CommonSmallView(dp = 8)
            // The left slot shows the color-change button in color-share mode, otherwise the back
            // button if needChangeColor is set, otherwise nothing; only the 8dp and 10dp gaps
            // remain.
            if (isColorShare) {
                Image(
                    painter = painterResource(id = R.drawable.color_share_color_change),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .singleClick(onClick = onColorChangeClick)
                )
            } else if (needChangeColor) {
                Image(
                    painter = painterResource(id = R.drawable.color_share_back),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .singleClick(onClick = onColorBackClick)
                )
            }
            CommonSmallView(dp = 10)

            // Pill-shaped filter button whose whole 36dp-high capsule takes the tap.
            if (needFilters) {
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(GlobalAppTheme.colors.panelBackground)
                        .height(36.dp)
                        .singleClick(onClick = onColorFilterClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonSmallView(dp = 6)
                    Image(
                        painter = painterResource(id = R.drawable.color_share_filter),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                    )
                    CommonSmallView(dp = 4)
                    Text(
                        text = stringResource(id = R.string.share_filters),
                        color = GlobalAppTheme.colors.filterText,
                        fontSize = 13.sp,
                        fontFamily = AppFonts.regular
                    )
                    CommonSmallView(dp = 12)
                }
            }

            // Takes up all the width that is left, so the home button sits at the right end
            // whatever the left slot holds.
            Spacer(modifier = Modifier.weight(1f))
            // 首页
            Image(
                painter = painterResource(id = R.drawable.color_share_home),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .singleClick(onClick = onHomeClick)
            )
            CommonSmallView(dp = 8)
        }
    }
}

/**
 * Community share button placed just under the image area. It reserves the same top offset and
 * image-sized space as the center layout. For example, with maxWidth 360dp it is about 249.8dp
 * wide (0.694 × 360) and 44dp tall (249.8 / 5.68), plus a 16dp gap above it.
 */
@Composable
fun BoxWithConstraintsScope.NonImmersionShareOnCMTY(
    colorShareUiStatus: ColorShareUiStatus,
    isColorShare: Boolean,
    needShow: Boolean,
    onClick: () -> Unit
) {
    val defaultHeight = maxHeight * colorShareUiStatus.imageTopRatio
    VisiableBox(needShow, status = colorShareUiStatus) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(defaultHeight))
            Spacer(
                Modifier.fillMaxWidth(colorShareUiStatus.imageWidthRatio)
                    .aspectRatio(if (isColorShare) colorShareUiStatus.colorShareAspectRatio else colorShareUiStatus.defaultAspectRatio)
                    .background(Color.Transparent)
            )
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(0.694f)
                    .aspectRatio(5.68f)
                    .singleClick(onClick = onClick)
                    .clip(CircleShape)
                    .background(GlobalAppTheme.colors.buttonBackground),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.color_community_share_2),
                    color = GlobalAppTheme.colors.buttonText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.emphasis
                )
            }
        }
    }
}

/**
 * Fade-only wrapper that shows content while needShow is true and starts from and ends at alpha 0.
 * The duration multiplies before it divides, so 2/3 is not truncated to 0 in Int arithmetic. For
 * example, an animDuration of 500 gives 500 × 2 = 1000, then 1000 / 3 = 333ms.
 */
@Composable
private fun VisiableBox(
    needShow: Boolean,
    modifier: Modifier = Modifier,
    status: ColorShareUiStatus,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = needShow,
        modifier = modifier,
        enter = fadeIn(tween(status.animDuration * 2 /3), 0.0f),
        exit = fadeOut(tween(status.animDuration * 2 /3), 0.0f)
    ) {
        content()
    }
}
