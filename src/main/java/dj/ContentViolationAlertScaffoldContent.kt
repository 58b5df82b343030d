/*
 * Fills the body of a notice screen by handing two composable slots to VerticalNestedScrollView,
 * with cruise drawing the upper part and stern the lower part. Each slot runs the same gate in the
 * same order: first the unknown-data test, then the notice type, then whether reasonCode is in the
 * current list for that type. Anything that fails the gate falls back to PlaceholderBody above and
 * EmptyBody below.
 */
package dj

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.bean.notification_data.NotificationMsgData.MsgType
import com.melritor.dao.table.NotificationData
import zi.VerticalNestedScrollView
import zi.rememberSettleAnimator

@Composable
internal fun ContentViolationAlertScaffoldContent(
    notificationData: NotificationData,
    values: PaddingValues,
) {
    VerticalNestedScrollView(
        bgColor = rememberSettleAnimator(),
        fromTop = false,
        cruise = cruiseFunc@{
            // Unknown data short-circuits before the type switch; the labelled return leaves only
            // this lambda, so stern still runs its own check.
            if (NotificationMsgData.isUnknownNotificationData(notificationData)) {
                PlaceholderBody()
                return@cruiseFunc
            }
            when (notificationData.msgType) {
                // LuminaryAuthor has a head in the upper slot but no branch in stern, so its lower
                // part lands in else and shows EmptyBody.
                MsgType.LuminaryAuthor -> {
                    LuminaryAuthorHead(notificationData)
                }

                MsgType.Reward -> {
                    // This is the same membership test the header uses for its icon, so the header
                    // and the body agree on which reasons are supported.
                    if (notificationData.reasonCode in NotificationMsgData.currentRewardReasonTypeValue) {
                        RewardReasonContent(notificationData)
                    } else {
                        PlaceholderBody()
                    }
                }

                MsgType.RemovalNotice -> {
                    if (notificationData.reasonCode in NotificationMsgData.currentRemovalReasonTypeValue) {
                        RemovalReasonContent(notificationData)
                    } else {
                        PlaceholderBody()
                    }
                }

                else -> {
                    PlaceholderBody()
                }
            }
        },
        stern = sternFun@{
            if (NotificationMsgData.isUnknownNotificationData(notificationData)) {
                EmptyBody()
                return@sternFun
            }
            // Mirrors the cruise switch so each supported notice gets a matching pair of parts: a
            // RemovalNotice with a supported code shows RemovalReasonContent above and
            // RemovalContent below.
            when (notificationData.msgType) {
                MsgType.Reward -> {
                    if (notificationData.reasonCode in NotificationMsgData.currentRewardReasonTypeValue) {
                        RewardContent(notificationData, null)
                    } else {
                        EmptyBody()
                    }
                }

                MsgType.RemovalNotice -> {
                    if (notificationData.reasonCode in NotificationMsgData.currentRemovalReasonTypeValue) {
                        RemovalContent(notificationData)
                    } else {
                        EmptyBody()
                    }
                }

                else -> {
                    EmptyBody()
                }
            }
        },
    )
}
