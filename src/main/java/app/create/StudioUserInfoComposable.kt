/*
 * Adapts StudioUserInfo(viewModel) into a @Composable () -> Unit value that captures the view
 * model.
 */
package app.create

import androidx.compose.runtime.Composable
import com.melritor.viewModel.CreateViewModel
import lk.StudioUserInfo

internal class StudioUserInfoComposable(
    private val viewModel: CreateViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StudioUserInfo(viewModel)
    }
}
