/*
 * Forwards each invocation to the avatar click callback unchanged.
 */
package communitydetail

class HeaderClickAction(private val onAvatarClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAvatarClick()
    }
}
