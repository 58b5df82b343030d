/*
 * Composable lambda that renders MorePage with the stored navigation controller, size and view
 * model, so the screen can be handed over as a plain content lambda.
 */
package dj

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.melritor.viewModel.MessageNoticeViewModel

class MorePageScreenContent(private val navController: NavHostController, private val size: Dp, private val viewModel: MessageNoticeViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MorePage(navController, size, viewModel)
    }
}
