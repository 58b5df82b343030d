/*
 * Item content for a lazy list that draws the blocked user at the given index, with an 8 dp gap
 * below it.
 */
package dj

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritor.viewModel.MessageNoticeViewModel

class BlockedListItemContent(private val viewModel: MessageNoticeViewModel) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index reads the view model's list directly, so it must stay within that list's
        // bounds.
        BlackUserItem(bean = viewModel.mBlackUserModel.blackUserList[index])
        Spacer(modifier = Modifier.height(8.dp))
    }

}
