/*
 * Routes navigation requests that arrive as key/value messages to the right place in the host
 * activity: a bottom tab, a page of the home view pager, a separate explore activity, or a scroll
 * position in the explore list. onActivityCreated wires the category button, and
 * onCategoryNavigation dispatches each key to selectMainTab and skipToCategory. Both of those read
 * the host's bindings and return quietly when a view or adapter is missing. For keys that need
 * both steps, the tab switch runs before the category jump.
 */
package com.melritor.ui.fragment

import com.no.color.R
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.melritor.bean.challenge_data.ExploreChallengeItem
import com.melritor.task.subtask.common.ITask
import com.melritor.ui.activity.ExploreDailyActivity
import com.melritor.ui.activity.ExploreJigsawActivity
import com.melritor.ui.activity.MainActivity
import app.colorcluster.KeyValueHolder
import app.listeners2.TitledItem
import app.listeners3.CategoryNavClickListener
import app.util3.DebugLog
import org.greenrobot.eventbus.Subscribe

abstract class HomeNavigationFragment : HomeBaseFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.categoryNav?.setOnClickListener(CategoryNavClickListener(this))
    }

    @Subscribe
    fun onCategoryNavigation(msgBean: KeyValueHolder) {
        val key: String? = msgBean.key
        val value = msgBean.value
        if (key == null) return
        when (key) {
            "home_navigation" -> (value as String).let {
                skipToCategory(it)
            }
            "go_home_vip" -> {
                selectMainTab(res = R.string.home)
                skipToCategory("vip")
            }
            "go_home_package" -> {
                selectMainTab(res = R.string.home)
                skipToCategory("package")
            }
            "go_task" -> if (value is ITask) value.goSelf(this)
            "go_town" -> {
                selectMainTab(res = R.string.town_title)
            }
            "go_simple" -> {
                skipToCategory("simple")
            }
            "explore_challenge" -> {
                selectMainTab(R.string.explore)
                val activity = activity
                if (activity is MainActivity) {
                    // Stops handling if the host holds no ExploreFragment among its fragments.
                    val exploreFragment =
                        (activity.fragments?.firstOrNull { it is ExploreFragment } as? ExploreFragment)
                            ?: return
                    try {
                        // indexOfFirst gives -1 when no challenge item exists, so the range check
                        // below skips the scroll in that case.
                        val index =
                            exploreFragment.exploreItems
                                .indexOfFirst { it is ExploreChallengeItem }
                        if (index >= 0 && index < exploreFragment.exploreItems.size) {
                            exploreFragment.binding?.exploreData?.smoothScrollToPosition(index)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun selectMainTab(res: Int) {
        DebugLog.logMessage("navigationMainItemGo = $res")
        val activity = activity
        // A res of 0 is ignored. Tabs are matched by their displayed title, so a tab model's title
        // must equal the localized string exactly, or no tab is selected.
        if (activity is MainActivity && res != 0) {
            val title = activity.getString(res)
            val tabBar = activity.binding?.navigationBar ?: return
            val index = tabBar.models.indexOfFirst { model -> model.title == title }
            if (index != -1) {
                tabBar.setModelIndex(index)
            }
        }
    }

    fun skipToCategory(category: String) {
        DebugLog.logMessage("skipToCategory = $category")
        // "dailynew" and "jigsaw" open their own activities instead of a pager page, and return
        // before the pager is touched.
        if ("dailynew" == category) {
            activity?.let {
                it.startActivity(Intent(it, ExploreDailyActivity::class.java))
            }
            return
        }

        if ("jigsaw" == category) {
            activity?.let {
                it.startActivity(Intent(it, ExploreJigsawActivity::class.java))
            }
            return
        }

        DebugLog.logMessage("navigationCategory = $category")
        val viewPager = binding?.viewPager ?: return
        val pagerAdapter = viewPager.adapter as? FragmentPagerAdapter ?: return
        val pagerSize = pagerAdapter.count

        // Selects the first page whose subtitle equals the category. For example, with pages
        // subtitled "simple" then "vip", "vip" selects index 1. With no match, the current page is
        // left unchanged.
        for (i in 0 until pagerSize) {
            val o = pagerAdapter.getItem(i)
            if (o is TitledItem && category == o.subtitle) {
                viewPager.currentItem = i
                break
            }
        }
    }
}
