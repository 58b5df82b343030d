package message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melritor.dao.table.NotificationData

// Runs LikeMsgItem again when its recompose scope is invalidated.
class LikeMsgItemContent(
    private val data: NotificationData,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // data and modifier are the values given at construction, unchanged across reruns.
        LikeMsgItem(data, modifier)
    }
}
