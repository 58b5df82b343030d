package message

import androidx.compose.runtime.Composable
import com.melritor.dao.table.NotificationData

// Runs CommonCheckMsgItem again when its recompose scope is invalidated.
class CommonCheckMsgItemContent(
    private val data: NotificationData,
    private val onClick: (() -> Unit)?,
    private val flags: Int,
    private val checked:Boolean
) {
    @Composable
    operator fun invoke() {

        // Arguments are captured at construction; every rerun reuses those same values, flags and
        // checked included.
        CommonCheckMsgItem(data, onClick, flags, checked)
    }
}
