/*
 * Holds the state for another user's profile screen: header info, two paged tabs (posts and liked
 * posts) with their counts and load status, and block and follow flags exposed as read-only flows.
 * Tab loads run on the IO dispatcher through runCatchingActionWithNoLogin, which hands a profile
 * to userPostDataLoad or userLikeDataLoad. These fetch a page from mUserUpload and append it to
 * postList or likeList. Both lateinit collaborators must be assigned before any load or block
 * call, or access throws.
 */
package com.melritor.viewModel

import com.no.color.R
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.artwork.transform.CommunityUserUpload
import app.billing2.ToastUtils
import app.model.DataLoadStatus
import app.model.PostList
import app.resources.PremiumUtils
import app.util3.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.melritor.bean.community_data.CommunityUserInfo
import com.melritor.bean.community_data.CountPostBean
import com.melritor.bean.upload_data.UserProfile
import com.melritor.mvp.presenter.BaseLoginPresenter

class UserInfoViewModel: BaseFollowViewModel() {
    lateinit var likeOrUnLike: PostLikeOrUnLike
    lateinit var mUserUpload: CommunityUserUpload

    /**
     * Only blackOrUnblackUser reads and sets this, so its follow-up post load runs at most once
     * per view model.
     */
    private var dataLoaded = false //已经加载过

    /**
     * Backed by Compose state, so composables reading userInfo recompose when userPostDataLoad
     * replaces the whole object.
     */
    private val userInfoState = mutableStateOf(CommunityUserInfo())
    val userInfo: CommunityUserInfo
        get() = userInfoState.value
    var userNickName = ""
    var userAvatar = ""

    val postList = PostList(-1)
    val likeList = PostList(-1).apply { resetPageIndex() }

    val postCount = mutableIntStateOf(0)
    val likeCount = mutableIntStateOf(0)

    /**
     * Keys match the index argument of loadUserPostAndLikeData: 0 is the posts tab and 1 the likes
     * tab.
     */
    val stateByTab: LinkedHashMap<Int, MutableState<DataLoadStatus>> =
        linkedMapOf(
            Pair(0, mutableStateOf(DataLoadStatus.UN_INIT)),
            Pair(1, mutableStateOf(DataLoadStatus.UN_INIT))
        )

    private val blackedState = MutableStateFlow(false)
    val blackedFlow = blackedState.asStateFlow()
    private val followingState = MutableStateFlow(false)
    val followingFlow = followingState.asStateFlow()

    /**
     * Changes only the local flow value and makes no server call, unlike blackOrUnblackUser.
     */
    fun setBlacked(blacked: Boolean) {
        blackedState.value = blacked
    }

    fun blackOrUnblackUser(blacked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // The block request goes first and uses the userId, nickname and avatar already held,
            // so header data should be loaded before this is called.
            blackOrUnblackUser(userInfo.userId, userNickName, userAvatar, blacked)
            if (!dataLoaded) {
                // The post fetch is skipped when posts already exist. When it does run it is
                // forced, so a non-empty page replaces the list.
                if (postList.items.isEmpty()) {
                    userPostDataLoad(
                        BaseLoginPresenter.loadCachedProfile(),
                        userInfo.userId,
                        true
                    )
                }
                dataLoaded = true
            }
            setLoading(false)
            // Toast calls are switched to the main thread because this coroutine runs on the IO
            // dispatcher.
            withContext(Dispatchers.Main) {
                val context = PremiumUtils.application
                val toastText = if (blacked) {
                    context.getString(R.string.studio_user_block_toast)
                } else {
                    context.getString(R.string.studio_user_unblock_toast)
                }
                // Replace any toast still showing with the new one
                ToastUtils.currentToast?.let {
                    it.cancel()
                    ToastUtils.currentToast = null
                }
                val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
                ToastUtils.currentToast = toast
                toast?.setText(toastText)
                ToastUtils.currentToast?.show()
            }
        }
    }

    fun loadUserPostAndLikeData(index: Int, userId: String?, force: Boolean) {
        DebugLog.logWithTag("dev", "loadUserPostAndLikeData")
        viewModelScope.launch(Dispatchers.IO) {
            // Any index other than 0 or 1 finds no entry, so nothing is launched for it.
            stateByTab[index]?.let { loadState ->
                if (index == 0) {
                    runCatchingActionWithNoLogin(
                        loadState,
                        7,
                        force
                    ) { userProfile ->
                        userPostDataLoad(userProfile, userId, force)
                    }
                } else if (index == 1) {
                    runCatchingActionWithNoLogin(
                        loadState,
                        6,
                        force
                    ){ userProfile ->
                        userLikeDataLoad(userProfile, userId, force)
                    }
                }
            }
        }
    }

    private suspend fun userPostDataLoad(userProfile: UserProfile?, userId: String?, force: Boolean) {
        val userPostAndCount =
            mUserUpload.getOtherUserPosts(
                postList.pageIndex,
                postList.pageSize,
                userProfile = userProfile,
                userId = userId
            )
        postCount.intValue = userPostAndCount.second.totalCount
        // The header, nickname and avatar are rebuilt only when the returned userId differs from
        // the current one, so reloading the same user keeps the earlier values.
        if (userInfo.userId != userPostAndCount.second.userId) {
            userInfoState.value = CommunityUserInfo(
                userPostAndCount.second.userId,
                userPostAndCount.second.followeringCount,
                userPostAndCount.second.followerCount,
                userPostAndCount.second.favoritesCount
            )
            userNickName = userPostAndCount.second.nickName
            userAvatar = userPostAndCount.second.userAvatar

        }
        val list = userPostAndCount.second.list ?: mutableListOf()
        // A forced load clears old items only when the new page is non-empty, so a forced refresh
        // that returns nothing leaves the previous posts shown. A non-forced load appends the
        // page.
        if (list.isNotEmpty() && force) {
            postList.items.clear()
        }
        postList.items.addAll(list)

    }

    /**
     * The result is cast to CountPostBean, so any other returned type throws ClassCastException
     * inside the launched coroutine.
     */
    private suspend fun userLikeDataLoad(userProfile: UserProfile?, userId: String?, force: Boolean) {
        val userLikedAndCount =
            mUserUpload.getOtherUserLikedPosts(
                likeList.pageIndex,
                likeList.pageSize,
                userProfile = userProfile,
                userId = userId
            ) as CountPostBean
        likeCount.intValue = userLikedAndCount.totalCount
        val list = userLikedAndCount.list ?: mutableListOf()
        // This follows the same rule as posts: only a forced, non-empty page replaces the liked
        // list.
        if (list.isNotEmpty() && force) {
            likeList.items.clear()
        }
        // setPosition receives the server's total count before the new page is appended.
        likeList.setPosition(userLikedAndCount.totalCount)
        likeList.items.addAll(list)
    }
}
