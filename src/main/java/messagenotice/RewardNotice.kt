package messagenotice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.getColors
import ui.dialog.gradientDialogButton

/** The award notice's own text, under the page's title. */
@Composable
internal fun RewardHead(notificationData: NotificationData) {
    Text(
        text = notificationData.content ?: "",
        modifier = Modifier.padding(16.dp),
        color = getColors().textColor,
        fontSize = 14.sp,
        fontFamily = AppFonts.rubikRegular,
    )
}

/**
 * The award's claim button: a tap claims it on the server (RewardBodyClickAction), which shows the
 * reward and marks the notice claimed; a claimed notice shows a grey button that does nothing.
 */
@Composable
internal fun RewardBody(notificationData: NotificationData, viewModel: MessageNoticeViewModel) {
    val context = LocalContext.current
    val claimedState = remember(notificationData) {
        mutableStateOf(notificationData.claimStatus == NotificationMsgData.RewardNotificationState.ReadOrClaimed.value)
    }
    Spacer(modifier = Modifier.height(10.dp))
    if (claimedState.value) {
        gradientDialogButton(stringResource(R.string.you_have_already_claimed_this_reward), Color(0xFFB8B8B8), Color.White, 14.sp) {}
    } else {
        gradientDialogButton(stringResource(R.string.reward_claim), Color(0xFF6B8CFF), Color.White, 14.sp,
            onClick = RewardBodyClickAction(viewModel, notificationData, context, claimedState))
    }
}
