/*
 * A singleton callback whose invoke does no work and returns Unit.
 */
package message

object LikeMsgItemInnerNoOpA : () -> Unit {
    override fun invoke() = Unit
}
