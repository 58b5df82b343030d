/*
 * Fills a lazy list with one row per notification. Each row may be preceded by a "new", "recent"
 * or "earlier" header, chosen from the item's time type and the type of the item before it. A
 * click on a row stores that notification, or the unknown placeholder, in the view model and then
 * calls onComplete. Each row also starts loadPage with its index on the supplied coroutine scope.
 */
package dj

import com.no.color.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel
import message.MessageItem
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationItems(
    private val notifications: List<NotificationData>,
    private val  viewModel: MessageNoticeViewModel,
    private val onComplete: (() -> Unit)?,
    private val coroutineScope: CoroutineScope,
    private val loadPage: (suspend (Int) -> Unit)?
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

            val notifications = notifications
            val viewModel = viewModel
            val onComplete = onComplete
            val loadPage = loadPage
            val notificationsState = notifications
            val size = notificationsState.size
            // Items have no key, so they are identified by position. contentType reads the entry
            // but returns null, so all rows share one content type.
            scope.items(
                count = size,
                key = null,
                contentType = { index: Int ->
                    notificationsState[index]
                    null
                }
            ) { index: Int ->
                val item = notificationsState[index]
                val notificationData = item
                val notification = notificationData
                // Section headers: "new" above the first item, "recent" and "earlier" where the time type changes
                if (notification.timeType == NotificationMsgData.TimeType.New) {
                    // The "new" header appears only at index 0; New items further down get no
                    // header.
                    if (index == 0) {
                        val text = stringResource(R.string.new_string)
                        val rubikMedium = AppFonts.rubikMedium
                        val pixColors = LocalPixColors.current
                        Text(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                            text = text,
                            color = pixColors.text,
                            fontSize = 16.sp,
                            fontFamily = rubikMedium,
                        )
                    }
                } else if (notificationsState[index].timeType != NotificationMsgData.TimeType.Recent || (index != 0 && notificationsState[(index - 1).coerceAtLeast(
                        0
                    )].timeType != NotificationMsgData.TimeType.New)
                ) {
                    // Reached for Earlier items and for Recent items at index > 0 whose
                    // predecessor is not New. Example: for New, Recent, Recent, only index 1 shows
                    // the recent header, because index 2's predecessor is Recent.
                    val notification2 = notificationsState[index]
                    if (notification2.timeType == NotificationMsgData.TimeType.Earlier) {
                        // An Earlier item shows its header only at the start of the list or right
                        // after a Recent item; for New, Earlier, only "new" is shown.
                        if (index == 0 || notificationsState[(index - 1).coerceAtLeast(0)].timeType == NotificationMsgData.TimeType.Recent) {
                            SpacerHeight(10)
                            val text2 = stringResource(R.string.earlier)
                            val rubikMedium2 = AppFonts.rubikMedium
                            val pixColors2 = LocalPixColors.current
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 20.dp, bottom = 10.dp),
                                text = text2,
                                color = pixColors2.text,
                                fontSize = 16.sp,
                                fontFamily = rubikMedium2,
                            )
                        }
                    }
                } else {
                    // Recent header: shown for a Recent item at index 0 or directly after a New
                    // item.
                    val text3 = stringResource(R.string.recent)
                    val rubikMedium3 = AppFonts.rubikMedium
                    val pixColors3 = LocalPixColors.current
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 20.dp, bottom = 10.dp),
                        text = text3,
                        color = pixColors3.text,
                        fontSize = 16.sp,
                        fontFamily = rubikMedium3,
                    )
                }
                val notificationItem = item
                // Data that NotificationMsgData reports as unknown is replaced by the placeholder
                // before onComplete runs.
                val lambda: () -> Unit = {
                    if (NotificationMsgData.isUnknownNotificationData(notificationItem)) {
                        viewModel.defaultNotification = NotificationMsgData.UNKNOWN_NOTIFICATION_DATA
                    } else {
                        viewModel.defaultNotification = notificationItem
                    }
                    onComplete?.invoke()
                }
                MessageItem(notificationItem, lambda)
                val unit = Unit
                // With a Unit key, the effect starts when the row enters composition and does not
                // restart on recomposition. The inner launch runs on coroutineScope, so the load
                // is not tied to this effect's lifetime.
                LaunchedEffect(unit) {
                    coroutineScope.launch {
                        loadPage?.invoke(index)
                    }
                }
            }
        }
    }
