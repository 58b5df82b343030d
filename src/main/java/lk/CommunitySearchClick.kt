package lk

import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity
import app.navigation.ActivityNavigator

/**
 * Opens the community search screen through the shared activity router.
 */
private object CommunitySearchClick : () -> Unit {
    override fun invoke() {
        ActivityNavigator.InstanceHolder.ActivityRouter.startActivityOf(CommunitySearchActivity::class.java)
    }
}
