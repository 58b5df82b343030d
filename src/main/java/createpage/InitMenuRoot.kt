/*
 * Root composable for the create menu: applies GlobalAppTheme with false, then composes
 * InitMenuThemedContent for the given fragment action.
 */
package createpage

import androidx.compose.runtime.Composable
import com.melritor.ui.fragment.CreateFragment
import com.gardebex.ad_common.compose_base.GlobalAppTheme

internal class InitMenuRoot(private val parent: CreateFragment.CreateFragmentAction) {
    @Composable
    operator fun invoke() {
        GlobalAppTheme(false) {
            InitMenuThemedContent(parent)()
        }
    }
}
