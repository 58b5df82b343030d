/*
 * Dismiss callback that sets favoriteShowGuide to false, so composables reading it recompose.
 */
package compose_fragment

import androidx.compose.runtime.MutableState

internal class StudioUserInfoOriginalToastDismiss(
    private val favoriteShowGuide: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        favoriteShowGuide.value = false
    }
}
