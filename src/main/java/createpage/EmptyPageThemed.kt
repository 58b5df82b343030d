/*
 * Composes the empty create page only while emptyPageVisible.value is true, wrapping it in
 * GlobalAppTheme with false and handing the image and click lambdas to EmptyPageAdaptiveContent.
 */
package createpage

import androidx.compose.runtime.Composable
import lk.visibleState as emptyPageVisible
import com.gardebex.ad_common.compose_base.GlobalAppTheme

internal class EmptyPageThemed(
    private val imageRes: Int,
    private val onGallery: () -> Unit,
    private val onCamera: () -> Unit,
    private val onCanvas: () -> Unit,
    private val onMelraNix: () -> Unit
) {
    @Composable
    operator fun invoke() {
        if (emptyPageVisible.value) {
            GlobalAppTheme(false) {
                EmptyPageAdaptiveContent(imageRes, onGallery, onCamera, onCanvas, onMelraNix)()
            }
        }
    }
}
