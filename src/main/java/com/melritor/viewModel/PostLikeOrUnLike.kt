/*
 * Keeps per-post Compose state for a liked flag and a favorite count, and sends like or unlike
 * calls to the community API. getLikedState and getFavoriteCountState create a state the first
 * time a key is asked for, then return that same object, so every reader shares it.
 * likePostOrUnlikePost loads the cached profile, switches to the IO dispatcher and hands off to
 * sendLikeRequest, which signs the parameters and posts them. retrofitManager must be set before
 * any request is sent.
 */
package com.melritor.viewModel

import com.melritor.viewModel.PostLikeOrUnLike.CountFormatter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

import app.api.CommunityApi
import app.rx2.RetrofitServiceFactory
import app.util3.DebugLog

import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.PostBean
import com.melritor.http.RequestSigner
import com.melritor.mvp.presenter.BaseLoginPresenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostLikeOrUnLike {
    private val likedStates = mutableMapOf<String, MutableState<Boolean>>()
    private val favoriteCountStates = mutableMapOf<String, MutableState<Long>>()
    /**
     * If this is read before it is assigned, Kotlin throws UninitializedPropertyAccessException,
     * and the catch in sendLikeRequest only logs it.
     */
    lateinit var retrofitManager: RetrofitServiceFactory

    init {
        DebugLog.appendLogLine("PostLikeOrUnLike init  =========================")
    }

    suspend fun sendLikeRequest(profile: UserProfile, type: Int, postId: Long, postUrl: String?, creatorId: Long?) {
        try {
            // Calling toString on a null postUrl or creatorId gives the text "null", so that text
            // is sent instead of the key being left out.
            val rawParams = mapOf(
                "userId" to profile.userServerId,
                "type" to type.toString(),
                "postId" to postId.toString(),
                "postUrl" to postUrl.toString(),
                "creatorId" to creatorId.toString(),
                "userAvatar" to DataBaseManager.getInstance().userHead,
                "nickName" to DataBaseManager.getInstance().userName,
            )
            val service = retrofitManager.getService(CommunityApi::class.java)
            val signed = RequestSigner.signRequest(profile.salt, 2, profile.userServerId, rawParams)
            val requestBody = service
                .likePostOrUnlikePost(
                    signed.first,
                    signed.second.apply {
                        // userId is added to the map after signing, so it reaches the call whether
                        // or not the signer put it there.
                        put("userId", profile.userServerId)
                    }
                )
            DebugLog.logWithTag("devlog", "likePostOrUnlikePost thread ${Thread.currentThread()} code:${requestBody.code}")
        } catch (e: Exception) {
            // Any exception is only logged: the caller gets no signal, and no cached state is
            // changed.
            DebugLog.logException("devlog", "likePostOrUnlikePost error", e)
        }
    }

    fun clearLikedStates() {
        // Only liked flags are dropped; favorite counts stay cached.
        likedStates.clear()
    }

    // 获取点赞数状态
    fun getFavoriteCountState(bean: PostBean): MutableState<Long> {
        // Keyed by the post id as text. The bean's count is read only on the first call, so later
        // bean values are not picked up.
        val state__ = favoriteCountStates[bean.postId.toString()]
        return if (state__ == null) {
            val initialCount = bean.favoritesCount
            val state_ = mutableLongStateOf(initialCount)
            favoriteCountStates[bean.postId.toString()] = state_
            state_
        } else { state__ }
    }

    // 获取点赞状态
    fun getLikedState(position: Long): MutableState<Boolean> {
        // A key seen for the first time starts as not liked.
        val state__ = likedStates[position.toString()]
        return if (state__ == null) {
            val state_ = mutableStateOf(false)
            likedStates[position.toString()] = state_
            state_
        } else { state__ }
    }

    suspend fun likePostOrUnlikePost(type: Int, bean: PostBean, postUrl: String?) {
        val post_id = bean.postId
        val profile = BaseLoginPresenter.loadCachedProfile()
        // Without a cached profile, nothing is sent and nothing is logged.
        if (profile == null) return
        withContext(Dispatchers.IO) {
            sendLikeRequest(
                profile = profile,
                type = type,
                postId = post_id.toLong(),
                postUrl = postUrl,
                creatorId = bean.creatorId?.toLong(),
            )
        }
    }


    object CountFormatter {
        fun formatCount(count: Long): String {
            return when {
                // Counts of 0 or below show "0". 9999 shows "9999". 12345 becomes 12.345, which is
                // floored to one decimal as 12.3, giving "12.3K". 2,560,000 gives "2.5M". 10000
                // gives "10.0K", because a Double always prints its decimal.
                count <= 0 -> "0"
                count <= 9999 -> "$count"
                count < 1_000_000 -> {
                    val k_ = count / 1_000.0
                    val t_ = kotlin.math.floor(k_ * 10) / 10
                    "${t_}K"
                }

                else -> {
                    val m_ = count / 1_000_000.0
                    val t_ = kotlin.math.floor(m_ * 10) / 10
                    "${t_}M"
                }
            }
        }
    }
}
