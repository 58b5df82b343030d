package mirodex

import androidx.compose.runtime.Composable

/**
 * Fixed arguments let contentAnimation be passed as a plain composable lambda.
 */
internal class DiyContentAnimationContent(
    private val visible: Boolean,
    private val title: String,
    private val message: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MiroDexDialog.contentAnimation(
            step1Visible = visible,
            title = title,
            message = message,
        )
    }
}
