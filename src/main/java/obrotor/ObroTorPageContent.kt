package obrotor

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

/**
 * Carries the horizontal paddings and view model into ObroTorPage as composable content.
 */
class ObroTorPageContent(
    private val paddingStart: Float,
    private val paddingEnd: Float,
    private val model: PremiumViewModel
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ObroTorPage(paddingStart, paddingEnd, model)
    }

}
