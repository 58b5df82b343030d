/*
 * Wraps ToolsComponent as a composable lambda, passing the stored expanded flag and view model.
 */
package obrotor

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

class ToolsComponentContent(private val expanded: Boolean,
                            private val model: PremiumViewModel
                            ) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        ToolsComponent(expanded, model)
    }
}
