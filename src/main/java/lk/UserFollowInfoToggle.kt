/*
 * Calls the change callback with the captured followed value, passed through unchanged.
 */
package lk

internal class UserFollowInfoToggle(
    private val onChange: (Boolean) -> Unit,
    private val followed: Boolean,
) : () -> Unit {
    override fun invoke() {
        onChange(followed)
    }
}
