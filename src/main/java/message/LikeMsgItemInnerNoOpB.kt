/*
 * An empty callback object; calling it has no effect beyond returning Unit.
 */
package message

object LikeMsgItemInnerNoOpB : () -> Unit {
    override fun invoke() = Unit
}
