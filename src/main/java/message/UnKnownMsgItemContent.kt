package message

import androidx.compose.runtime.Composable
import com.melritor.dao.table.NotificationData

// Runs UnKnownMsgItem again when its recompose scope is invalidated.
class UnKnownMsgItemContent(
    private val data: NotificationData,
    private val onClick:(()->Unit)?
) {
    @Composable
    operator fun invoke() {
        // Both arguments were fixed at construction; onClick may be null.
        UnKnownMsgItem(data,onClick)
    }
}
