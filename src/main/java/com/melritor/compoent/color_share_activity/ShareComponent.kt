package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.mvp.presenter.BaseSharePresenter
import com.melritor.ui.activity.BaseColorShareActivity
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.onClick as singleClick

/**
 * The Compose layer of the share screens (colour and DIY), drawn over the pager of share pages.
 * In the default layout it shows the head (back, change colour, filters, home), the frame of the
 * picture, the page arrows, the post button and the save and share buttons; every control calls
 * the screen's action. A video choice moves the layout to statusOne (share) or statusTwo (save),
 * where the video options are set before the video is made. While animationStatus.visible is set
 * (the immersive page of the "share_immersion" entry), the page arrows are left out.
 * onUserInputChanged gets the signature switch, which shows or hides the signature on the pages.
 */
@Composable
fun ShareComponent(
    animationStatus: ColorShareAnimationStatus,
    uiStatus: ColorShareUiStatus,
    activity: BaseColorShareActivity<*, *>,
    presenter: BaseSharePresenter<*>,
    onUserInputChanged: (Boolean) -> Unit = {}
) {
    // The pages show their share state (posting allowed or not) once the layer is up.
    LaunchedEffect(presenter) {
        activity.onShareEnableChanged(presenter.isShareEnabled())
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        sharePreview(uiStatus)
        if (animationStatus.layoutStatus == ColorShareUiStatus.statusDefault) {
            ShareHead(activity)
            // The immersive page is a single page: the pager is locked, so it has no arrows.
            if (!animationStatus.visible) {
                PageArrows(uiStatus, activity)
            }
            ShareButtons(uiStatus, activity, presenter)
        } else {
            VideoOptions(animationStatus, uiStatus, activity, onUserInputChanged)
        }
    }
}

/** Back, change colour (colour share only), filters and home. */
@Composable
private fun BoxWithConstraintsScope.ShareHead(activity: BaseColorShareActivity<*, *>) {
    Row(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = 8.dp, start = 8.dp, end = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickIcon(R.drawable.color_share_back) { activity.onBackClick() }
        if (activity.isMultiShare()) {
            Spacer(Modifier.width(10.dp))
            ClickIcon(R.drawable.color_share_color_change) { activity.onChangeColorClick() }
        }
        Spacer(Modifier.width(10.dp))
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(GlobalAppTheme.colors.panelBackground)
                .height(36.dp)
                .singleClick { activity.openFilter() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(6.dp))
            Image(
                painter = painterResource(id = R.drawable.color_share_filter),
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.share_filters),
                color = GlobalAppTheme.colors.textColor,
                fontSize = 13.sp,
                fontFamily = AppFonts.rubikRegular
            )
            Spacer(Modifier.width(12.dp))
        }
        Spacer(Modifier.weight(1f))
        ClickIcon(R.drawable.color_share_home) { activity.onHomeClick() }
    }
}

@Composable
private fun ClickIcon(id: Int, size: Dp = 48.dp, delayMillis: Long = 800L, onClick: () -> Unit) {
    Image(
        painter = painterResource(id = id),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .singleClick(delayMillis = delayMillis, onClick = onClick)
    )
}

/** Previous and next page beside the picture, when the screen has more than one page. */
@Composable
private fun BoxWithConstraintsScope.PageArrows(uiStatus: ColorShareUiStatus, activity: BaseColorShareActivity<*, *>) {
    if (activity.getPageCount() <= 1) {
        return
    }
    // Centred on the picture square: its top plus half its side, less half an arrow.
    val top = maxHeight * uiStatus.currentRatio + maxWidth * uiStatus.currentBaseRatio / 2 - 18.dp
    Row(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = top, start = 4.dp, end = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickIcon(R.drawable.share_prev_label, 36.dp, 300L) { activity.showPreviousPage() }
        Spacer(Modifier.weight(1f))
        ClickIcon(R.drawable.share_next_label, 36.dp, 300L) { activity.showNextPage() }
    }
}

/**
 * Under the picture: post to the community (when the presenter allows it), then save and share,
 * which ask for picture or video.
 */
@Composable
private fun BoxWithConstraintsScope.ShareButtons(
    uiStatus: ColorShareUiStatus,
    activity: BaseColorShareActivity<*, *>,
    presenter: BaseSharePresenter<*>
) {
    if (presenter.isShareEnabled()) {
        WideButton(
            text = stringResource(R.string.color_community_share_2),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = maxHeight * uiStatus.endRatio)
        ) { activity.onPostClick() }
    }
    Row(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = maxHeight * uiStatus.maxRatio)
            .fillMaxWidth(0.778f),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        ActionButton(R.drawable.color_share_picture, stringResource(R.string.share_save), Modifier.weight(1f)) {
            activity.saveToAlbum()
        }
        ActionButton(R.drawable.color_share_video, stringResource(R.string.share_share), Modifier.weight(1f)) {
            activity.shareToMore()
        }
    }
}

@Composable
private fun ActionButton(icon: Int, text: String, modifier: Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(GlobalAppTheme.colors.buttonBackground)
            .height(44.dp)
            .singleClick(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(6.dp))
        Text(
            text = text,
            color = GlobalAppTheme.colors.buttonText,
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikMedium
        )
    }
}

@Composable
private fun WideButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth(0.694f)
            .aspectRatio(5.68f)
            .clip(CircleShape)
            .background(GlobalAppTheme.colors.buttonBackground)
            .singleClick(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = GlobalAppTheme.colors.buttonText,
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikMedium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The video options of statusOne (share) and statusTwo (save): the signature switch, then the
 * button that makes the video and shares or saves it (onVideoConfigChanged replays the action of
 * the layout). Back returns to the default layout.
 */
@Composable
private fun BoxWithConstraintsScope.VideoOptions(
    animationStatus: ColorShareAnimationStatus,
    uiStatus: ColorShareUiStatus,
    activity: BaseColorShareActivity<*, *>,
    onUserInputChanged: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = 8.dp, start = 8.dp, end = 8.dp)
            .fillMaxWidth()
    ) {
        ClickIcon(R.drawable.color_share_back) { activity.backToDefaultStatus() }
    }
    Column(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = maxHeight * uiStatus.endRatio)
            .fillMaxWidth(0.778f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.color_share_video_title),
            color = GlobalAppTheme.colors.textColor,
            fontSize = 16.sp,
            fontFamily = AppFonts.rubikMedium
        )
        Text(
            text = stringResource(R.string.color_share_video_sub_title),
            color = GlobalAppTheme.colors.textColor,
            fontSize = 12.sp,
            fontFamily = AppFonts.rubikRegular
        )
        // The status flag is no Compose state, so the switch keeps its own copy.
        var signature by remember { mutableStateOf(animationStatus.videoShareSignature) }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.share_signature),
                color = GlobalAppTheme.colors.textColor,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular
            )
            Spacer(Modifier.weight(1f))
            Switch(
                checked = signature,
                onCheckedChange = {
                    signature = it
                    animationStatus.videoShareSignature = it
                    onUserInputChanged(it)
                }
            )
        }
        Spacer(Modifier.height(8.dp))
        val isShare = animationStatus.layoutStatus == ColorShareUiStatus.statusOne
        WideButton(
            text = stringResource(if (isShare) R.string.share_video else R.string.share_save),
            modifier = Modifier
        ) { activity.onVideoConfigChanged(animationStatus.flipped) }
    }
}
