/*
 * Suspending effect body that has the view model initialise its blocked user list.
 */
package dj

import com.melritor.viewModel.MessageNoticeViewModel
import kotlinx.coroutines.CoroutineScope

class BlockedListLoadEffect(private val viewModel: MessageNoticeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initBlackUserList()
    }
}
