/*
 * Wraps CurrentToolsComponent as a parameterless composable lambda that passes along the stored
 * view model.
 */
package obrotor

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

class CurrentToolsComponentContent(private val model: PremiumViewModel) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        CurrentToolsComponent(model)
    }
}
