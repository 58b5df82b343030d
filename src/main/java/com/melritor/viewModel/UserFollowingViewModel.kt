/*
 * Loads paged follower and following lists for a user and keeps them in two UserList holders, with
 * a load state for each tab. loadUserFollowData starts a background load and hands that tab's
 * state to runCatchingActionWithNoLogin. loadUserMoreFollowData suspends the caller to fetch a
 * further page without passing any state. Both route to loadFollowingData or loadFollowerData,
 * which build a signed request, call CommunityApi and merge the returned page into the matching
 * list. Tabs are identified by FollowItem ordinal, so callers must pass one of those ordinals as
 * followItem.
 */
package com.melritor.viewModel

import android.accounts.NetworkErrorException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.artwork.transform.CommunityUserUpload
import app.model.DataLoadStatus
import app.model.FollowItem
import app.model.UserList
import app.util3.DebugLog
import com.melritor.bean.upload_data.UserProfile
import com.melritor.http.RequestSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserFollowingViewModel : BaseFollowViewModel() {

    val followerList = UserList(0)
    val followingList = UserList(0)

    /**
     * Keyed by FollowItem ordinal in insertion order, Follower then Following, and both start as
     * UN_INIT. loadUserFollowData does nothing for a followItem that has no entry here.
     */
    val loadStates = linkedMapOf<Int, MutableState<DataLoadStatus>>(
        FollowItem.Follower.ordinal to mutableStateOf(DataLoadStatus.UN_INIT),
        FollowItem.Following.ordinal to mutableStateOf(DataLoadStatus.UN_INIT),
    )

    suspend fun loadFollowingData(
        profile: UserProfile?,
        userId: String,
        isLoadingRefresh: Boolean
    ) {
        // A list that was paged past the start but holds no items has its page index reset, so the
        // request below starts again from the reset index. For example, pageIndex 3 with an empty
        // list does not ask for page 4.
        if (followingList.pageIndex > 0 && followingList.items.isEmpty()) {
            followingList.resetPageIndex()
        }
        // With a profile, the signed request comes from CommunityUserUpload. Without one, the
        // CommunityApi service is paired with RequestSigner's output, and an empty userId becomes
        // "0". In both cases first is the service and second is a pair whose second element is a
        // mutable parameter map. pageNum is sent as pageIndex + 1, and pageIndex itself is not
        // changed here.
        val request = if (profile != null) {
            CommunityUserUpload.SignedRequest.createRequest(
                profile,
                mapOf(
                    "userId" to userId,
                    "pageNum" to followingList.pageIndex.inc().toString(),
                    "pageSize" to followingList.pageSize.toString(),
                ),
                retrofitManager,
                true)
        } else {
            retrofitManager.getService(CommunityApi::class.java) to
                    RequestSigner.signRequest(
                        params = mapOf(
                            "userId" to userId.ifEmpty { "0" },
                            "pageNum" to followingList.pageIndex.inc().toString(),
                            "pageSize" to followingList.pageSize.toString(),
                        )
                    ).let { android.util.Pair(it.first, it.second) }
        }
        // The put below replaces any "userId" already in that map with the profile's userServerId,
        // or with "0" when there is no profile.
        val following = request.first.getFollowingUser(
            request.second.first,
            request.second.second.apply {
                put("userId", profile?.userServerId ?: "0")
            }
        )
        DebugLog.logWithTag("dev", "followingDataLoad thread ${Thread.currentThread()}")
        // Only a successful response with code "1" is accepted. Any other response throws
        // NetworkErrorException carrying the code and message out to the caller.
        if (following.success && following.code == "1") {
            // An empty page leaves the items untouched, so a refresh that returns nothing keeps
            // the old list. noData is still recomputed from whatever the list holds.
            if (following.data.isNotEmpty()) {
                if (isLoadingRefresh) {
                    followingList.items.clear()
                }
                followingList.items.addAll(following.data)
            }
            followingList.noData.value = followingList.items.isEmpty()
        } else {
            throw NetworkErrorException("followingDataLoad error ${following.code}:${following.message}")
        }
    }

    /**
     * Works like loadFollowingData but for the follower list and getFollowers. It uses the same
     * page reset, userId overwrite, success check and merge rules.
     */
    suspend fun loadFollowerData(
        profile: UserProfile?,
        userId: String,
        isLoadingRefresh: Boolean
    ) {
        if (followerList.pageIndex > 0 && followerList.items.isEmpty()) {
            followerList.resetPageIndex()
        }
        val request = if (profile != null) {
            DebugLog.logWithTag("dev","followerDataLoad===1")
            CommunityUserUpload.SignedRequest.createRequest(
                profile,
                mapOf(
                    "userId" to userId,
                    "pageNum" to followerList.pageIndex.inc().toString(),
                    "pageSize" to followerList.pageSize.toString(),
                ),
                retrofitManager,
                true)
        } else {
            DebugLog.logWithTag("dev","followerDataLoad===2")
            retrofitManager.getService(CommunityApi::class.java) to
                    RequestSigner.signRequest(
                        params = mapOf(
                            "userId" to userId.ifEmpty { "0" },
                            "pageNum" to followerList.pageIndex.inc().toString(),
                            "pageSize" to followerList.pageSize.toString(),
                        )
                    ).let { android.util.Pair(it.first, it.second) }
        }
        val followers = request.first.getFollowers(
            request.second.first,
            request.second.second.apply {
                put("userId", profile?.userServerId ?: "0")
            }
        )
        DebugLog.logWithTag("dev", "followerDataLoad thread ${Thread.currentThread()}")
        if (followers.success && followers.code == "1") {
            if (followers.data.isNotEmpty()) {
                if (isLoadingRefresh) {
                    followerList.items.clear()
                }
                followerList.items.addAll(followers.data)
            }
            followerList.noData.value = followerList.items.isEmpty()
        } else {
            throw NetworkErrorException("followerDataLoad error ${followers.code}:${followers.message}")
        }
    }

    /**
     * 加载关注部分的数据
     */
    fun loadUserFollowData(
        followItem: Int,
        userId: String,
        isLoadingRefresh: Boolean,
    ) {
        // Runs on Dispatchers.IO inside viewModelScope, so the load is cancelled along with the
        // view model. The tab's MutableState and the refresh flag go to
        // runCatchingActionWithNoLogin, and the lambda's argument is used as the profile.
        viewModelScope.launch(Dispatchers.IO) {
            loadStates[followItem]?.run {
                when (followItem) {
                    FollowItem.Following.ordinal -> {
                        runCatchingActionWithNoLogin(
                            this,
                            6,
                            isLoadingRefresh,
                        ) {
                            loadFollowingData(it, userId, isLoadingRefresh)
                        }
                    }
                    FollowItem.Follower.ordinal -> {
                        runCatchingActionWithNoLogin(
                            this,
                            7,
                            isLoadingRefresh,
                        ) {
                            loadFollowerData(it, userId, isLoadingRefresh)
                        }
                    }
                }
            }
        }

    }

    /**
     * Suspends the caller on Dispatchers.IO and always appends, because refresh is false. Unlike
     * loadUserFollowData, it passes no load state, and an unmatched followItem simply does
     * nothing.
     */
    suspend fun loadUserMoreFollowData(
        followItem: Int,
        userId: String
    ) {
        withContext(Dispatchers.IO) {
            when (followItem) {
                FollowItem.Following.ordinal -> {
                    runCatchingActionWithNoLogin(6) {
                        loadFollowingData(it, userId, false)
                    }
                }
                FollowItem.Follower.ordinal -> {
                    runCatchingActionWithNoLogin(7) {
                        loadFollowerData(it, userId, false)
                    }
                }
            }
        }
    }
}
