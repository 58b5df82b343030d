/*
 * Builds a profile header inside a ConstraintLayoutScope: optional luminary and original badges
 * above a divider, a stats row of following, followers and loves counts, and toast labels that
 * badge taps toggle. viewModel.firstVisible and secondVisible decide which badges appear. That
 * choice also sets the stats row's top margin. Each pass resets the scope, creates six refs and
 * compares helpersHashCode before and after, so onHelpersChanged fires when this pass created
 * different helpers. Two remembered flags, showFollowing and showFollowers, decide whether each
 * label is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.create

import com.no.color.R
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.PostLikeOrUnLike
import app.userinfo.LuminaryBadge
import app.userinfo.OriginalBadge
import app.userinfo.UserInfoLabel

class StudioUserInfoLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: CreateViewModel,
    private val context: Context
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val scope = this.scope
        // Captured before reset so the comparison at the end can tell whether this pass produced
        // different helpers than the last.
        val helpersHashCode = scope.helpersHashCode
        // Clears refs and helpers from the previous pass, so createRefs and
        // createGuidelineFromStart start fresh each time.
        scope.reset()
        // Six refs are created every pass even when only some are used: ref1 and ref2 are the
        // badges, ref3 and ref4 the labels, ref5 the stats row and ref6 the divider spacer.
        val refs = scope.createRefs()
        val ref1 = refs.component1()
        val ref2 = refs.component2()
        val ref3 = refs.component3()
        val ref4 = refs.component4()
        val ref5 = refs.component5()
        val ref6 = refs.component6()
        // Remembered, so label visibility survives recomposition but starts hidden whenever this
        // content enters composition.
        val showFollowing = remember { mutableStateOf(false) }
        val showFollowers = remember { mutableStateOf(false) }
        // The guideline sits at half the width from the start edge and is passed only to the
        // constraints in the paired-badge case.
        val guideline = scope.createGuidelineFromStart(0.5f)
        // Set during composition by whichever branch runs and read by the stats row constraint:
        // 14.dp when no badge is shown, otherwise 34.dp.
        val statMarginTop = remember { mutableStateOf(0.dp) }
        val firstVisible = viewModel.firstVisible
        with(scope) {
            // With both badges visible, each badge's constraint receives the other badge's ref,
            // the guideline and the divider ref.
            if (firstVisible.value && viewModel.secondVisible.value) {
                statMarginTop.value = 34.dp
                val composedModifier = Modifier.height(4.dp).fillMaxWidth().constrainAs(ref6, StudioUserInfoPairedDividerConstraint())
                Spacer(composedModifier)
                val modifier = Modifier.constrainAs(ref1, StudioUserInfoPairedLuminaryConstraint(ref2, guideline, ref6))
                LuminaryBadge(modifier, StudioUserInfoPairedLuminaryClick(showFollowing))
                val modifier2 = Modifier.constrainAs(ref2, StudioUserInfoPairedOriginalConstraint(ref1, guideline, ref6))
                OriginalBadge(modifier2, StudioUserInfoPairedOriginalClick(showFollowers, 0))
            } else if (firstVisible.value) {
                statMarginTop.value = 34.dp
                val composedModifier = Modifier.height(4.dp).fillMaxWidth().constrainAs(ref6, StudioUserInfoLuminaryDividerConstraint())
                Spacer(composedModifier)
                val modifier = Modifier.constrainAs(ref1, StudioUserInfoLuminaryConstraint(ref6))
                LuminaryBadge(modifier, StudioUserInfoLuminaryClick(showFollowing, showFollowers))
            } else if (viewModel.secondVisible.value) {
                statMarginTop.value = 34.dp
                val composedModifier = Modifier.height(4.dp).fillMaxWidth().constrainAs(ref6, StudioUserInfoOriginalDividerConstraint())
                Spacer(composedModifier)
                val modifier = Modifier.constrainAs(ref2, StudioUserInfoOriginalConstraint(ref6))
                OriginalBadge(modifier, StudioUserInfoOriginalClick(showFollowers, showFollowing))
            } else {
                statMarginTop.value = 14.dp
            }
            // The stats row is always placed, whichever badge branch ran.
            val layoutModifier = Modifier
                .constrainAs(ref5, StudioUserInfoStatsConstraint(statMarginTop))
                .padding(horizontal = 20.dp)
            Row(modifier = layoutModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // prepare runs before each count is read, and the items go left to right in the
                // order following, followers, loves.
                viewModel.prepare()
                val followingData = PostLikeOrUnLike.CountFormatter.formatCount(viewModel.userInfo.followingCount)
                StudioStatItem(this, followingData, R.string.studio_following, viewModel.userInfo.followingShowRed.value, StudioUserInfoFollowingClick(context, viewModel))
                viewModel.prepare()
                val followersData = PostLikeOrUnLike.CountFormatter.formatCount(viewModel.userInfo.followersCount)
                StudioStatItem(this, followersData, R.string.studio_followers, viewModel.userInfo.followerShowRed.value, StudioUserInfoFollowersClick(context, viewModel))
                viewModel.prepare()
                val loveData = PostLikeOrUnLike.CountFormatter.formatCount(viewModel.userInfo.loveCount)
                StudioStatItem(this, loveData, R.string.studio_loves, viewModel.userInfo.loveShowRed.value, StudioUserInfoLovesClick(context, viewModel))
            }
            // Each label is emitted only while its flag is true and is anchored to its badge's
            // ref; its dismiss callback gets that same state.
            if (showFollowing.value) {
                val labelModifier = Modifier.constrainAs(ref3, StudioUserInfoLuminaryToastConstraint(ref1))
                UserInfoLabel(labelModifier, R.string.community_luminary_toast, StudioUserInfoLuminaryToastDismiss(showFollowing))
            }
            if (showFollowers.value) {
                val labelModifier = Modifier.constrainAs(ref4, StudioUserInfoOriginalToastConstraint(ref2))
                UserInfoLabel(labelModifier, R.string.community_original_toast, StudioUserInfoOriginalToastDismiss(showFollowers))
                // Keyed on Unit, the effect starts once when this label enters composition and is
                // cancelled when the label leaves.
                LaunchedEffect(Unit, StudioUserInfoOriginalToastEffect())
            }
        }
        // Checked after every helper of this pass exists; a changed hash notifies the owner
        // through onHelpersChanged.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}
