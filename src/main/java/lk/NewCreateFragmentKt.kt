/*
 * Composables that draw round floating buttons along the bottom of an enclosing Box, choosing what
 * to show from the shared state read through LocalCreateState. FloatButtonContent checks the
 * nested scroll offset first, then the outer pager page, then the inner pager page. At offset 0 it
 * may show a spinning create_menu_refresh button. At the maximum offset it shows a create_menu_top
 * button that passes the visible tab's grid state to floatButtonCollapse. CreatePostContent
 * separately fades an add image in or out on the community page.
 */
package lk

import com.no.color.R
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.dialog.onClick
import app.model.LocalCreateState

/**
 * Bottom padding used by both FloatButton and CreatePostContent, so the corner button and the
 * centred image sit at the same height.
 */
val ButtonMargin = 10.dp

/**
 * Draws a 48dp translucent black circle at the bottom-end corner with a 30dp icon. With
 * expansionFlag true, each tap adds 360 to the target angle and the value animates over 1000ms,
 * giving one full turn per tap. The target is never reset: after three taps it is 1080, which
 * looks the same as 0 at rest. A tap during a spin retargets the running animation.
 */
@Composable
fun BoxScope.FloatButton(@DrawableRes res: Int, expansionFlag: Boolean, onClick: () -> Unit) {
    // Holds the accumulated target angle across recompositions; rotationCount is the animated
    // value that trails it.
    val activityRotationValue = remember { mutableFloatStateOf(0f) }
    val rotationCount by animateFloatAsState(
        targetValue = activityRotationValue.floatValue,
        animationSpec = tween(1000),
        label = ""
    )
    Box(
        modifier = Modifier
            .padding(end = 14.dp, bottom = ButtonMargin)
            .size(48.dp)
            .clip(CircleShape)
            .background(Color(0x99000000))
            .onClick(onClick = remember(expansionFlag, activityRotationValue, onClick) {
                {
                    // Spin the icon a full turn when the button triggers a refresh
                    if (expansionFlag) {
                        activityRotationValue.floatValue += 360f
                    }
                    onClick()
                }
            })
            .align(Alignment.BottomEnd),
        contentAlignment = Alignment.Center,
    ) {
        // Only the icon is rotated; the clipped circle behind it stays still.
        Image(
            painter = painterResource(res),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .rotate(rotationCount)
        )
    }
}

/**
 * Composes only while the outer pager shows the COMMUNITY page; otherwise nothing is drawn. Alpha
 * goes linearly to 0 over 300ms when floatButtonClick is true and back to 1 when it is false.
 */
@Composable
fun BoxScope.CreatePostContent(floatButtonClick: Boolean, onClick: () -> Unit) {
    // Comparing currentPage with an enum ordinal depends on the pager pages being in the same
    // order as the enum entries.
    if (LocalCreateState.current.communityAndStudioPageState.currentPage == CreateItem.COMMUNITY.ordinal) {
        val alpha by animateFloatAsState(
            targetValue = if (floatButtonClick) 0f else 1f,
            animationSpec = TweenSpec(durationMillis = 300, easing = LinearEasing),
            label = "CreatePostContent"
        )
        Image(
            painter = painterResource(R.drawable.create_post_add_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = ButtonMargin)
                .size(48.dp)
                .align(Alignment.BottomCenter)
                .alpha(alpha)
                .onClick(onClick = onClick)
        )
    }
}

/**
 * Shows a button only when the scroll offset is exactly 0 or exactly maxOffset, using float
 * equality; at any offset in between nothing is drawn.
 */
@Composable
internal fun BoxScope.FloatButtonContent(
    onSuspendOnClick: () -> Unit,
    onStudioPostClick: () -> Unit,
    onStudioLikeClick: () -> Unit,
) {
    val createState = LocalCreateState.current
    val nestedScrollViewState = createState.nestedScrollViewState
    val communityAndStudioPageState = createState.communityAndStudioPageState.currentPage
    val communityPageState = createState.communityPageState.currentPage
    val studioPageState = createState.studioPageState.currentPage
    if (nestedScrollViewState.offsetValue == 0f) {
        when (communityAndStudioPageState) {
            CreateItem.COMMUNITY.ordinal -> {
                // FOR_YOU gets no button at offset 0.
                if (communityPageState != CommunityItem.FOR_YOU.ordinal) {
                    FloatButton(
                        R.drawable.create_menu_refresh,
                        expansionFlag = true,
                        onClick = remember(onSuspendOnClick) { { onSuspendOnClick() } }
                    )
                }
            }
            else -> {
                // Only the LIKE and POST studio tabs get a button here; other studio pages show
                // nothing.
                when (studioPageState) {
                    StudioItem.LIKE.ordinal -> FloatButton(
                        R.drawable.create_menu_refresh,
                        expansionFlag = true,
                        onClick = remember(onStudioLikeClick) { { onStudioLikeClick() } }
                    )
                    StudioItem.POST.ordinal -> FloatButton(
                        R.drawable.create_menu_refresh,
                        expansionFlag = true,
                        onClick = remember(onStudioPostClick) { { onStudioPostClick() } }
                    )
                }
            }
        }
    } else if (nestedScrollViewState.offsetValue == nestedScrollViewState.maxOffset.value) {
        // Picks the grid state of whichever tab is visible; null when a page index matches no
        // case, and floatButtonCollapse still gets the call.
        val gridState: LazyGridState? = when (communityAndStudioPageState) {
            CreateItem.COMMUNITY.ordinal -> {
                when (communityPageState) {
                    CommunityItem.FOLLOW.ordinal -> createState.followGridState.value
                    CommunityItem.FOR_YOU.ordinal -> createState.forYouGridState.value
                    CommunityItem.MOST_LIKE.ordinal -> {
                        // MOST_LIKE has its own inner pager, so its grid state depends on a third
                        // page index.
                        when (createState.mostLikePageState.currentPage) {
                            MostLikeItem.ALL.ordinal -> createState.mostLikeAllGridState.value
                            MostLikeItem.MONTHLY.ordinal -> createState.mostLikeMonthlyGridState.value
                            MostLikeItem.WEEKLY.ordinal -> createState.mostLikeWeeklyGridState.value
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            CreateItem.STUDIO.ordinal -> {
                when (studioPageState) {
                    StudioItem.IN_PROGRESS.ordinal -> createState.studioInProgressState.value
                    StudioItem.POST.ordinal -> createState.studioPostState.value
                    StudioItem.LIKE.ordinal -> createState.studioLikeState.value
                    StudioItem.COMPLETED.ordinal -> createState.studioCompletedState.value
                    else -> null
                }
            }
            else -> null
        }
        // expansionFlag false means this button never spins. Its lambda is not remembered, so each
        // recomposition passes a new instance into FloatButton's keyed remember.
        FloatButton(
            R.drawable.create_menu_top,
            expansionFlag = false,
            onClick = { createState.floatButtonCollapse(nestedScrollViewState, gridState) }
        )
    }
}
