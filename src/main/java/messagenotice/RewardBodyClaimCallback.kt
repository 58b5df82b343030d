/*
 * Turns the outcome of a reward claim into UI and storage updates. Success, and an Error whose
 * code is "1", both set the caller's claimedState to true and save the notification as
 * ReadOrClaimed, but only success also opens a NotificationRewardDialog. Any other error, network
 * error or parse error just shows a no-network toast and leaves claimedState and storage
 * untouched.
 */
package messagenotice

import com.no.color.R
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.lxj.xpopup.core.BasePopupView
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.NotificationData
import com.melritor.ui.dialog.NotificationRewardDialog
import eg.e_2
import com.lxj.xpopup.enums.PopupAnimation
import app.billing2.LoadResult

internal class RewardBodyClaimCallback(
    val notificationData: NotificationData,
    val context: Context,
    val claimedState: MutableState<Boolean>,
) : (LoadResult) -> Unit {
    override operator fun invoke(obj: LoadResult) {
        when (obj) {
            is LoadResult.Error -> {
                // Code "1" is treated as the reward already being claimed, so the local record is
                // brought in line with that instead of a failure being reported.
                if (obj.code == "1") {
                    claimedState.value = true
                    notificationData.claimStatus =
                        NotificationMsgData.RewardNotificationState.ReadOrClaimed.value
                    // Saving a one-item list writes the updated claimStatus back to the database.
                    DataBaseManager.getInstance().addNotificationDataAll(listOf(notificationData))
                    Toast.makeText(context,
                        context.getString(R.string.you_have_already_claimed_this_reward),
                        Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context,
                        context.getString(R.string.no_network_please_check_again),
                        Toast.LENGTH_SHORT).show()
                }
            }

            is LoadResult.NetworkError, is LoadResult.DataParseError -> {
                Toast.makeText(context,
                    context.getString(R.string.no_network_please_check_again),
                    Toast.LENGTH_SHORT).show()
            }

            is LoadResult.Success -> {
                claimedState.value = true
                val reasonCode = notificationData.reasonCode.toInt()
                // Display options for the reward popup
                val popupConfig = e_2()
                popupConfig.a = true
                popupConfig.b = true
                popupConfig.c = true
                popupConfig.d = null
                popupConfig.f = true
                popupConfig.g = true
                popupConfig.h = 0
                popupConfig.i = true
                popupConfig.j = false
                popupConfig.k = false
                // Only the last write of each field counts: d ends as NoAnimation, f and g end as
                // false, and j and k end as true.
                popupConfig.d = PopupAnimation.NoAnimation
                popupConfig.a = true
                popupConfig.b = true
                popupConfig.j = true
                popupConfig.f = false
                popupConfig.g = false
                popupConfig.k = true
                val reward: BasePopupView = NotificationRewardDialog(context, reasonCode)
                reward.a_6 = popupConfig
                reward.q()
                // The claimed status is stored only after the dialog has been built, configured
                // and shown.
                notificationData.claimStatus =
                    NotificationMsgData.RewardNotificationState.ReadOrClaimed.value
                DataBaseManager.getInstance().addNotificationDataAll(listOf(notificationData))
            }
        }
    }

}
