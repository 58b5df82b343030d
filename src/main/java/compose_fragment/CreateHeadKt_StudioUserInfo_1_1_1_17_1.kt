package compose_fragment

import androidx.compose.runtime.MutableState

internal class CreateHeadKt_StudioUserInfo_1_1_1_17_1(
    private val favoriteShowGuide: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Hides the favorite guide by clearing its state flag.
     */
    override fun invoke() {
        favoriteShowGuide.value = false
    }
}
