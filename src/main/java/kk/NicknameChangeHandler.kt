/*
 * Stores each edited nickname value into the shared state that the confirm handler later reads.
 */
package kk

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class NicknameChangeHandler(
    private val state: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        state.value = value
    }
}
