/*
 * Wraps ToolItem as a composable lambda, holding the modifier, tool and view model used to render
 * one tool entry.
 */
package obrotor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melritor.viewModel.PremiumViewModel
import app.model.ToolInfoBean

class ToolItemContent(private val modifier: Modifier,
                      private val tool: ToolInfoBean,
                      private val model: PremiumViewModel) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        ToolItem(modifier, tool, model)
    }
}
