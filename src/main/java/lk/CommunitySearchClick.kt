/*
 * Opens CommunitySearchActivity through the shared ActivityStack instance each time this
 * no-argument callback runs.
 */
package lk

import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity
import app.navigation.ActivityStack

internal object CommunitySearchClick : () -> Unit {
    override fun invoke() {
        ActivityStack.InstanceHolder.instance.startActivityOf(CommunitySearchActivity::class.java)
    }
}
