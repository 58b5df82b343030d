/*
 * Draws a collapsible bottom panel of toggle buttons for choosing what goes into a shared video,
 * anchored to the bottom of the enclosing box. ShareVideoSaveBottomTool keeps an expanded flag. It
 * hands a toggle and an animated arrow angle to ShareVideoSaveBottomToolTitle, and it picks a list
 * of OptionRowItem entries from the presenter's flags. Each entry is drawn by OptionsRow as one or
 * two VideoOptionsCheckButton side by side. The buttons hold no state of their own: they pass the
 * inverted value to the callbacks, and what they show is read from the ColorShareAnimationStatus
 * getters when they compose.
 */
package app.analytics

import com.no.color.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus
import com.melritor.mvp.presenter.BaseSharePresenter
import com.melritor.ui.view.LifecycleModel
import kotlinx.coroutines.CoroutineScope
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.getColors
import ui.dialog.onClick

/**
 * A BoxScope extension, so it can only be called inside a Box. The four callbacks receive the
 * value the user asked for, not a confirmed one.
 */
@Composable
fun BoxScope.ShareVideoSaveBottomTool(
    shareColorPresenter: BaseSharePresenter<out LifecycleModel>,
    colorShareAnimationStatus: ColorShareAnimationStatus,
    onBeginningClick: (CoroutineScope, Boolean) -> Unit,
    onSignatureClick: (Boolean) -> Unit,
    onEndClick: (CoroutineScope, Boolean) -> Unit,
    onBackgroundClick: (Boolean) -> Unit
) {
    // Tied to this composable's lifetime and cancelled when it leaves composition. It is passed
    // only to the beginning and end callbacks, so work they launch in it stops with the panel.
    val animationScope = rememberCoroutineScope()
    // Starts as true, so the options are visible on first show. Remembered state keeps the
    // collapsed or expanded choice across recompositions.
    val expandedState = remember {
        mutableStateOf(true)
    }
    // The arrow angle eases between 0 (expanded) and 180 (collapsed) over 300 ms. When the state
    // flips mid-animation, it restarts toward the new target from the current angle.
    val controllerRotate = animateFloatAsState(
        targetValue = if (expandedState.value) 0f else 180f,
        animationSpec = tween(durationMillis = 300)
    )
    Box(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 6.dp, end = 6.dp, bottom = 24.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Order matters: clip comes before background so the panel colour fills only the rounded
        // 10 dp shape.
        Column(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(10.dp))
                .background(GlobalAppTheme.colors.panelBackground)
        ) {
            // These 6 dp spacers sit outside AnimatedVisibility, so the title keeps its top and
            // bottom padding when the options are collapsed.
            SpacerHeight(6)
            // Each tap flips expandedState, which drives both the arrow rotation and the
            // visibility of the option rows below.
            ShareVideoSaveBottomToolTitle(
                onClick = {
                    expandedState.value = !expandedState.value
                },
                rotation = controllerRotate.value
            )

            // The rows fade and grow vertically together, so the panel's height animates instead
            // of jumping.
            AnimatedVisibility(
                visible = expandedState.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                // Adapts the two-argument callback to the one-argument form OptionRowItem takes by
                // binding animationScope. onEndClickStable below does the same for the end
                // callback.
                val onBeginningClickStable: (Boolean) -> Unit = { enabled ->
                    onBeginningClick.invoke(
                        animationScope,
                        enabled
                    )
                }
                val onEndClickStable: (Boolean) -> Unit = { enabled ->
                    onEndClick.invoke(
                        animationScope,
                        enabled
                    )
                }
                // The option rows shown depend on which share features the presenter enables
                val hasSignatureOption = shareColorPresenter.loggedIn && shareColorPresenter.signShareOn && shareColorPresenter.isCreateWork
                val showEndOption = shareColorPresenter.isCreateWork
                // Four layouts, tried in order. Logged in, signShareOn and isCreateWork gives
                // three rows: beginning, end, and signature with background beside it. Logged in
                // and signShareOn but not isCreateWork gives two rows: beginning, and background
                // with signature beside it. Otherwise isCreateWork gives beginning, end and
                // background. Anything else gives beginning and background. Example:
                // loggedIn=true, signShareOn=true, isCreateWork=false fails the first test and
                // takes the second branch. That is why no end row appears there even though
                // showEndOption is also checked later.
                val items = if (hasSignatureOption) {
                    listOf(
                        OptionRowItem(
                            textRes = R.string.color_share_video_begining,
                            checked = colorShareAnimationStatus.getVideoShareCoverBegin2(),
                            onCheckedChange = onBeginningClickStable
                        ),
                        OptionRowItem(
                            textRes = R.string.color_share_video_end,
                            checked = colorShareAnimationStatus.getVideoSharePicEnd2(),
                            onCheckedChange = onEndClickStable
                        ),
                        OptionRowItem(
                            textRes = R.string.daily_sin,
                            checked = colorShareAnimationStatus.getVideoShareSignature2(),
                            onCheckedChange = onSignatureClick,
                            subRow = OptionRowItem(
                                textRes = R.string.daily_bg,
                                checked = colorShareAnimationStatus.getVideoShareBackground2(),
                                onCheckedChange = onBackgroundClick
                            )
                        )
                    )
                } else if (shareColorPresenter.loggedIn && shareColorPresenter.signShareOn) {
                    // showEndOption is false whenever this branch runs, because isCreateWork must
                    // be false to get here.
                    listOf(
                        OptionRowItem(
                            textRes = R.string.color_share_video_begining,
                            checked = colorShareAnimationStatus.getVideoShareCoverBegin2(),
                            onCheckedChange = onBeginningClickStable
                        ),
                        OptionRowItem(
                            textRes = R.string.daily_bg,
                            checked = colorShareAnimationStatus.getVideoShareBackground2(),
                            onCheckedChange = onBackgroundClick,
                            subRow = OptionRowItem(
                                textRes = R.string.daily_sin,
                                checked = colorShareAnimationStatus.getVideoShareSignature2(),
                                onCheckedChange = onSignatureClick
                            )
                        )
                    )
                } else if (showEndOption) {
                    // Reached when signing is not available but the work is a created one, so end
                    // is offered and signature is not.
                    listOf(
                        OptionRowItem(
                            textRes = R.string.color_share_video_begining,
                            checked = colorShareAnimationStatus.getVideoShareCoverBegin2(),
                            onCheckedChange = onBeginningClickStable
                        ),
                        OptionRowItem(
                            textRes = R.string.color_share_video_end,
                            checked = colorShareAnimationStatus.getVideoSharePicEnd2(),
                            onCheckedChange = onEndClickStable
                        ),
                        OptionRowItem(
                            textRes = R.string.daily_bg,
                            checked = colorShareAnimationStatus.getVideoShareBackground2(),
                            onCheckedChange = onBackgroundClick
                        )
                    )
                } else {
                    // Minimal layout with no signature or end option.
                    listOf(
                        OptionRowItem(
                            textRes = R.string.color_share_video_begining,
                            checked = colorShareAnimationStatus.getVideoShareCoverBegin2(),
                            onCheckedChange = onBeginningClickStable
                        ),
                        OptionRowItem(
                            textRes = R.string.daily_bg,
                            checked = colorShareAnimationStatus.getVideoShareBackground2(),
                            onCheckedChange = onBackgroundClick
                        )
                    )
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows are laid out top to bottom in list order.
                    items.forEachIndexed { index, row ->
                        OptionsRow(row = row)
                        // Gaps go only between rows: three rows get two 10 dp spacers and a single
                        // row gets none.
                        if (index != items.lastIndex) {
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                    }
                    // Bottom padding inside the animated block, so it collapses together with the
                    // rows.
                    SpacerHeight(14)
                }
            }
            SpacerHeight(6)
        }
    }
}

/**
 * Shows the title and subtitle on one line, followed by a 48 dp arrow image that toggles the panel
 * when tapped. The image's angle comes from the caller's animation.
 */
@Composable
fun ShareVideoSaveBottomToolTitle(onClick: () -> Unit, rotation: Float) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val titleText = stringResource(R.string.color_share_video_title)
        val titleSub = stringResource(R.string.color_share_video_sub_title)
        // Builds one styled string so the title (14 sp, medium) and subtitle (13 sp, regular,
        // secondary colour) share a line and are truncated as one unit.
        val announcementText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = getColors().primaryText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikMedium
                )
            ) {
                append(titleText)
            }
            append(" ")
            withStyle(
                SpanStyle(
                    color = getColors().secondaryText,
                    fontSize = 13.sp,
                    fontFamily = AppFonts.rubikRegular
                )
            ) {
                append(titleSub)
            }
        }
        SpacerWidth(20)
        // weight(1f) gives the text whatever width is left after the 20 dp spacer, the 48 dp image
        // and the 6 dp spacer. A long subtitle is cut with an ellipsis instead of pushing the
        // arrow off screen.
        Text(
            modifier = Modifier.weight(1f),
            text = announcementText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Image(
            painter = painterResource(R.drawable.img_share_video_controller_close),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .rotate(rotation)
                .onClick(onClick = { onClick() })
        )
        SpacerWidth(6)
    }
}

/**
 * A RowScope extension so it can take weight(1f): one button in a row fills the space between the
 * side spacers, and two buttons split it evenly.
 */
@Composable
fun RowScope.VideoOptionsCheckButton(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.weight(1f)
            .height(40.dp)
            .onClick {
                // Reports the opposite of the value it was given. It changes nothing itself, so
                // the look only updates once the caller's new checked value comes back.
                onCheckedChange(!checked)
            }
            .clip(RoundedCornerShape(10.dp))
            .background(
                color = if (checked) GlobalAppTheme.colors.selectedBackground else GlobalAppTheme.colors.unselectedBackground
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In the 40 dp tall row, fillMaxHeight with a 1:1 ratio gives a square icon of 40 by 40 dp
        // at the start of the button.
        Image(
            painter = painterResource(
                if (checked) R.drawable.color_share_vidoe_select else R.drawable.color_share_video_un_select
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight()
                .aspectRatio(1f, matchHeightConstraintsFirst = false)
        )
        // Single line with ellipsis, so narrow half-width buttons in a paired row cut long labels
        // instead of growing taller.
        Text(
            modifier = Modifier.padding(end = 10.dp),
            text = text,
            color = GlobalAppTheme.colors.primaryText,
            fontSize = 13.sp,
            fontFamily = AppFonts.rubikRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

}

/**
 * Draws one option as a button, plus a second button beside it when subRow is set. The outer 14 dp
 * spacers give the same side inset as the title area.
 */
@Composable
fun OptionsRow(row: OptionRowItem) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SpacerWidth(14)

        VideoOptionsCheckButton(
            text = stringResource(row.textRes),
            checked = row.checked,
            onCheckedChange = row.onCheckedChange
        )

        // Only the subRow's own text, checked value and callback are used; any subRow nested
        // inside it is not drawn.
        row.subRow?.let { sub ->
            SpacerWidth(12)
            VideoOptionsCheckButton(
                text = stringResource(sub.textRes),
                checked = sub.checked,
                onCheckedChange = sub.onCheckedChange
            )
        }
        // Matches the 14 dp leading spacer, so the weighted buttons are centred within the panel.
        SpacerWidth(14)
    }
}
