/*
 * Closes the main dialog by setting its shared visibility state to false.
 */
package communitydetail

import androidx.compose.runtime.MutableState

class EditTagCloseAction(
    private val showStateMain: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStateMain.value = false
    }
}
