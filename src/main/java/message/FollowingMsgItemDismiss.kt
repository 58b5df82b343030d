/*
 * Resets the shared follow flag to false each time it is called.
 */
package message

import androidx.compose.runtime.MutableState

private class FollowingMsgItemDismiss(private val followState: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        followState.value = false
    }
}
