/*
 * Click callback that sets followingShowGirl to true and showUserIcon to false in the same call,
 * so the two states always change together.
 */
package compose_fragment

import androidx.compose.runtime.MutableState

internal class StudioUserInfoOriginalClick(
    private val followingShowGirl: MutableState<Boolean>,
    private val showUserIcon: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        followingShowGirl.value = true
        showUserIcon.value = false
    }
}
