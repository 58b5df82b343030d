/*
 * Puts the empty create page inside the adaptive container in UIAdaptiveMode.Min, then builds
 * EmptyPageContent from the same image and four click lambdas and composes it at once.
 */
package createpage

import androidx.compose.runtime.Composable
import ui.dialog.adaptiveContent as AdaptiveContainer
import ui.dialog.UIAdaptiveMode

internal class EmptyPageAdaptiveContent(
    private val imageRes: Int,
    private val onGallery: () -> Unit,
    private val onCamera: () -> Unit,
    private val onCanvas: () -> Unit,
    private val onMelraNix: () -> Unit
) {
    @Composable
    operator fun invoke() {
        AdaptiveContainer(UIAdaptiveMode.Min) {
            EmptyPageContent(imageRes, onGallery, onCamera, onCanvas, onMelraNix)()
        }
    }
}
