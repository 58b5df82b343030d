/*
 * A stateless function object whose every call simply returns Unit.
 */
package message

object LikeMsgItemNoOp : () -> Unit {
    override fun invoke() = Unit
}
