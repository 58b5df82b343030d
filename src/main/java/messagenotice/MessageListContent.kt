package messagenotice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.listeners2.LocalViewModelFactory
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel
import com.no.color.R
import dj.MessageNoticeMoreIcon
import dj.NotificationItems
import dj.TitleBar
import ui.dialog.AppFonts
import ui.dialog.SpacerWeightRow
import ui.dialog.getColors
import ui.dialog.onClick
import zi.PixLoading

/**
 * One page of the message screen: the title bar (with the "more" icon when [handleMore] is given),
 * the entry row into the system messages when [showHeader] is true, and the notices below, or the
 * "nothing new yet" hint when [isEmpty].
 *
 * Loading: with [loadInitFinish] null, [loadInit] is the page's loading flag. With both given,
 * [loadInit] tells that the list has loaded once (the empty hint waits for it) and [loadInitFinish]
 * is the loading flag.
 *
 * Tapping a notice makes it the view model's defaultNotification and then runs [onTopWidgetClick];
 * each notice that comes into view calls [onLoadMore] with its index, so the view model can fetch
 * the next page near the end. With [headRefresh], the list goes back to its head when new notices
 * arrive.
 */
@Composable
fun messageListContent(
    yOffset: Dp,
    isEmpty: Boolean,
    showHeader: Boolean = true,
    loadInitTitle: Int,
    systemTitle: Int = R.string.system_messages,
    loadInit: Boolean,
    loadInitFinish: Boolean? = null,
    noticeList: List<NotificationData>,
    handleSystemMsg: () -> Unit = {},
    onBack: () -> Unit,
    onTopWidgetClick: () -> Unit,
    onLoadMore: suspend (Int) -> Unit,
    headRefresh: Boolean = false,
    handleMore: (() -> Unit)? = null,
) {
    val viewModel: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current)
    val loading = loadInitFinish ?: loadInit
    val loaded = if (loadInitFinish == null) !loadInit else loadInit
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    if (headRefresh) {
        LaunchedEffect(noticeList.firstOrNull()?.notifyId) {
            listState.scrollToItem(0)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(getColors().pageBackground)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(getColors().cardBackground)
        ) {
            Spacer(modifier = Modifier.height(yOffset))
            TitleBar(stringResource(loadInitTitle), false, true, onBack) {
                MessageNoticeMoreIcon(handleMore != null) { handleMore?.invoke() }
            }
        }
        if (showHeader) {
            // Entry into the system messages list.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth()
                    .background(getColors().cardBackground)
                    .onClick(onClick = handleSystemMsg)
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                Text(
                    text = stringResource(systemTitle),
                    color = getColors().text,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.rubikMedium,
                )
                SpacerWeightRow(1f)
                Image(
                    painter = painterResource(R.drawable.pix_task_pic_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .weight(1f)
                .background(getColors().cardBackground)
        ) {
            if (isEmpty) {
                if (loaded && !loading) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // The hint sits at about a quarter of the page height.
                        Spacer(modifier = Modifier.weight(27f))
                        Image(
                            painter = painterResource(R.drawable.img_message_notice_no_message),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(0.6944444f),
                        )
                        Text(
                            modifier = Modifier.padding(top = 10.dp),
                            text = stringResource(R.string.nothing_new_yet),
                            color = Color(0xFFAEB4BF),
                            fontSize = 14.sp,
                            fontFamily = AppFonts.rubikRegular,
                        )
                        Spacer(modifier = Modifier.weight(73f))
                    }
                }
            } else {
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    NotificationItems(noticeList, viewModel, onTopWidgetClick, coroutineScope, onLoadMore).invoke(this)
                }
            }
            if (loading) {
                PixLoading(Modifier.align(Alignment.Center).size(48.dp))
            }
        }
    }
}
