package com.melritor.bean.notification_data

import com.melritor.dao.table.NotificationData

/**
 * Kinds and states of the community notices (NotificationData): where a notice comes from, what it
 * says, how old it is shown as, and the reasons of removal and reward notices.
 */
object NotificationMsgData {

    /** Which server list a notice was read from. */
    enum class NotificationType(val value: Int) {
        User(1),
        System(2),
        SystemReward(3)
    }

    /** What the notice is about, as the server names it. */
    enum class MsgType {
        Like,
        Follow,
        Reward,
        RemovalNotice,
        LuminaryAuthor
    }

    /** The list section a notice is shown in. */
    enum class TimeType {
        New,
        Recent,
        Earlier
    }

    /** How the user stands to the notice's sender. */
    enum class UserFollowStatus {
        None,
        Following,
        Friend
    }

    /** claimStatus of a reward notice. */
    enum class RewardNotificationState(val value: Int) {
        UnClaimed(0),
        ReadOrClaimed(1)
    }

    /** reasonCode: why a post was removed, or which rank list a reward is for. */
    enum class ReasonType(val value: Int) {
        PornographyViolenceGore(1),
        LowQuality(2),
        Pointless(3),
        RewardWeeklyList(101),
        RewardMonthlyList(102),
        RewardAllList(103)
    }

    /** The removal reasons this version shows; other codes make a notice unknown. */
    val currentRemovalReasonTypeValue = listOf(
        ReasonType.PornographyViolenceGore.value,
        ReasonType.LowQuality.value,
        ReasonType.Pointless.value
    )

    /** The reward reasons this version shows. */
    val currentRewardReasonTypeValue = listOf(
        ReasonType.RewardWeeklyList.value,
        ReasonType.RewardMonthlyList.value,
        ReasonType.RewardAllList.value
    )

    /** What an unknown notice is shown as. */
    @JvmField
    val UNKNOWN_NOTIFICATION_DATA = NotificationData()

    /** A notice this version cannot show: no known type, or a removal or reward of an unknown reason. */
    @JvmStatic
    fun isUnknownNotificationData(data: NotificationData): Boolean {
        return when (data.msgType) {
            null -> true
            MsgType.RemovalNotice -> data.reasonCode !in currentRemovalReasonTypeValue
            MsgType.Reward -> data.reasonCode !in currentRewardReasonTypeValue
            else -> false
        }
    }
}
