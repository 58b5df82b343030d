package ek

import androidx.compose.runtime.MutableState
import com.melritor.viewModel.CommunityDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the dialog, then reports the post and sets the reported flag when that succeeds. */
internal class ReportConfirmAction(
    private val dismissState: MutableState<Boolean>,
    private val reportedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val model: CommunityDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        // Cleared first so the dialog closes without waiting for the report.
        dismissState.value = false
        scope.launch {
            // A false result or a cancelled scope leaves the reported flag unchanged.
            if (model.reportPost()) {
                reportedState.value = true
            }
        }
    }
}
