/*
 * Click handler that puts the blocked user's id, as a string, into a user info bundle and binds it
 * to the fragment activity.
 */
package dj

import android.content.Context
import app.listeners2.asFragmentActivity
import com.melritor.dao.table.BlackUserBean
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle

class BlackUserItemClick(private val context: Context, private val bean:BlackUserBean) : () -> Unit {
    override fun invoke() {
        // Does nothing when asFragmentActivity returns null for this context.
        context.asFragmentActivity()?.let {
            val bundle = UserInfoActivityAutoBundle()
            bundle.userId = bean.blackUserId.toString()
            bundle.bind(it)
        }
    }
}
