/*
 * Calls the wrapped callback when present; a null callback makes each call do nothing.
 */
package message

class CheckBoxViewOnClick(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
