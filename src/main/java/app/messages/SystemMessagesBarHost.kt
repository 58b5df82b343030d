package app.messages

import app.colorcluster.KeyValueHolder
import com.telbelix.vick.integration.EventBusManager

/**
 * Tells the screens that a user was blocked or unblocked: the Create tab reloads its feeds
 * ("create_refresh"), so the blocked user's posts leave them (or come back).
 */
object SystemMessagesBarHost {
    @JvmStatic
    fun onBlockStateChanged(black: Boolean) {
        EventBusManager.getInstance().post(KeyValueHolder("create_refresh", black))
    }
}
