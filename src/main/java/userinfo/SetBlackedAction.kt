/*
 * Callback that calls setBlacked(true) on the view model each time it runs.
 */
package userinfo

import com.melritor.viewModel.UserInfoViewModel

class SetBlackedAction(private val viewModel: UserInfoViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setBlacked(true)
    }
}
