/*
 * Shows a Compose screen inside a view-model fragment, and keeps the content hidden until a
 * data-loaded check succeeds after the first resume. The view model's refresh key reruns that
 * check and resets and reloads the page states. EventBus messages keyed by string are routed to
 * the view model's refresh, user-info and follow updates. onViewCreated puts the view model's
 * lists and maps into its cache map under fixed keys, and onDestroy nulls those same keys.
 * onResume marks the resumed state, forwards the pending new-user flag and logs an entry event
 * once more than a day has passed since the stored time.
 */
package com.melritor.ui.compose_fragment

import android.os.Bundle
import android.view.View
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.melritor.base.IBaseViewModelFragment
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.activity.PreActivity
import com.melritor.ui.fragment.MineFragment
import com.melritor.ui.activity.MainActivity
import com.melritor.viewModel.CreateViewModel
import app.colorcluster.KeyValueHolder as MsgBean
import common.getBoolean
import common.putBoolean
import com.melritor.bean.town_data.LoginTownUserHead
import javax.inject.Provider
import app.util3.DebugLog
import app.model.LocalCreateState
import app.model.rememberCreateState
import app.resources.PremiumUtils
import com.gardebex.free_diy.view.FragmentEventHandler
import app.util3.NightModeUtil
import util.appendLogLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obdatra.app.lib.promote.Analytics
import app.time.Clock

// Compose版CreateFragment
class NewCreateFragment : IBaseViewModelFragment<CreateViewModel>(), FragmentEventHandler {

    /**
     * Set only by the "New_USER_LOGIN" message and passed to onNewUserLogin on every resume;
     * nothing here resets it to false.
     */
    var newUserLogin: Boolean = false
    /**
     * Read in onViewCreated, so it must be assigned before then, or the lateinit access throws.
     */
    lateinit var loginUserHeads: Provider<List<LoginTownUserHead>>
    /**
     * Target of the Crossfade, so the loaded content appears only after checkDataLoaded returns
     * true.
     */
    val contentVisible = mutableStateOf(false)

    // track fragment 可见性
    val fragmentResumed = mutableStateOf(false)

    /**
     * Two effects watch refreshKey: one reruns the load check only once content is visible, and
     * the other resets all four page states and reloads.
     */
    @Composable
    override fun mainComposeView() {
        // 检查数据是否已加载
        LaunchedEffect(fragmentResumed.value) {
            // Nothing here ever sets fragmentResumed back to false, so this effect loads only
            // once, when the first resume flips it to true.
            if (!fragmentResumed.value) return@LaunchedEffect
            "showDelay  onDataStartLoad ".appendLogLine()
            // A null view model yields false, and the screen then stays on the not-loaded content.
            contentVisible.value = viewModel?.checkDataLoaded(this) ?: false
        }

        viewModel?.let {
            LaunchedEffect(it.refreshKey.value) {
                // Before the first successful load this is false, so a refresh-key change leaves
                // the initial check to the resume-keyed effect.
                if (contentVisible.value) {
                    "mainComposeView onDataStartLoad".appendLogLine()
                    it.checkDataLoaded(this)
                }
            }
        }
        val density = LocalDensity.current
        // Converts the bar height from pixels to dp. For example, 72 px at density 3.0 gives
        // 24.dp.
        val statusBarHeight = (com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this) / density.density).dp

        CompositionLocalProvider(LocalCreateState provides rememberCreateState(statusBarHeight)) {
            val state = LocalCreateState.current
            viewModel?.let {
                LaunchedEffect(it.refreshKey.value) {
                    // All four page states are reset together, so no tab keeps an old load status
                    // after a refresh.
                    resetLoadStatusAndReload(it,
                        state.communityAndStudioPageState,
                        state.communityPageState,
                        state.mostLikePageState,
                        state.studioPageState
                    )
                }
            }
            // Fades over 600 ms between the loaded=false and loaded=true content.
            Crossfade(
                targetState = contentVisible.value,
                animationSpec = tween(600),
                label = ""
            ) { loaded ->
                MainComposeContent(this, statusBarHeight.value).Content(loaded)
            }
        }
    }

    /**
     * Runs on the main thread; keys not listed below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dataRefresh(msgBean: MsgBean) {
        when (msgBean.key) {
            "create_refresh" -> {
                lifecycleScope.launch {
                    viewModel?.refreshList(false)
                }
            }
            "create_name_modifier_from_mine" -> {
                // A value that is not a String is dropped without any update.
                if (msgBean.value is String) {
                    viewModel?.refreshUserInfo(name = (msgBean.value as String), type = 1)
                }
            }
            "create_head_modifier_from_mine" -> {
                if (msgBean.value is String) {
                    viewModel?.refreshUserInfo(head = (msgBean.value as String), type = 3)
                }
            }
            "post_publish" -> {
                viewModel?.let {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Waits one second on the IO dispatcher before bumping the refresh count
                        // and reloading.
                        delay(1000)
                        it.refreshCount.intValue++
                        it.reloadData()
                    }
                }
            }
            "New_USER_LOGIN" -> {
                newUserLogin = true
            }
            "hidden_change" -> {
                viewModel?.let {
                    lifecycleScope.launch {
                        it.refreshList(false)
                    }
                }
            }
            "violation_refresh" -> {
                viewModel?.let {
                    lifecycleScope.launch {
                        it.violationRefresh()
                    }
                }
            }
            "create_follow" -> {
                viewModel?.setFollowing(true)
            }
            "create_un_follow" -> {
                viewModel?.setFollowing(false)
            }
        }
    }

    override fun dataChange() {
        // Acts only while the host is a live MainActivity; a destroyed or finishing activity skips
        // the refresh.
        if (activity != null && activity is MainActivity && !(activity as MainActivity).isDestroyed
            && !(activity as MainActivity).isFinishing
        ) {
            ((activity as MainActivity).fragments?.firstOrNull {
                it is MineFragment
            } as? MineFragment)?.let { mineFragment ->
                if (!mineFragment.resumed) {
                    viewModel?.let {
                        // Launches in MineFragment's scope, so the refresh is tied to that
                        // fragment's lifecycle and runs only while it is not resumed.
                        mineFragment.lifecycleScope.launch {
                            it.refreshList(false)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 资源清理
        viewModel?.run {
            // Nulls the same eight keys that onViewCreated fills.
            cacheMap().put("create_complete", null)
            cacheMap().put("create_in_progress", null)
            cacheMap().put("create_following_id", null)
            cacheMap().put("create_follower_id", null)
            cacheMap().put("create_user_luminary", null)
            cacheMap().put("create_can_publish_id", null)
            cacheMap().put("create_other_community_id", null)
            cacheMap().put("create_dark_mode", null)
            eventSource().clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only resumedState is cleared; fragmentResumed stays true.
        viewModel?.resumedState?.value = false
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume changes this value, so later resumes do not restart the
        // resume-keyed effect.
        fragmentResumed.value = true
        viewModel?.run {
            resumedState.value = true

            onNewUserLogin(newUserLogin)

            refreshUserInfo(type = 4)
        }

        // The flag defaults to true, so the first resume writes false and later resumes see false.
        if (activity != null && activity?.getBoolean(
                "create_navigation",
                true
            ) == true
        ) {
            activity?.putBoolean("create_navigation", false)
        }
        val analyticsTime = DataBaseManager.getInstance().getUserCommunityProperty().analyticsTime
        val nowTime = Clock.get().now()
        // 一天只上报一次
        if (nowTime - analyticsTime > 24 * 60 * 60 * 1000) {
            Analytics.logEvent("com_enter")
            DataBaseManager.getInstance().getUserCommunityProperty().analyticsTime = nowTime

            // dataRefreshStep runs on IO only on resumes that also log the event.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel?.let { dataRefreshStep(it) }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // 保存状态
        viewModel?.run {
            // Called before the lists and maps below are read and cached.
            initFromCache()
            // The current night-mode result is stored with the cached data under
            // "create_dark_mode".
            darkMode = NightModeUtil.isNightMode(PremiumUtils.application)
            "saveInProgressAndComplete isDark = $darkMode".appendLogLine()
            cacheMap().put("create_complete", completedList)
            cacheMap().put("create_in_progress", inProgressList)
            cacheMap().put("create_following_id", mUserFollowingIdMap)
            cacheMap().put("create_user_luminary", mUserLuminaryMap)
            cacheMap().put("create_follower_id", mUserFollowerIdMap)
            cacheMap().put("create_can_publish_id", pathMap)
            cacheMap().put("create_other_community_id", communityArtworks)
            cacheMap().put("create_dark_mode", darkMode)
            // Bound to this fragment's lifecycle; onDestroy clears the event source.
            eventSource().observe(this@NewCreateFragment, null)
            mLoginUserHeads = this@NewCreateFragment.loginUserHeads
            // The gallery and camera of the publish dialog and the head picker launch from this tab.
            photoPickerHelper.registerFragmentLaunchers(this@NewCreateFragment, PreActivity::class.java)
        }
    }
}
