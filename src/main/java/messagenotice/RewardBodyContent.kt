/*
 * Restart lambda for RewardBody that keeps the notification, view model and changed flags, so
 * Compose can call RewardBody again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package messagenotice

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

// Re-runs RewardBody when its recompose scope restarts.
internal class RewardBodyContent(
    val notificationData: NotificationData,
    val viewModel: MessageNoticeViewModel,
    val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, int: Int) {
        // The force bit (1) is OR-ed in, and the int argument is ignored.
        RewardBody(notificationData, viewModel, composer, updateChangedFlags(flags or 1))
    }

}
