/*
 * Stores a notification and changed flags, then replays RewardHead with them whenever Compose
 * restarts that scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package messagenotice

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.melritor.dao.table.NotificationData

// Re-runs RewardHead when its recompose scope restarts.
internal class RewardHeadContent(
    val notificationData: NotificationData,
    val flags: Int,
) :
    (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, int: Int) {
        // OR-ing 1 sets the force bit so RewardHead runs instead of skipping, and the int argument
        // goes unused.
        RewardHead(notificationData, composer, updateChangedFlags(flags or 1))
    }

}
