/*
 * Click callback that sets followShowGirl to true and showUserIcon to false in the same call, so
 * the two states always change together.
 */
package compose_fragment

import androidx.compose.runtime.MutableState

internal class StudioUserInfoLuminaryClick(
    private val followShowGirl: MutableState<Boolean>,
    private val showUserIcon: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        followShowGirl.value = true
        showUserIcon.value = false
    }
}
