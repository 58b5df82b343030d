/*
 * Forwards each call to the optional callback, or does nothing if it is null.
 */
package message

class CommonCheckMsgItemOnClick(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
