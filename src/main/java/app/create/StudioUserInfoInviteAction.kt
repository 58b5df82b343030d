/*
 * When invoked, passes the context's FragmentActivity to viewModel.invite; if the context yields
 * no FragmentActivity, nothing happens.
 */
package app.create

import android.content.Context
import app.listeners2.asFragmentActivity
import com.melritor.viewModel.CreateViewModel

internal class StudioUserInfoInviteAction(
    private val context: Context,
    private val viewModel: CreateViewModel
) : () -> Unit {
    override fun invoke() {
        context.asFragmentActivity()?.let(viewModel::invite)
    }
}
