/*
 * Handles the community publish button, with checks that run in order and return early. Users
 * without a cached profile are sent to login first. Next comes the daily limit kept in the user
 * community property. After that, the view model's in-progress and completed lists decide whether
 * the post-select screen opens, and on which section, or whether the publish dialog is shown.
 */
package com.melritor.ui.compose_fragment

import com.no.color.R
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import analytics.UiEvents
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_activity.NewPostSelectActivityAutoBundle
import com.melritor.ui.fragment.MineFragment
import lk.ButtonMargin
import app.listeners2.asFragmentActivity
import app.navigation.ActivityStack
import com.obdatra.app.lib.promote.Analytics
import app.time.Clock
import app.util3.DateUtils

internal class PublishClickAction(
    private val fragment: NewCreateFragment,
    private val context: Context,
    private val publishDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("com_publish_button", "com")
        // Without a cached profile the login page opens and the method returns before the limit
        // check, so the stored time and count stay untouched.
        if (BaseLoginPresenter.loadCachedProfile() == null) {
            UiEvents.reportLoginPopup("com_publish")
            context.asFragmentActivity()?.let { activity ->
                MineFragment.openLoginPage(activity, "community", "com_publish")
            }
            return
        }

        @Suppress("UNUSED_VARIABLE")
        val buttonMargin = ButtonMargin.value
        val now = Clock.getInstance().now()
        // Daily publish limit: the counter restarts on a new day, more than 5 posts a day are refused.
        if (DateUtils.isAtLeastOneDayApart(DataBaseManager.getInstance().userCommunityProperty.publishPostTime, now)) {
            // On a new day the stored time becomes now and the count restarts at 1, and both are
            // saved at once. The method then goes on to choose a screen.
            DataBaseManager.getInstance().userCommunityProperty.apply {
                publishPostTime = now
                dailyPublishPostCount = 1
                DataBaseManager.getInstance().saveUserCommunityProperty()
            }
        } else if (DataBaseManager.getInstance().userCommunityProperty.dailyPublishPostCount > 5) {
            // The toast uses ActivityStack's current activity, not the context. With no current
            // activity nothing shows, but the method still returns.
            ActivityStack.Holder.INSTANCE.currentActivity?.let { activity ->
                Toast.makeText(activity, R.string.post_modify_chance, Toast.LENGTH_LONG).show()
            }
            return
        }

        // Inside run, a bare context is the view model's (the application): the activities start from the action's own.
        fragment.viewModel?.run {
            // Keeps only the entries whose path is not a key in pathMap. For example, two
            // in-progress items with one path mapped leave one item.
            val selectedIncomplete = inProgressList.filterNot { pathMap.containsKey(it.path) }
            val selectedComplete = completedList.filterNot { pathMap.containsKey(it.path) }

            if (selectedIncomplete.isNotEmpty()) {
                // When both lists are non-empty, section 0 opens. When only in-progress items
                // remain, section 1 opens and the event is logged as comp.
                if (selectedComplete.isNotEmpty()) {
                    Analytics.logEvent("publish_user_attr", "inProgress")
                    this@PublishClickAction.context.asFragmentActivity()?.let { activity ->
                        NewPostSelectActivityAutoBundle()
                            .apply { defaultSection = 0 }
                            .start(activity)
                    }
                } else {
                    Analytics.logEvent("publish_user_attr", "comp")
                    this@PublishClickAction.context.asFragmentActivity()?.let { activity ->
                        NewPostSelectActivityAutoBundle()
                            .apply { defaultSection = 1 }
                            .start(activity)
                    }
                }
            } else if (selectedComplete.isNotEmpty()) {
                Analytics.logEvent("publish_user_attr", "comp")
                this@PublishClickAction.context.asFragmentActivity()?.let { activity ->
                    NewPostSelectActivityAutoBundle()
                        .apply { defaultSection = 0 }
                        .start(activity)
                }
            } else {
                Analytics.logEvent("publish_user_attr", "new")
                publishDialogState.value = true
            }
        }
    }
}
