/*
 * Runs the confirm callback, then the dismiss callback, in that order.
 */
package communitydetail

class FollowConfirmAction(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        onDismiss()
    }
}
