/*
 * Holds six values as a composable lambda that, whenever invoked, renders UserInfoHead with them
 * passed in the declared order.
 */
package userinfo

import androidx.compose.runtime.Composable
import com.melritor.viewModel.UserInfoViewModel

class UserInfoHeadContent(
    val size: Float,
    val text: String,
    val enabled: Boolean,
    val visible: Boolean,
    val loading: Boolean,
    val viewModel: UserInfoViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        UserInfoHead(size, text, enabled, visible, loading, viewModel)
    }
}
