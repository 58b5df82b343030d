/*
 * A shared function object that ignores each call and returns Unit.
 */
package message

object LikeMsgItemInnerNoOp : () -> Unit {
    override fun invoke() = Unit
}
