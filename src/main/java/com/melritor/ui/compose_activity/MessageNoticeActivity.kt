/*
 * Shows the app's notification screen as a set of Compose pages inside one activity. On first
 * composition the activity loads the view model's data once. It then builds a NavHost with five
 * routes named after Page. Each route stores its page in currentPage and composes its page with
 * the activity as the ViewModelStoreOwner, so every page works against one activity-scoped
 * MessageNoticeViewModel. The list pages turn that view model's state flows into
 * messageListContent and navigate between routes. Leaving the system list, by the on-screen back
 * or the system back, calls updateSystemMsgReadList first.
 */
package com.melritor.ui.compose_activity

import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.gyf.immersionbar.ImmersionBar
import com.melritor.base.IBaseViewModelComposeActivity
import androidx.compose.foundation.layout.Column
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.bean.notification_data.NotificationMsgData.MsgType
import com.melritor.viewModel.MessageNoticeViewModel
import app.listeners2.LocalViewModelFactory
import base.BackPressInterceptor
import dj.BlockedListPage
import messagenotice.RewardBody
import messagenotice.RewardHead
import messagenotice.messageListContent
import dj.MorePage
import dj.ContentViolationAlertColumn

class MessageNoticeActivity :
    IBaseViewModelComposeActivity<MessageNoticeViewModel>(), BackPressInterceptor {

    override fun isEdgeToEdge(): Boolean = true

    /**
     * The page whose route body was composed most recently, starting at UserMassage. onBackPressed
     * reads it to decide whether the system read list must be updated before the default back
     * handling.
     */
    var currentPage = Page.UserMassage

    @Composable
    override fun mainContentView() {
        // With a null viewModel nothing is composed at all.
        viewModel?.let { viewModel ->
            //ensure call analytic only once
            LaunchedEffect(Unit) {
                viewModel.initViewModelData()
                Analytics.logEvent("com_message")
            }
            val navController = rememberNavController()
            // The status bar height is read in pixels and divided by density to get dp, for
            // example 72 px at density 3.0 gives 24.dp. Every page receives it as its offset.
            val yOffset = LocalDensity.current.run {
                (ImmersionBar.getStatusBarHeight(this@MessageNoticeActivity) / density).dp
            }
            // Zero-length fade specs make page switches instant.
            NavHost(
                navController= navController,
                startDestination= Page.UserMassage.name,
                enterTransition = {
                    fadeIn(animationSpec = tween(0))
                },
                exitTransition = {
                    fadeOut(animationSpec = tween(0))
                },
            ) {
                composable(route = Page.UserMassage.name) {
                    currentPage = Page.UserMassage
                    // Providing the activity here makes the default vm parameter resolve against
                    // the activity's store instead of the back stack entry, so all routes share
                    // the same view model state.
                    CompositionLocalProvider(LocalViewModelStoreOwner provides this@MessageNoticeActivity) {
                        FragmentUserMessage(navController, yOffset)
                    }
                }
                composable(route = Page.SystemMassage.name) {
                    currentPage = Page.SystemMassage
                    CompositionLocalProvider(LocalViewModelStoreOwner provides this@MessageNoticeActivity) {
                        FragmentSystemMessage(navController, yOffset)
                    }
                }
                composable(route = Page.ContentViolationAlert.name) {
                    currentPage = Page.ContentViolationAlert
                    CompositionLocalProvider(LocalViewModelStoreOwner provides this@MessageNoticeActivity) {
                        FragmentContentViolationAlert(navController, yOffset)
                    }
                }
                composable(route = Page.More.name) {
                    currentPage = Page.More
                    CompositionLocalProvider(LocalViewModelStoreOwner provides this@MessageNoticeActivity) {
                        // More and BlockedList get the view model passed in rather than through a
                        // default parameter.
                        MorePage(navController, yOffset, viewModel)
                    }
                }

                composable(route = Page.BlockedList.name) {
                    currentPage = Page.BlockedList
                    CompositionLocalProvider(LocalViewModelStoreOwner provides this@MessageNoticeActivity) {
                        BlockedListPage(navController, yOffset, viewModel)
                    }
                }
            }
        }
    }

    /**
     * Shows the view model's defaultNotification. LuminaryAuthor and Reward types get the
     * congratulations title, and every other type gets the violation title.
     */
    @Composable
    fun FragmentContentViolationAlert(
        navController: NavHostController,
        yOffset: Dp,
        vm: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current)
    ) {
        vm.defaultNotification.run {
          Column {
            ContentViolationAlertColumn(yOffset, notificationData = this@run, titleResId = if (msgType == MsgType.LuminaryAuthor || msgType == MsgType.Reward) {
                R.string.town_congratulations
            } else{
                R.string.content_violation_alert
            }) {
                // This returns to the page that opened the alert, the system list or the user list.
                navController.popBackStack()
            }
            // An award of a reason this version knows shows its text and its claim button.
            if (msgType == MsgType.Reward && !NotificationMsgData.isUnknownNotificationData(this@run)) {
                RewardHead(this@run)
                RewardBody(this@run, vm)
            }
          }
        }
    }

    @Composable
    fun FragmentSystemMessage(
        navController: NavHostController,
        yOffset: Dp,
        vm: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current)
    ) {
        // Collecting as state makes the list recompose when the flow emits.
        val systemNotices = vm.systemNotices.collectAsState().value
        val loadInit = vm.loadingAlias.collectAsState().value
        // The page counts as empty only when the current, recent and earlier system lists are all
        // empty.
        val isSystemEmpty =
            vm.systemNotices.value.isEmpty() && vm.recentSystemNotices.isEmpty() && vm.earlierSystemNotices.isEmpty()

        messageListContent(yOffset = yOffset,
            isEmpty = isSystemEmpty,
            false,
            loadInitTitle = R.string.system_messages,
            loadInit = loadInit,
            noticeList = systemNotices,
            onBack = {
                vm.updateSystemMsgReadList()
                navController.popBackStack(Page.UserMassage.name, false)
            },
            onTopWidgetClick = {
                navController.navigate(Page.ContentViolationAlert.name)
            },
            onLoadMore = {
                vm.loadMoreNewSystemMsg(it, false)
            })
    }


    @Composable
    fun FragmentUserMessage(
        navController: NavHostController,
        yOffset: Dp,
        vm: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current)
    ) {
        val userNotices = vm.userNotices.collectAsState().value
        val userListLoad = vm.userListLoaded.collectAsState().value
        val loadInit = vm.loadingAlias.collectAsState().value
        // The user page shows its empty state only when both the user and system sources are
        // empty, since it also gives the entry into system messages.
        val isUserMsgEmpty =
            vm.userNotices.value.isEmpty() && vm.recentUserNotices.isEmpty() && vm.earlierUserNotices.isEmpty()
        val isSystemEmpty =
            vm.systemNotices.value.isEmpty() && vm.recentSystemNotices.isEmpty() && vm.earlierSystemNotices.isEmpty()

        messageListContent(yOffset = yOffset,
            isEmpty = isUserMsgEmpty && isSystemEmpty,
            loadInitTitle = R.string.notification,
            systemTitle = R.string.system_messages,
            loadInit = userListLoad,
            loadInitFinish = loadInit,
            noticeList = userNotices,
            handleSystemMsg = {
                navController.navigate(Page.SystemMassage.name)
            },
            onBack = {
                finish()
            },
            onTopWidgetClick = {
                navController.navigate(Page.ContentViolationAlert.name)
            }, onLoadMore = {
                vm.loadMoreUserMsg(it)
            }, headRefresh = true, handleMore = {
                navController.navigate(Page.More.name)
            }
        )
    }

    /**
     * Only the system page needs extra work here, the same read-list update its on-screen back
     * does. super then handles the pop or the finish.
     */
    override fun onBackPressed() {
        when (currentPage) {
            Page.UserMassage -> {}
            Page.SystemMassage -> viewModel?.updateSystemMsgReadList()
            Page.ContentViolationAlert -> {}
            Page.More -> {}
            Page.BlockedList -> {}
        }
        super.onBackPressed()
    }

    /**
     * The constant names double as route strings, so renaming one changes its route.
     */
    enum class Page {
        UserMassage, SystemMassage, ContentViolationAlert, More, BlockedList
    }
}
