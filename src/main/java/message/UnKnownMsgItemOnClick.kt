/*
 * Passes each call on to the optional callback, skipping it when null.
 */
package message

/**
 * 未知消息
 */
class UnKnownMsgItemOnClick(private val onClick:(()->Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
