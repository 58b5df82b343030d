/*
 * A callback with no arguments that does nothing when it is called.
 */
package lk

internal object UserHeadInfoNoop : () -> Unit {
    override fun invoke() {
    }
}
