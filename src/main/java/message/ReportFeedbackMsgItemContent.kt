package message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melritor.dao.table.NotificationData

// Runs ReportFeedbackMsgItem again when its recompose scope is invalidated.
class ReportFeedbackMsgItemContent(
    private val data: NotificationData,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // Each rerun renders the same data and modifier captured when this was created.
        ReportFeedbackMsgItem(data, modifier)
    }
}
