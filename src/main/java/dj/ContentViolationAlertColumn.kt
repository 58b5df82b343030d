/*
 * Builds the header of a notice screen, stacked top to bottom: a full-width strip in the title bar
 * colour, then a title bar whose icon depends on the notice type and reason code, then a thin
 * divider.
 */
package dj

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.bean.notification_data.NotificationMsgData.MsgType
import com.melritor.dao.table.NotificationData
import ui.dialog.appColors

@Composable
internal fun ContentViolationAlertColumn(
    spacerHeight: Dp,
    titleResId: Int,
    notificationData: NotificationData,
    onClose: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // spacerHeight is only a minimum height, so this strip can grow but never shrinks below
        // it; fillMaxWidth makes the title bar colour span the whole row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors().titleBarBackground)
                .sizeIn(minHeight = spacerHeight),
        )
        // Only notices whose reason code is currently supported are shown as agreeable
        val showAgree = when (notificationData.msgType) {
            // For example, a Reward whose reasonCode is missing from currentRewardReasonTypeValue
            // gives false, so the title bar gets no icon.
            MsgType.Reward -> {
                notificationData.reasonCode in NotificationMsgData.currentRewardReasonTypeValue
            }

            MsgType.RemovalNotice -> {
                notificationData.reasonCode in NotificationMsgData.currentRemovalReasonTypeValue
            }

            // LuminaryAuthor notices show the icon without any reason check; any other type falls
            // to false.
            MsgType.LuminaryAuthor -> true
            else -> false
        }
        // The computed flag is passed as showIcon, and the back action is wired straight to the
        // caller's onClose.
        TitleBarRes(
            titleRes = titleResId,
            showIcon = showAgree,
            onBackClick = onClose,
        )
        // A 0.67dp hairline separates the header from the content below it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors().divider)
                .height(height = 0.67.dp),
        )
    }
}
