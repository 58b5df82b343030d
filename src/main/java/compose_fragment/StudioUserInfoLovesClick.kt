/*
 * Click callback that starts MessageNoticeActivity and, when passed true, clears the loveShowRed
 * flag.
 */
package compose_fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melritor.ui.compose_activity.MessageNoticeActivity
import com.melritor.viewModel.CreateViewModel

internal class StudioUserInfoLovesClick(
    private val context: Context,
    private val viewModel: CreateViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // A context that is not an Activity starts nothing, but the flag below is still cleared
        // when the argument is true.
        if (context is Activity) {
            context.startActivity(Intent(context, MessageNoticeActivity::class.java))
        }
        if (it) {
            viewModel.userInfo.loveShowRed.value = false
        }
    }
}
