package message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.head.createHead
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.table.NotificationData
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.getColors
import ui.dialog.onClick
import zi.GlideImageFromResource

/**
 * One notification row: the user who triggered it, what happened (the notice's own text, else a
 * line for a like or a follow) and when. An unread notice carries a dot; a tap runs onClick.
 */
@Composable
fun MessageItem(data: NotificationData, onClick: (() -> Unit)?) {
    val context = LocalContext.current
    val content = data.content
    val text = when {
        !content.isNullOrEmpty() -> content
        data.msgType == NotificationMsgData.MsgType.Like -> stringResource(R.string.message_liked_post)
        data.msgType == NotificationMsgData.MsgType.Follow -> stringResource(R.string.message_followed_you)
        else -> ""
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColors().cardBackground)
            .onClick { onClick?.invoke() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GlideImageFromResource(
            model = createHead(context, data.triggerUrl1) ?: R.drawable.my_artwork_default_head,
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape),
            placeholder = R.drawable.my_artwork_default_head,
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = data.triggerNickName1 ?: "",
                color = getColors().textColor,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = text,
                color = getColors().secondaryText,
                fontSize = 12.sp,
                fontFamily = AppFonts.rubikRegular,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = data.createdTime ?: "",
                color = getColors().secondaryText,
                fontSize = 11.sp,
                fontFamily = AppFonts.rubikRegular
            )
        }
        // readStatus 0 is unread
        if (data.readStatus == 0) {
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFFF5A5A))
            )
        }
    }
}
