/*
 * Composable holder that calls CreateHead with the view model it was built with.
 */
package lk

import androidx.compose.runtime.Composable
import com.melritor.viewModel.CreateViewModel

/**
 * 重组顶部类型选择父项内容
 */
private class CreateHeadRecomposeBlock(
    private val viewModel: CreateViewModel
) {
    @Composable
    operator fun invoke() {
        CreateHead(viewModel)
    }
}
