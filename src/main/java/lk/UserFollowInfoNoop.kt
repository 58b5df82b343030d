/*
 * Callback that accepts a Boolean, ignores it and does nothing.
 */
package lk

internal object UserFollowInfoNoop : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
