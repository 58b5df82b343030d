/*
 * Puts the create menu inside the adaptive container in UIAdaptiveMode.None, unlike the empty
 * page's Min, and composes InitMenuContent inside it.
 */
package createpage

import androidx.compose.runtime.Composable
import com.melritor.ui.fragment.CreateFragment
import ui.dialog.adaptiveContent as AdaptiveContainer
import ui.dialog.UIAdaptiveMode

internal class InitMenuThemedContent(private val parent: CreateFragment.CreateFragmentAction) {
    @Composable
    operator fun invoke() {
        AdaptiveContainer(UIAdaptiveMode.None) {
            InitMenuContent(parent)()
        }
    }
}
