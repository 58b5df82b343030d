package message

import androidx.compose.runtime.Composable

// Runs CheckBoxView again when its recompose scope is invalidated.
class CheckBoxViewContent(
    private val onClick: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {

        // onClick may be null; CheckBoxView receives it unchanged on every run.
        CheckBoxView(onClick)
    }
}
