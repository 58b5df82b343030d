/*
 * Hides the main dialog, deletes the post on the IO dispatcher, and on success shows a toast on
 * the main thread before closing the hosting activity.
 */
package communitydetail

import com.no.color.R
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.resources.PremiumUtils
import com.melritor.viewModel.CommunityDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners2.asFragmentActivity

class EditTagDeleteAction(
    private val coroutine: CoroutineScope,
    private val showStateMain: MutableState<Boolean>,
    private val viewModel: CommunityDetailViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden before the request starts, so it stays closed even when deletion
        // fails.
        showStateMain.value = false
        coroutine.launch(Dispatchers.IO) {
            // When delPost returns false, no toast appears and the activity stays open.
            if (viewModel.delPost()) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(PremiumUtils.application, R.string.fission_success, Toast.LENGTH_LONG).show()
                    // finish runs 500 ms after the toast, and is skipped when asFragmentActivity
                    // gives null.
                    delay(500)
                    context.asFragmentActivity()?.finish()
                }
            }
        }
    }
}
