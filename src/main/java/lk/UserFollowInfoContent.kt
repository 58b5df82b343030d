package lk

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Runs UserFollowInfo again with the captured arguments when it recomposes.
internal class UserFollowInfoContent(
    private val scope: RowScope,
    private val name: String,
    private val index: Int,
    private val following: Boolean,
    private val onFollowChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are fixed at construction, so a new state needs a new instance.
        scope.UserFollowInfo(name, index, following, onFollowChange)
    }
}
