package message

import androidx.compose.runtime.Composable
import com.melritor.dao.table.NotificationData

// Runs MessageItem again when its recompose scope is invalidated.
class MessageItemContent(
    private val data: NotificationData,
    private val onClick:(()->Unit)?
) {
    @Composable
    operator fun invoke() {
        // onClick may be null and is handed to MessageItem as is.
        MessageItem(data, onClick)
    }
}
