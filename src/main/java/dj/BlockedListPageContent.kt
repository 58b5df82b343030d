/*
 * Composable lambda that renders BlockedListPage with the stored navigation controller, size and
 * view model, so the page can be passed wherever a content lambda is expected.
 */
package dj

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.melritor.viewModel.MessageNoticeViewModel

class BlockedListPageContent(private val navController: NavHostController, private val size: Dp,private val viewModel: MessageNoticeViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BlockedListPage(navController, size, viewModel)
    }
}
