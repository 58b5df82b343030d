/*
 * Holds the state of the notice screen: two paged lists, user notices and system notices. Each
 * list is exposed as a StateFlow and backed by a cursor, a has-more flag and two cached groups
 * (recent and earlier) read from the local database. initViewModelData splits the cached rows into
 * those groups, then loads the first system page together with award notices, then the first user
 * page. A list's groups are appended to it only once its paging reaches a short or empty page.
 * User pages are merged, deleted on the server and stored locally; system notices are deleted or
 * marked read only when updateSystemMsgReadList moves new ones into the groups.
 */
package com.melritor.viewModel

import androidx.lifecycle.viewModelScope
import app.billing2.DateUtils
import app.billing2.LoadResult
import app.model.NotificationTimeComparator
import app.model.NotificationTimeOrderComparator
import app.model.NotificationTimeSortComparator
import app.util3.DebugLog
import melranix.NotificationModel
import analytics.AnalyticsManager4
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.NotificationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.obdatra.app.lib.promote.Analytics
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow

class MessageNoticeViewModel : BaseFollowViewModel() {

    private val _userNotices = MutableStateFlow<List<NotificationData>>(emptyList())
    /**
     * Exposes the same MutableStateFlow instance as _userNotices, so outside code can write it as
     * well as read it.
     */
    val userNotices = _userNotices
    private var userHasMore = true
    /**
     * Holds the notifyId of the last item of the previous full page; Long.MAX_VALUE asks for the
     * newest page and is restored whenever paging ends or a page comes back empty.
     */
    private var userNextCursor = Long.MAX_VALUE
    /**
     * Filled from database rows split at 30 days of age; appended to the end of the user list only
     * after its last page loads.
     */
    val recentUserNotices = ArrayList<NotificationData>()
    val earlierUserNotices = ArrayList<NotificationData>()

    private val _userListLoaded = MutableStateFlow(false)
    /**
     * Set to true when the first user page has items; otherwise it copies _loading, so it then
     * mirrors whether the first system page had items.
     */
    val userListLoaded = _userListLoaded

    private val _systemNotices = MutableStateFlow<List<NotificationData>>(emptyList())
    val systemNotices = _systemNotices
    private var systemHasMore = true
    private var systemNextCursor = Long.MAX_VALUE
    val recentSystemNotices = ArrayList<NotificationData>()
    val earlierSystemNotices = ArrayList<NotificationData>()

    private val _loading = MutableStateFlow(false)
    /**
     * Same instance as _loading. firstLoadSystemMsg sets it true when the first system page has
     * items, and updateSystemMsgReadList sets it by whether more system pages remain.
     */
    val loadingAlias = _loading

    /**
     * A page is requested only when the position is exactly this many items from the end; with 20
     * items only position 18 triggers it, not 17 or 19.
     */
    private val loadThreshold = 2

    /**
     * 同一作品的点赞通知合并为一条，其余通知按类型和触发者去重
     */
    private fun mergeNotifications(notifications: List<NotificationData>): List<NotificationData> {
        // mutableMapOf keeps insertion order, so each key keeps the place of its first notice even
        // after its value is replaced. Notices with a null msgType are dropped.
        val likedNotifications = mutableMapOf<Pair<String, NotificationMsgData.MsgType>, NotificationData>()

        notifications.forEach { notification ->
            val msgType = notification.msgType ?: return@forEach
            // Likes group by target object; every other type groups by first trigger user, so for
            // those the last notice with the same trigger and type replaces the earlier ones.
            val key = when (msgType) {
                NotificationMsgData.MsgType.Like -> Pair(notification.objectId.toString() + "_Like", msgType)
                else -> Pair(notification.triggerId1.toString() + "_Follow", msgType)
            }
            when (msgType) {
                NotificationMsgData.MsgType.Like -> {
                    val existing = likedNotifications[key]
                    if (existing == null) {
                        likedNotifications[key] = notification
                    } else {
                        // 已合并过一次时保留原有的第二个触发者
                        val isFirstMerge = existing.count == 1L
                        val triggerId = if (isFirstMerge) notification.triggerId1 else existing.triggerId2
                        val triggerNickName = if (isFirstMerge) notification.triggerNickName1 else existing.triggerNickName2
                        val triggerUrl = if (isFirstMerge) notification.triggerUrl1 else existing.triggerUrl2
                        val triggerUserType = if (isFirstMerge) notification.triggerUserType1 else existing.triggerUserType2

                        val count = existing.count + 1
                        val notification = existing.getNewMergeLikeNotification(
                            count,
                            triggerId,
                            triggerNickName,
                            triggerUrl,
                            triggerUserType!!
                        )
                        likedNotifications[key] = notification
                    }
                }
                else -> {
                    likedNotifications[key] = notification
                }
            }
        }
        return likedNotifications.values.toList()
    }

    private suspend fun deleteUserNotification(
        notifications: List<NotificationData>,
        mergeNotifications: List<NotificationData>
    ) {
        // Deletes the raw, unmerged batch on the server as one range from its first to its last
        // notifyId, and saves the merged rows locally only if that succeeds. Callers pass only
        // non-empty batches, since first() throws on an empty list.
        val success = mNotificationModel.deleteUserNotification(notifications.first().notifyId, notifications.last().notifyId)
        if (success) {
            DataBaseManager.getInstance().addNotificationDataAll(mergeNotifications)
        }
    }

    /**
     * 用户通知消息数据
     */
    suspend fun loadMoreUserMsg(position: Int) {
        if (!userHasMore) return
        // A non-zero loadThreshold means no request is sent while the list is still empty.
        if (userNotices.value.size - position == loadThreshold) {
            val notifications = mNotificationModel.getUserNotifications(lastNotifyId = userNextCursor)
            // An empty page resets the cursor but leaves userHasMore true, so a later scroll to
            // the threshold asks again from the newest.
            if (notifications.isEmpty()) {
                userNextCursor = Long.MAX_VALUE
                return
            }
            // A page shorter than 20 is treated as the last one.
            userHasMore = notifications.size >= 20
            val mergeNotifications = mergeNotifications(notifications)
            // Merged items are shown before the server delete runs, whether or not that delete
            // succeeds.
            _userNotices.value = _userNotices.value + mergeNotifications
            deleteUserNotification(notifications, mergeNotifications)
            if (userHasMore) {
                userNextCursor = notifications.last().notifyId
            } else {
                userNextCursor = Long.MAX_VALUE
                // The cached groups go after every paged item, recent before earlier.
                _userNotices.value = _userNotices.value + recentUserNotices + earlierUserNotices
                _userListLoaded.value = _loading.value
            }

        }
    }

    /**
     * 加载更多系统通知
     */
    suspend fun loadMoreNewSystemMsg(position: Int, loadNow: Boolean) {
        if (!systemHasMore) return
        // loadNow skips the position check; updateSystemMsgReadList uses it to refill the list it
        // has just emptied.
        if (systemNotices.value.size - position == loadThreshold || loadNow) {
            // Unlike the user path, system pages are neither merged nor deleted here.
            val notifications = mNotificationModel.getSystemNotifications(lastNotifyId = systemNextCursor)
            if (notifications.isNotEmpty()) {
                systemHasMore = notifications.size >= 20
                _systemNotices.value = _systemNotices.value + notifications
                if (systemHasMore) {
                    systemNextCursor = notifications.last().notifyId
                } else {
                    systemNextCursor = Long.MAX_VALUE
                    _systemNotices.value = _systemNotices.value + recentSystemNotices + earlierSystemNotices
                }

            } else {
                systemNextCursor = Long.MAX_VALUE
            }
        }
    }

    /**
     * 系统通知首次加载
     */
    private suspend fun firstLoadSystemMsg() {
        // The award call returns three lists. The first is mixed with the first system page and
        // sorted; the second joins the recent group and the third the earlier group, each group
        // sorted by its own comparator.
        val notifications = mNotificationModel.getSystemNotifications()
        val rewardNotifications = mNotificationModel.getSystemAwardNotifications()
        if (rewardNotifications.second.isNotEmpty()) {
            recentSystemNotices.addAll(rewardNotifications.second)
            if (recentSystemNotices.size > 1) {
                recentSystemNotices.sortWith(NotificationTimeComparator<NotificationData>())
            }
        }
        if (rewardNotifications.third.isNotEmpty()) {
            earlierSystemNotices.addAll(rewardNotifications.third)
            if (earlierSystemNotices.size > 1) {
                earlierSystemNotices.sortWith(NotificationTimeOrderComparator<NotificationData>())
            }
        }
        // Appends to what the list already holds rather than replacing it.
        _systemNotices.value = _systemNotices.value + (notifications + rewardNotifications.first).sortedWith(NotificationTimeSortComparator<NotificationData>())
        // With no plain system notices, paging stops at once and the groups are shown even if
        // award notices came back.
        if (notifications.isEmpty()) {
            _loading.value = false
            systemHasMore = false
            _systemNotices.value = _systemNotices.value + recentSystemNotices + earlierSystemNotices
        } else {
            systemNextCursor = notifications.last().notifyId
            systemHasMore = notifications.size >= 20
            if (!systemHasMore) {
                _systemNotices.value = _systemNotices.value + recentSystemNotices + earlierSystemNotices
            }
            // _loading stays true here until updateSystemMsgReadList reaches the last page.
            _loading.value = true
        }
    }

    fun initBlackUserList() {
        setLoading(true)
        // The list is fetched on the IO dispatcher with the shared loading flag held on for the
        // duration.
        viewModelScope.launch(Dispatchers.IO) {
            mBlackUserModel.getBlackUserList()
            setLoading(false)
        }
    }

    fun initViewModelData() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            initFromCache()
            // 未初始化时抛出异常
            mNotificationModel
            // Each cached row goes to a system or user group by notificationType and by whether
            // its createdTime is over 30 days old, and its timeType is rewritten to match. add(0,
            // …) stores rows in reverse database order; rows of any other type are skipped.
            val allDBDatas = DataBaseManager.getInstance().notificationDataAll
            allDBDatas?.forEach { data ->
                when (data.notificationType) {
                    NotificationMsgData.NotificationType.System.value,
                    NotificationMsgData.NotificationType.SystemReward.value -> {
                        if (DateUtils.isOlderThan30Days(data.createdTime)) {
                            data.timeType = NotificationMsgData.TimeType.Earlier
                            earlierSystemNotices.add(0, data)
                        } else {
                            data.timeType = NotificationMsgData.TimeType.Recent
                            recentSystemNotices.add(0, data)
                        }
                    }
                    NotificationMsgData.NotificationType.User.value -> {
                        if (DateUtils.isOlderThan30Days(data.createdTime)) {
                            data.timeType = NotificationMsgData.TimeType.Earlier
                            earlierUserNotices.add(0, data)
                        } else {
                            data.timeType = NotificationMsgData.TimeType.Recent
                            recentUserNotices.add(0, data)
                        }
                    }
                }
            }
            // The groups must be filled before the first pages load, because a short or empty page
            // appends them at once. The system load also sets _loading before the user branch
            // below copies it.
            firstLoadSystemMsg()
                val notifications = mNotificationModel.getUserNotifications()
                if (notifications.isEmpty()) {
                    _userListLoaded.value = _loading.value
                    userHasMore = false
                    _userNotices.value = _userNotices.value + recentUserNotices + earlierUserNotices
                } else {
                    val mergeNotifications = mergeNotifications(notifications)
                    _userNotices.value = _userNotices.value + mergeNotifications
                    deleteUserNotification(notifications, mergeNotifications)
                    userNextCursor = notifications.last().notifyId
                    userHasMore = notifications.size >= 20
                    if (!userHasMore) {
                        _userNotices.value = _userNotices.value + recentUserNotices + earlierUserNotices
                    }
                    _userListLoaded.value = true
                }
            // Debug output only: every user list item under the NoticeDebug tag.
            _userNotices.value.forEach {
                DebugLog.logWithTag("NoticeDebug", "1111 $it")
            }

            setLoading(false)
        }
    }

    /**
     * 将新的系统通知标记为已读，并归入最近或更早的分组
     */
    fun updateSystemMsgReadList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is marked read or regrouped when the system list is empty.
            if (_systemNotices.value.isEmpty()) return@launch
            _systemNotices.value.forEachIndexed { index, data ->
                if (data.timeType == NotificationMsgData.TimeType.New) {
                    // On the last index the item is compared with itself. Example: timeTypes [New,
                    // New, Recent, New] send prefixes at index 1 (next is Recent) and at index 3
                    // (last item); index 0 sends nothing.
                    val checkPosition = if (index + 1 > _systemNotices.value.size - 1) index else index + 1
                    if (_systemNotices.value[checkPosition].timeType != NotificationMsgData.TimeType.New
                        || index == _systemNotices.value.size - 1) {
                        // The prefix always starts at index 0, so it also holds items before this
                        // run, including ones that are not New.
                        val tempList = _systemNotices.value.subList(0, index + 1)
                        deleteSystemNotification(tempList)
                    }
                    // Every New item moves into a group by age, whether or not its prefix was
                    // sent.
                    if (DateUtils.isOlderThan30Days(data.createdTime)) {
                        data.timeType = NotificationMsgData.TimeType.Earlier
                        earlierSystemNotices.add(data)
                    } else {
                        data.timeType = NotificationMsgData.TimeType.Recent
                        recentSystemNotices.add(data)
                    }
                }
            }
            // Sorts newest first by createdTime read as UTC; a createdTime that doesn't match the
            // pattern makes parse throw and ends this coroutine.
            if (earlierSystemNotices.size > 1) {
                earlierSystemNotices.sortWith { o1, o2 ->
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    val time1 = sdf.parse(o1.createdTime).time
                    val time2 = sdf.parse(o2.createdTime).time
                    time2.compareTo(time1)
                }
            }
            if (recentSystemNotices.size > 1) {
                recentSystemNotices.sortWith { o1, o2 ->
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    val time1 = sdf.parse(o1.createdTime).time
                    val time2 = sdf.parse(o2.createdTime).time
                    time2.compareTo(time1)
                }
            }
            // The list is rebuilt. With no more pages it becomes the recent group then the earlier
            // group; otherwise it is refilled with the next page from the current cursor, and the
            // groups wait until paging ends.
            _systemNotices.value = emptyList()
            if (!systemHasMore) {
                _systemNotices.value = _systemNotices.value + recentSystemNotices + earlierSystemNotices
                _loading.value = false
                _userListLoaded.value = _userListLoaded.value
            } else {
                loadMoreNewSystemMsg(0, true)
                _loading.value = true
            }
        }
    }

    /**
     * 普通系统通知按区间删除，奖励通知标记为已读
     */
    private suspend fun deleteSystemNotification(list: List<NotificationData>) {
        // Reward notices and all other notices take different server calls, so the list is split
        // by notificationType.
        val awardList = ArrayList<NotificationData>()
        val normalList = ArrayList<NotificationData>()
        list.forEach {
            if (it.notificationType == NotificationMsgData.NotificationType.SystemReward.value) {
                awardList.add(it)
            } else {
                normalList.add(it)
            }
        }

        if (normalList.isNotEmpty()) {
            // Plain notices are deleted as one range between the first and last notifyId of the
            // non-reward items.
            val success = mNotificationModel.deleteSystemNotification(normalList.first().notifyId, normalList.last().notifyId)
            if (success) {
                normalList.forEach {
                    // Only the first matching case logs, so LuminaryAuthor wins over any reason
                    // code; notices that match no case log nothing.
                    when {
                        it.msgType == NotificationMsgData.MsgType.LuminaryAuthor ->
                            Analytics.logEvent("com_systemMsg", "upgrade")
                        it.reasonCode == NotificationMsgData.ReasonType.PornographyViolenceGore.value ->
                            Analytics.logEvent("com_systemMsg", "removed_1")
                        it.reasonCode == NotificationMsgData.ReasonType.LowQuality.value ->
                            Analytics.logEvent("com_systemMsg", "removed_2")
                        it.reasonCode == NotificationMsgData.ReasonType.Pointless.value ->
                            Analytics.logEvent("com_systemMsg", "removed_3")
                    }
                }
                DataBaseManager.getInstance().addNotificationDataAll(normalList)
            }
        }
        if (awardList.isNotEmpty()) {
            // Passes false here, whereas claimReward passes true to the same call.
            val result = mNotificationModel.upSystemAwardNotifications(awardList.map { it1 -> it1.notifyId } as ArrayList<Long>, false)
            if (result is LoadResult.Success) {
                awardList.forEach {
                    // Local copies are marked read only after the server reports success, then
                    // saved below.
                    it.readStatus = NotificationMsgData.RewardNotificationState.ReadOrClaimed.value
                    if (it.msgType == NotificationMsgData.MsgType.Reward) {
                        // Only Reward-type notices are logged, with their reason code as an Int.
                        AnalyticsManager4.logRewardList(it.reasonCode.toInt())
                        when (it.reasonCode) {
                            NotificationMsgData.ReasonType.RewardAllList.value -> {

                            }
                            NotificationMsgData.ReasonType.RewardMonthlyList.value -> {

                            }
                            NotificationMsgData.ReasonType.RewardWeeklyList.value -> {

                            }
                        }
                    }
                }
                DataBaseManager.getInstance().addNotificationDataAll(awardList)
            }
        }
    }

    /**
     * Must be assigned before initViewModelData or any loader runs; initViewModelData reads it
     * early so a missing value fails before the network calls.
     */
    lateinit var mNotificationModel: NotificationModel

    /**
     * 系统领取请求
     */
    fun claimReward(notificationData: NotificationData, onResult: (LoadResult) -> Unit) {
        // Sends a claim for this single notifyId with the shared loading flag held on around the
        // request.
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val result = mNotificationModel.upSystemAwardNotifications(arrayListOf(notificationData.notifyId), true)
            setLoading(false)
            // The callback always runs on the main dispatcher and gets the raw LoadResult, whether
            // it succeeded or not.
            withContext(Dispatchers.Main) {
                onResult.invoke(result)
            }
        }
    }

    var defaultNotification = NotificationData()
}
