/*
 * Wraps one blocked user in a composable lambda that renders BlackUserItem for the stored bean.
 */
package dj

import androidx.compose.runtime.Composable
import com.melritor.dao.table.BlackUserBean

class BlackUserItemContent(private val bean: BlackUserBean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BlackUserItem(bean)
    }
}
