/*
 * Keeps the current user's follow relations in observable Compose state maps, and blocks,
 * unblocks, follows or unfollows other users. initFromCache has to run before any method reads the
 * maps, because they are lateinit. The three service fields must also be assigned by the caller
 * first. After a block or a follow request succeeds, the code posts a create_follow or
 * create_un_follow event and updates mUserFollowingIdMap to match.
 */
package com.melritor.viewModel

import com.no.color.R
import android.accounts.NetworkErrorException
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.billing2.ToastUtils
import app.cache2.Cache2
import app.colorcluster.KeyValueHolder
import app.messages.SystemMessagesBarHost
import app.resources.PremiumUtils
import app.rx2.RetrofitServiceFactory
import com.obdatra.app.lib.promote.Analytics
import app.util3.DebugLog
import melranix.BlackUserModel
import com.telbelix.vick.integration.EventBusManager
import com.melritor.base.BaseViewModel
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.UserLuminary
import com.melritor.http.RequestSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseFollowViewModel : BaseViewModel() {
    lateinit var retrofitManager: RetrofitServiceFactory
    lateinit var mBlackUserModel: BlackUserModel
    lateinit var mCache: Cache2<String, Any>
    lateinit var mUserFollowerIdMap: SnapshotStateMap<String, Any>
    lateinit var mUserFollowingIdMap: SnapshotStateMap<String, Any>
    lateinit var mUserNewFollowerIdMap: SnapshotStateMap<String, Any>
    lateinit var mUserLuminaryMap: SnapshotStateMap<String, UserLuminary>
    var darkMode: Boolean = false
    /**
     * The model's result decides everything: the following entry is dropped only when a block
     * succeeds and the user was followed, while the block-state callback fires on any successful
     * block or unblock.
     */
    suspend fun blackOrUnblackUser(blackUserName: String, blackUserNickName: String, blackUserHead: String, black: Boolean): Boolean {
        var result = mBlackUserModel.blackOrUnblackUser(blackUserName, blackUserNickName, blackUserHead, black)
        if (black && result) {
            if (mUserFollowingIdMap.containsKey(blackUserName)) {
                EventBusManager.getInstance().post(KeyValueHolder("create_un_follow", null))
                mUserFollowingIdMap.remove(blackUserName)
            }
        }
        if (result) {
            SystemMessagesBarHost.onBlockStateChanged(black)
        }
        return result
    }
    // followActionType: 1 follows the user, 2 unfollows
    fun followOrUnfollowUser(followActionType: Int, otherUserId: String, source: String?) {
        // A blocked id returns early with a toast, so no request is sent and no event is posted.
        if (mBlackUserModel.blackUserMap.containsKey(otherUserId)) {
            ToastUtils.showShortToast(PremiumUtils.application, PremiumUtils.application.getString(R.string.you_have_blocked_this_user))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The request runs on the IO dispatcher inside the wrapper, which supplies the profile
            // whose salt and server id sign the parameters.
            runCatchingActionWithLogin(11) { userProfile ->
                val map = mapOf<String, String>(Pair("userId", userProfile.userServerId), Pair("objectId", otherUserId), Pair("type", followActionType.toString()),
                    Pair("nickName", DataBaseManager.getInstance().userName),
                    Pair("userAvatar", DataBaseManager.getInstance().userHead)
                )
                // The pair's first value is passed as is; the second is a mutable map that gets
                // userId added before the call.
                val signedRequest = RequestSigner.signRequest(userProfile.salt, 2, userProfile.userServerId, map)
                val response = retrofitManager.getService(CommunityApi::class.java).followOrUnfollowUser(signedRequest.first, signedRequest.second.apply { put("userId", userProfile.userServerId) })
                DebugLog.d("zjx", "followOrUnfollowUser thread ${Thread.currentThread()}")
                // Both the success flag and code "1" are required; anything else throws inside the
                // wrapper block, leaving the maps unchanged.
                if (response.success && response.code == "1") {
                    Analytics.logEvent("com_follow", source)
                    // Action types other than 1 or 2 still log analytics but change nothing else.
                    if (followActionType == 1) {
                        CreateViewModel.onUserFollowed()
                        EventBusManager.getInstance().post(KeyValueHolder("create_follow", null))
                        // Only the key matters for following checks such as the one in
                        // blackOrUnblackUser; the stored value is false.
                        mUserFollowingIdMap[otherUserId] = false
                    } else if (followActionType == 2) {
                        EventBusManager.getInstance().post(KeyValueHolder("create_un_follow", null))
                        mUserFollowingIdMap.remove(otherUserId)
                    }
                } else {
                    throw NetworkErrorException("followOrUnfollowUser error ${response.code}:${response.message}")
                }
            }
        }
    }
    fun initFromCache() {
        // A missing entry, or one of another type, falls back to a fresh empty map rather than
        // failing the cast.
        mUserFollowingIdMap = mCache.get("create_following_id") as? SnapshotStateMap<String, Any> ?: mutableStateMapOf()
        mUserFollowerIdMap = mCache.get("create_follower_id") as? SnapshotStateMap<String, Any> ?: mutableStateMapOf()
        mUserLuminaryMap = mCache.get("create_user_luminary") as? SnapshotStateMap<String, UserLuminary> ?: mutableStateMapOf()
        DebugLog.appendLogLine("mUserLuminaryMap Size = " + mUserLuminaryMap.size)
        // The new-follower map is a separate copy of the cached followers, so later edits to one
        // do not alter the other.
        mUserNewFollowerIdMap = mutableStateMapOf()
        mUserFollowerIdMap.forEach { mUserNewFollowerIdMap[it.key] = it.value }
        // Dark mode defaults to false when nothing Boolean is cached.
        darkMode = mCache.get("create_dark_mode") as? Boolean ?: false
    }

}
