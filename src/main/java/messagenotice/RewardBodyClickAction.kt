/*
 * Click handler that asks the view model to claim the reward for one notification, passing a
 * RewardBodyClaimCallback built from the same notification, context and claimedState.
 */
package messagenotice

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

internal class RewardBodyClickAction(
    val viewModel: MessageNoticeViewModel,
    val notificationData: NotificationData,
    val context: Context,
    val claimedState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.claimReward(notificationData,
            RewardBodyClaimCallback(notificationData, context, claimedState))
    }

}
