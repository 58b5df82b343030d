/*
 * A single shared function object whose call does nothing and returns Unit.
 */
package message

object CommonCheckMsgItemNoOp : () -> Unit {
    override fun invoke() = Unit
}
