package app.artwork.transform

import android.accounts.NetworkErrorException
import android.text.TextUtils
import app.adsmanager.CommonAdUmManager
import app.adsmanager.UploadFileType
import app.api.CommunityApi
import app.billing2.CoroutinePrefHelper.getBoolean
import app.common.putBoolean
import app.model.FollowItem
import app.resources.PremiumUtils
import app.rx2.RetrofitServiceFactory
import app.time.Clock
import app.ui.click.TaggedLogger
import app.util3.DateUtils
import app.util3.DebugLog
import app.util3.InviteCodeUtils
import com.melritor.bean.ResponseMsg
import com.melritor.bean.community_data.PostIdList
import com.melritor.bean.community_data.UserFollowIdList
import com.melritor.bean.community_data.UserInfoVersion
import com.melritor.bean.community_data.UserLuminaryBean
import com.melritor.bean.community_data.UserPostBean
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import com.melritor.dao.table.PostIdBean
import com.melritor.dao.table.UserLuminary
import com.melritor.http.RequestSigner
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.activity.HeadEditActivity
import coroutines.FollowHelper
import com.google.gson.Gson as GsonUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.SortedMap
import java.util.UUID

/**
 * Calls the community API with signed requests and keeps the local caches for recommended, top,
 * followed, liked and violation posts. retrofitManager must be assigned before any method runs, or
 * the lateinit access throws.
 */
class CommunityUserUpload {
    lateinit var retrofitManager: RetrofitServiceFactory

    suspend fun uploadUserInfo(
        userProfile: UserProfile,
        type: Int,
        nickName: String,
        avatar: String,
    ): Boolean {
        DebugLog.logWithTag("zjx", "userHead = " + DataBaseManager.getInstance().userHead + " userName = " + nickName)
        return try {
            val retrofitService = retrofitManager.getService(CommunityApi::class.java)
            val arguments =
                mutableMapOf<String, Any?>(
                    "userId" to userProfile.userServerId,
                    "nickName" to nickName,
                    "avatar" to avatar,
                    "type" to type,
                )
            val entry = RequestSigner.signRequest(userProfile.salt, 2, userProfile.userServerId, arguments)
            val params = entry.second
            // This is set after signing, so the entry is added to the returned params and is not
            // part of the signed arguments.
            params["userId"] = userProfile.userServerId
            val json = entry.first
            val responseMsg: ResponseMsg<Any> = retrofitService.uploadUserInfo(json, params)
            DebugLog.logWithTag("zjx", "result " + responseMsg.code)
            // Success requires both the success flag and code "1". Any exception, network errors
            // included, yields false, so this never throws.
            return responseMsg.success && responseMsg.code == "1"
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Unlike most methods here, failures are not converted: request exceptions propagate, and a
     * bad response only returns false.
     */
    suspend fun reportUserTagScore(tagScoreList: List<*>?, userProfile: UserProfile): Boolean {
        val retrofitService = retrofitManager.getService(CommunityApi::class.java)
        val params = RequestSigner.signJsonRequest(2, null, userProfile.salt, userProfile.userServerId)
        val json = GsonUtil().toJson(tagScoreList)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val responseMsg: ResponseMsg<Any> = retrofitService.reportUserTagScore(body, params)
        return responseMsg.success && responseMsg.code == "1"
    }

    suspend fun getUserPosts(
        userProfile: UserProfile,
        pageIndex: Int,
        pageSize: Int,
        imageMaxSize: Int,
    ): Any {
        val createRequest = SignedRequest.createRequest(userProfile,
            mutableMapOf<String, Any?>(
                "userId" to userProfile.userServerId,
                "pageNum" to (pageIndex + 1).toString(),
                "pageSize" to pageSize.toString(),
                "maxImageSize" to imageMaxSize.toString()
            ), retrofitManager, false)
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.getUserPosts(json, params)
        DebugLog.logWithTag("zjx", "getUserPosts thread " + Thread.currentThread())
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getUserPosts error " + responseMsg.code + ":" + responseMsg.message + " code:" + responseMsg.code)
        }
        return responseMsg.data
    }

    suspend fun delPost(userProfile: UserProfile?, postBean: PostBean?): Boolean {
        val retrofitService = retrofitManager.getService(CommunityApi::class.java)
        // Both arguments are dereferenced with !!, so a null profile or post throws before any
        // request is sent.
        val arguments = mutableMapOf<String, Any?>(
            "userId" to userProfile!!.userServerId,
            "postId" to postBean!!.postId
        ) as MutableMap<String, Any?>
        val entry = RequestSigner.signRequest(userProfile.salt, 2, userProfile.userServerId, arguments)
        val json = entry.first
        val params = entry.second
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.delPost(json, params)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("delPost error " + responseMsg.code + ":" + responseMsg.message)
        }
        return true
    }

    suspend fun getUserLikedPosts(
        pageNum: Int,
        pageSize: Int,
        imageMaxSize: Int,
        userProfile: UserProfile,
        userId: String?,
    ): Any {
        // A null userId means the caller's own likes.
        val userId = if (userId == null) userProfile.userServerId else userId
        val createRequest = SignedRequest.createRequest(userProfile,
            mutableMapOf<String, Any?>(
                "userId" to userId,
                "pageNum" to (pageNum + 1).toString(),
                "pageSize" to pageSize.toString(),
                "maxImageSize" to imageMaxSize.toString()
            ), retrofitManager, true)
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        // params always carries the caller's own id, even when the signed "userId" is another
        // user's.
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.getUserLikedPosts(json, params)
        DebugLog.logWithTag("zjx", "getUserLikedPosts thread " + Thread.currentThread() + " code:" + responseMsg.code)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getUserLikedPosts error " + responseMsg.code + ":" + responseMsg.message)
        }
        return responseMsg.data
    }

    suspend fun getOtherUserLikedPosts(
        pageNum: Int,
        pageSize: Int,
        imageMaxSize: Int = 300,
        userProfile: UserProfile?,
        userId: String?,
    ): Any {
        val createRequest = if (userProfile == null) {
            val retrofitService = retrofitManager.getService(CommunityApi::class.java)
            val arguments = mutableMapOf<String, Any?>(
                "userId" to userId.toString(),
                "pageNum" to (pageNum + 1).toString(),
                "pageSize" to pageSize.toString(),
                "maxImageSize" to imageMaxSize.toString()
            )
            val entry = RequestSigner.signRequest(null, 2, null, arguments)
            Pair(retrofitService, entry)
        } else {
            SignedRequest.createRequest(userProfile,
                mutableMapOf<String, Any?>(
                    "userId" to userId.toString(),
                    "pageNum" to (pageNum + 1).toString(),
                    "pageSize" to pageSize.toString(),
                    "maxImageSize" to imageMaxSize.toString()
                ), retrofitManager, true)
        }
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        // This runs after signing. The signed "userId" is the viewed user, and this params entry
        // is the caller, or "0" with no profile.
        params["userId"] = userProfile?.userServerId ?: "0"
        val responseMsg: ResponseMsg<Any> = retrofitService.getUserLikedPosts(json, params)
        DebugLog.logWithTag("zjx", "getUserLikedPosts thread " + Thread.currentThread() + " code:" + responseMsg.code)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getUserLikedPosts error " + responseMsg.code + ":" + responseMsg.message)
        }
        return responseMsg.data
    }

    suspend fun getOtherUserPosts(
        pageNum: Int,
        pageSize: Int,
        imageMaxSize: Int = 300,
        userProfile: UserProfile?,
        userId: String?,
    ): Pair<String?, UserPostBean> {
        val createRequest = if (userProfile == null) {
            val retrofitService = retrofitManager.getService(CommunityApi::class.java)
            val arguments = mutableMapOf<String, Any?>(
                "userId" to userId,
                "pageNum" to (pageNum + 1).toString(),
                "pageSize" to pageSize.toString(),
                "maxImageSize" to imageMaxSize.toString()
            )
            val entry = RequestSigner.signRequest(null, 2, null, arguments)
            Pair(retrofitService, entry)
        } else {
            SignedRequest.createRequest(userProfile,
                mutableMapOf<String, Any?>(
                    "userId" to userId,
                    "pageNum" to (pageNum + 1).toString(),
                    "pageSize" to pageSize.toString(),
                    "maxImageSize" to imageMaxSize.toString()
                ), retrofitManager, true)
        }
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        // This runs after signing. The signed arguments name the profile being viewed, while
        // params["userId"] names the caller, or "0" when nobody is logged in.
        params["userId"] = userProfile?.userServerId ?: "0"
        val responseMsg: ResponseMsg<Any> = retrofitService.getOtherUserPosts(json, params)
        DebugLog.logWithTag("zjx", "getOtherUserLikedPosts thread " + Thread.currentThread() + " code:" + responseMsg.code)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            // A failed response with code "5500" is returned instead of thrown, so the caller can
            // tell it apart from other errors by reading the code. Missing data becomes an empty
            // UserPostBean.
            if (!responseMsg.success && TextUtils.equals(responseMsg.code, "5500")) {
                return Pair(responseMsg.code, responseMsg.data as UserPostBean? ?: UserPostBean())
            }
            throw NetworkErrorException("getOtherUserLikedPosts error " + responseMsg.code + ":" + responseMsg.message)
        }
        return Pair(responseMsg.code, responseMsg.data as UserPostBean? ?: UserPostBean())
    }

    suspend fun getUserLikedPostsId(userProfile: UserProfile, time: String?): List<PostIdBean> {
        val createRequest = SignedRequest.createRequest(userProfile,
            mutableMapOf<String, Any?>("userId" to userProfile.userServerId, "lastTime" to time),
            retrofitManager,
            false
        )
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.getUserLikedPostsId(json, params)
        DebugLog.logWithTag("zjx", "getUserLikedPostsId thread " + Thread.currentThread() + " code:" + responseMsg.code)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getUserLikedPostsId error " + responseMsg.code + ":" + responseMsg.message)
        } else {
            val dataBaseManager = DataBaseManager.getInstance()
            // Only a non-empty maxTime moves the sync cursor. The property is saved either way.
            if (!TextUtils.isEmpty((responseMsg.data as PostIdList?)!!.maxTime)) {
                dataBaseManager.userCommunityProperty.postIdLastTime = (responseMsg.data as PostIdList?)!!.maxTime
            }
            dataBaseManager.saveUserCommunityProperty()
            val insertList: MutableList<PostIdBean> = ArrayList()
            val deleteList: MutableList<PostIdBean> = ArrayList()
            // Entries of type 1 are added and entries of type 2 are removed. Any other type is
            // ignored.
            for (postIdType in (responseMsg.data as PostIdList?)!!.list) {
                val postIdBean = PostIdBean()
                postIdBean.postId = postIdType!!.postId
                // Liked ids are stored with type 1 and violation ids with type 2, so both lists
                // can share the PostIdBean table.
                postIdBean.type = 1
                postIdBean.dataBaseName = dataBaseManager.userTableName
                if (postIdType.type == 1) {
                    insertList.add(postIdBean)
                } else if (postIdType.type == 2) {
                    deleteList.add(postIdBean)
                }
            }
            dataBaseManager.insertUserLikePostId(insertList, deleteList)
            // Returns the whole stored liked list after the merge, not just this response's
            // changes.
            return dataBaseManager.loadUserLikePostId()
        }
    }

    suspend fun getRecommendedPosts(
        userProfile: UserProfile?,
        pageSize: Int,
        index: Int,
        sLoadMore: Boolean,
        imageMaxSize: Int,
        blockUsers: List<String>,
    ): List<PostBean?> {
        val currentTimeMillis = Clock.instance().currentTimeMillis()
        val lastRequestTime = DataBaseManager.getInstance().userCommunityProperty.forYouRequestTime
        DebugLog.logWithTag("zjx", "getRecommendedPosts - currentTime " + currentTimeMillis + " lastRequestTime = " + lastRequestTime + " " + userProfile + " pageSize = " + pageSize + " -- index = " + index + " --sLoadMore = " + sLoadMore)
        // Load-more pages always come from the local cache, never the network. The offset is index
        // * pageSize, so index 2 with pageSize 20 skips 40 rows.
        if (sLoadMore) {
            val loadDailyForYouData = DataBaseManager.getInstance().loadDailyForYouData(
                pageSize, index * pageSize, blockUsers
            )
            return loadDailyForYouData
        }
        // 86400000 ms is 24 hours. A fresh first page is fetched at most once a day.
        // forYouRequestTime is only set after a successful response, so a failed request is
        // retried on the next call.
        if (currentTimeMillis - lastRequestTime <= 86400000) {
            return DataBaseManager.getInstance().loadDailyForYouData(
                pageSize, index * pageSize, blockUsers
            )
        }
        val createRequest = if (userProfile == null) {
            val retrofitService = retrofitManager.getService(CommunityApi::class.java)
            // Anonymous requests send userId "0", are signed without salt or user id, and include
            // maxImageSize only when it is positive.
            val arguments = if (imageMaxSize > 0)
                mutableMapOf<String, Any?>(
                "userId" to "0",
                "maxImageSize" to imageMaxSize.toString()
            )
            else mutableMapOf<String, Any?>(
                "userId" to "0"
            )
            val entry = RequestSigner.signRequest(null, 2, null, arguments)
            Pair(retrofitService, entry)
        } else {
            SignedRequest.buildRequest(userProfile, null,
                retrofitManager, true, maxImageSize = imageMaxSize)
        }
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        val responseMsg: ResponseMsg<Any> = retrofitService.getRecommendedPosts(json, params)
        DebugLog.logWithTag("zjx", "getRecommendPosts thread " + Thread.currentThread())
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getRecommendedPosts error " + responseMsg.code + ":" + responseMsg.message)
        } else {
            DataBaseManager.getInstance().userCommunityProperty.forYouRequestTime = currentTimeMillis
            DataBaseManager.getInstance().saveUserCommunityProperty()
            val recommendList = responseMsg.data as MutableList<PostBean?>
            for (postBean in recommendList) {
                postBean!!.dataBaseName = DataBaseManager.getInstance().userTableName
                // Type 4 marks recommended posts in the shared post table. Followed-user posts use
                // 5 and top posts use their period, 1 to 3.
                postBean.type = 4
            }
            // The whole response is cached before blocked users are filtered out, so changing
            // blockUsers later does not require a new request.
            DataBaseManager.getInstance().insertDailyForYouData(recommendList as MutableList<PostBean>?)

            //移除需要屏蔽的用户id
            val removeList: MutableList<PostBean?> = ArrayList()
            // Despite its name, removeList collects the posts to keep, those whose creatorId is
            // not in blockUsers. The cache written just above still holds the blocked users'
            // posts; the cached reads filter them through blockUsers.
            for (postBean in recommendList) {
                if (!blockUsers.contains(postBean!!.creatorId.toString())) {
                    removeList.add(postBean)
                }
            }

            val filterList = ArrayList(removeList)
            val totalSize = (index + 1) * pageSize
            // The result grows with each page instead of holding one page. With index 1 and
            // pageSize 20, totalSize is 40: a filtered list of 41 gives its first 40 items, while
            // a list of 40 or fewer is returned whole.
            return if (totalSize <= filterList.size - 1) filterList.subList(0, totalSize) else filterList
        }
    }

    suspend fun getUserInfo(userId: String?): CommunityUser? {
        val cachedProfile = BaseLoginPresenter.loadCachedProfile() ?: return null
        return try {
            val createRequest =
                SignedRequest.buildRequest(
                    cachedProfile,
                    userId,
                    retrofitManager = retrofitManager,
                    usePixSalt = false,
                )
            val retrofitService = createRequest.first
            val entry = createRequest.second
            val json = entry.first
            val params = entry.second
            params["userId"] = cachedProfile.userServerId
            val responseMsg: ResponseMsg<CommunityUser?> = retrofitService.getUserInfo(json, params)
            if (responseMsg.success && TextUtils.equals(responseMsg.code, "1")) {
                responseMsg.data as CommunityUser?
            } else {
                DebugLog.logWithTag("zjx", "getUserInfo error " + responseMsg.code + " : " + responseMsg.message)
                // Code "1003" triggers a re-registration through uploadUserInfo with type 1. This
                // call still returns null, so the caller gets user info only on a later call.
                if (TextUtils.equals(responseMsg.code, "1003")) {
                    DebugLog.logWithTag("zjx", "try again register community")
                    val userProfile = BaseLoginPresenter.loadCachedProfile()
                    val userName = DataBaseManager.getInstance().userName
                    val head = DataBaseManager.getInstance().userHead
                    val success = uploadUserInfo(userProfile, 1, userName, head)
                    if (success) {
                        DebugLog.logWithTag("zjx", "try again register community success")
                        DataBaseManager.getInstance().userCommunityProperty.isUserInfoUpload = true
                        DataBaseManager.getInstance().saveUserCommunityProperty()
                    }
                }
                null
            }
        } catch (e: Exception) {
            DebugLog.logException("zjx", "getUserInfo exception ", e)
            null
        }
    }

    suspend fun getUserInfoVersion(): UserInfoVersion? {
        val cachedProfile = BaseLoginPresenter.loadCachedProfile() ?: return null
        // Request failures and error codes both end in null, so callers cannot tell them apart.
        val responseMsg: ResponseMsg<UserInfoVersion?> = try {
            val request =
                SignedRequest.createRequest(
                    cachedProfile, mutableMapOf<String, Any?>(
                        "userId" to cachedProfile.userServerId,
                        "notifyCountVersion" to DataBaseManager.getInstance().userCommunityProperty.notifyCountVersion.toString()
                    ),
                    retrofitManager = retrofitManager,
                    usePixSalt = false,
                )
            val retrofitService = request.first
            val entry = request.second
            val json = entry.first
            val params = entry.second
            params["userId"] = cachedProfile.userServerId
            retrofitService.getUserInfoVersion(json, params)
        } catch (e: Exception) {
            DebugLog.logException("zjx", "getUserInfo exception ", e)
            return null
        }
        return if (responseMsg.success && TextUtils.equals(responseMsg.code, "1")) {
            responseMsg.data as UserInfoVersion?
        } else {
            DebugLog.logWithTag("zjx", "getUserInfoVersion error " + responseMsg.code + " : " + responseMsg.message)
            null
        }
    }

    suspend fun getFollowingUsersPosts(
        userProfile: UserProfile?,
        pageNum: Int,
        pageSize: Int,
        forceRefresh: Boolean,
        imageMaxSize: Int,
    ): List<CommunityUser?> {
        val currentTimeMillis = Clock.instance().currentTimeMillis()
        val lastRequestTime = DataBaseManager.getInstance().userCommunityProperty.followRequestTime
        DebugLog.logWithTag("zjx", "getFollowingUsersPosts - currentTime " + currentTimeMillis + " lastRequestTime = " + lastRequestTime + " " + userProfile + "  forceRefresh = " + forceRefresh)
        // With no profile, only cached followed posts are returned.
        if (userProfile == null) {
            val loadUserFollowPost = DataBaseManager.getInstance().loadUserFollowPost(
                pageNum, pageSize
            )
            return loadUserFollowPost
        }
        // The cache is reused for 24 hours unless forceRefresh is set or the
        // NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS preference is true.
        if (currentTimeMillis - lastRequestTime <= 86400000L
            && !forceRefresh && !getBoolean(
                PremiumUtils.getContext(),
                "NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS",
                false
            )
        ) {
            val communityData = DataBaseManager.getInstance().loadUserFollowPost(
                pageNum, pageSize
            )
            return communityData
        }
        // Everything is fetched in one request of up to 2000 entries. pageNum and pageSize only
        // affect cached reads, and the network path returns the full list.
        val createRequest = SignedRequest.createRequest(userProfile, mutableMapOf<String, Any?>(
            "userId" to userProfile.userServerId,
            "pageNum" to "1",
            "pageSize" to "2000",
            "maxImageSize" to imageMaxSize.toString()
        ), retrofitManager, false)
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.getFollowingUsersPosts(json, params)
        DebugLog.logWithTag("zjx", "getFollowingUsersPosts thread " + Thread.currentThread() + " code:" + responseMsg.code)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getFollowingUsersPosts error " + responseMsg.code + ":" + responseMsg.message)
        }
        DataBaseManager.getInstance().userCommunityProperty.followRequestTime = currentTimeMillis
        DataBaseManager.getInstance().saveUserCommunityProperty()
        // The force flag is cleared only after a successful fetch, so a failed refresh is tried
        // again next time.
        putBoolean(PremiumUtils.getContext(), "NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS", false)

        //存入数据库
        val dataList = responseMsg.data as MutableList<CommunityUser?>
        for (item in dataList) {
            item!!.dataBaseName = DataBaseManager.getInstance().userTableName
            // Each user gets a new 32-character hex tag, which is copied onto that user's posts to
            // link them to the user row.
            val uuidString = UUID.randomUUID().toString()
            val pureUuidString = uuidString.replace("-", "")
            item.postBeanTag = pureUuidString

            val saveList = item.list
            if (saveList != null) {
                for (postBean in saveList) {
                    postBean.type = 5
                    postBean.userId = item.userId
                    // This throws NumberFormatException if the server's userId is not numeric.
                    postBean.creatorId = item.userId.toLong()
                    postBean.nickName = item.nickName
                    postBean.avatar = item.userAvatar
                    postBean.dataBaseName = DataBaseManager.getInstance().userTableName
                    postBean.postBeanTag = item.postBeanTag
                }
            }
        }
        DataBaseManager.getInstance().insertUserFollowPost(dataList)
        return dataList
    }

    suspend fun getFollowingUserId(userProfile: UserProfile, time: String?): Any? {
        val createRequest = SignedRequest.createRequest(
            userProfile,
            mutableMapOf<String, Any?>("userId" to userProfile.userServerId, "lastTime" to time),
            retrofitManager,
            false
        )
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.getFollowingUserId(json, params)
        DebugLog.logWithTag("zjx", "getFollowingUserId thread " + Thread.currentThread() + " code:" + responseMsg.code)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getFollowingUserId error " + responseMsg.code + ":" + responseMsg.message)
        } else {
            val dataBaseManager = DataBaseManager.getInstance()
            // Only a non-empty maxTime replaces the following cursor.
            if (!TextUtils.isEmpty((responseMsg.data as UserFollowIdList?)!!.maxTime)) {
                dataBaseManager.userCommunityProperty.userFollowingLastTime = (responseMsg.data as UserFollowIdList?)!!.maxTime
            }
            return FollowHelper.processFollowResponse(dataBaseManager, responseMsg, FollowItem.Following.ordinal)
        }
    }

    suspend fun getFollowersId(userProfile: UserProfile, time: String?): Any? {
        val createRequest = SignedRequest.createRequest(
            userProfile,
            mutableMapOf<String, Any?>("userId" to userProfile.userServerId, "lastTime" to time),
            retrofitManager,
            false
        )
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.getFollowersId(json, params)
        DebugLog.logWithTag("zjx", "getFollowersId thread " + Thread.currentThread() + " code:" + responseMsg.code)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getFollowersId error " + responseMsg.code + ":" + responseMsg.message)
        } else {
            val dataBaseManager = DataBaseManager.getInstance()
            // Only a non-empty maxTime replaces the follower cursor.
            if (!TextUtils.isEmpty((responseMsg.data as UserFollowIdList?)!!.maxTime)) {
                dataBaseManager.userCommunityProperty.userFollowerLastTime = (responseMsg.data as UserFollowIdList?)!!.maxTime
            }
            return FollowHelper.processFollowResponse(dataBaseManager, responseMsg, FollowItem.Follower.ordinal)
        }
    }

    suspend fun getTopPosts(
        userProfile: UserProfile?,
        lastRequestTime: Long,
        requestTimePeriod: Int,
        pageSize: Int,
        index: Int,
        forceRefresh: Boolean,
        imageMaxSize: Int,
    ): Pair<List<PostBean>?, Boolean> {
        val currentTimeMillis = Clock.instance().currentTimeMillis()
        DebugLog.logWithTag("zjx", "getTopPosts - currentTime " + currentTimeMillis + " lastRequestTime = " + lastRequestTime + " " + userProfile + "  pageSize = " + pageSize + "  index = " + index)
        // The second value of the result is true only when the data came from the network.
        if (forceRefresh || currentTimeMillis - lastRequestTime > 86400000) {
            val createRequest = if (userProfile != null) {
                if (imageMaxSize > 0) {
                    SignedRequest.createRequest(userProfile, mutableMapOf<String, Any?>(
                        "userId" to userProfile.userServerId,
                        "type" to requestTimePeriod.toString(),
                        "maxImageSize" to imageMaxSize.toString()
                    ), retrofitManager, true)
                } else {
                    SignedRequest.createRequest(userProfile, mutableMapOf<String, Any?>(
                        "userId" to userProfile.userServerId,
                        "type" to requestTimePeriod.toString()
                    ), retrofitManager, true)
                }
            } else {
                // The anonymous request always includes maxImageSize, even when it is 0 or less,
                // unlike the signed branch.
                val retrofitService = retrofitManager.getService(CommunityApi::class.java)
                val arguments = mutableMapOf<String, Any?>(
                    "userId" to "0",
                    "type" to requestTimePeriod.toString(),
                    "maxImageSize" to imageMaxSize
                )
                val entry = RequestSigner.signRequest(null, 2, null, arguments)
                Pair(retrofitService, entry)
            }
            val retrofitService = createRequest.first
            val entry = createRequest.second
            val json = entry.first
            val params = entry.second
            val responseMsg: ResponseMsg<Any> = retrofitService.getTopPosts(json, params)
            DebugLog.logWithTag("zjx", "getTopPosts thread " + Thread.currentThread())
            if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
                throw NetworkErrorException("getTopPosts error " + responseMsg.code + ":" + responseMsg.message)
            }

            // Only periods 1, 2 and 3 have a timestamp. Other values are still fetched and cached,
            // but never count as fresh.
            when (requestTimePeriod) {
                1 -> DataBaseManager.getInstance().userCommunityProperty.mostWeekRequestTime = currentTimeMillis
                2 -> DataBaseManager.getInstance().userCommunityProperty.mostMonthRequestTime = currentTimeMillis
                3 -> DataBaseManager.getInstance().userCommunityProperty.mostAllRequestTime = currentTimeMillis
            }
            DataBaseManager.getInstance().saveUserCommunityProperty()
            //存入数据库
            val dataList = responseMsg.data as MutableList<PostBean?>
            for (item in dataList) {
                item!!.dataBaseName = DataBaseManager.getInstance().userTableName
                item.type = requestTimePeriod
            }
            DataBaseManager.getInstance().insertDailyMostDataByType(dataList, requestTimePeriod)
            val totalSize = (index + 1) * pageSize
            DebugLog.logWithTag("zjx", "totalSize = " + totalSize + "   dataSize = " + dataList.size)
            // The same cumulative cut as for recommended posts: index 0 with pageSize 10 gives 10
            // items only when at least 11 arrived.
            return if (totalSize <= dataList.size - 1) {
                val communityData = dataList.subList(0, totalSize) as List<PostBean>
                Pair(communityData, true)
            } else {
                Pair(dataList as List<PostBean>?, true)
            }
        } else {
            // The cached read returns a single page at offset pageSize * index, unlike the
            // cumulative network result.
            val communityData = DataBaseManager.getInstance()
                .loadDailyMonthDataByType(pageSize, pageSize * index, requestTimePeriod)
            return Pair(communityData, false)
        }
    }

    suspend fun getPostStatus(userProfile: UserProfile, likedList: List<*>?): List<*>? {
        val retrofitService = retrofitManager.getService(CommunityApi::class.java)
        val arguments: MutableMap<String, Any?> = LinkedHashMap()
        // The id is converted to Long so it is written as a JSON number. A non-numeric id throws
        // here.
        arguments["userId"] = userProfile.userServerId.toLong()
        val gson20 = GsonUtil()
        // The signature covers JSON holding only userId. postIds is added afterwards, so it
        // travels in the body but is outside the signed text. The salt comes from the logged-in
        // profile, not from userProfile.
        val params = RequestSigner.signJsonRequest(2, gson20.toJson(arguments),
            BaseLoginPresenter.loadCachedProfile().salt,
            BaseLoginPresenter.loadCachedProfile().userServerId as String?)
        // arguments is a LinkedHashMap, so userId is serialized before postIds in a fixed order.
        arguments["postIds"] = likedList
        val json = gson20.toJson(arguments)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.getPostStatus(body, params)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getPostStatus error " + responseMsg.code + ":" + responseMsg.message)
        } else {
            val data = ArrayList(responseMsg.data as List<*>)
            return data
        }
    }

    suspend fun incrementalUserInfoSync(userProfile: UserProfile?): List<UserLuminary> {
        val retrofitService = retrofitManager.getService(CommunityApi::class.java)
        var currentId = DataBaseManager.getInstance().userCommunityProperty.currentId
        val allageUserInfoList: MutableList<UserLuminary?> = ArrayList()
        var latestFlag = false
        // Pages are requested until the server reports the latest, following currentId. An error
        // code or exception ends the loop and keeps the last currentId reached.
        while (!latestFlag) {
            try {
                // Sync also runs without login, using "0" and signing without salt.
                val userId = userProfile?.userServerId ?: "0"
                val params = RequestSigner.signRequest(null, 2, null, mutableMapOf<String, Any?>(
                    "userId" to userId,
                    "currentId" to currentId
                ))
                params.second["userId"] = userId
                val responseMsg: ResponseMsg<Any> = retrofitService.incrementalUserInfoSync(params.first, params.second)
                if (responseMsg.success && TextUtils.equals(responseMsg.code, "1")) {
                    val userLuminaryBean = responseMsg.data as UserLuminaryBean?
                    latestFlag = userLuminaryBean!!.isLatestFlag
                    currentId = userLuminaryBean.currentId
                    val dataList = userLuminaryBean.list
                    if (dataList != null) {
                        allageUserInfoList.addAll(dataList)
                    }
                } else {
                    latestFlag = true
                }
            } catch (e: Exception) {
                DebugLog.logException("zjx", "incrementalUserInfoSync error ", e)
                latestFlag = true
            }
        }
        if (allageUserInfoList.isNotEmpty()) {
            // clearUserLuminary receives the fetched entries before they are saved, and nothing is
            // touched when no entries arrived.
            DataBaseManager.getInstance().clearUserLuminary(allageUserInfoList)
            DataBaseManager.getInstance().saveUserLuminary(allageUserInfoList)
        }
        // The cursor is saved even after a failure, so the next sync resumes from the last
        // successful page.
        DataBaseManager.getInstance().userCommunityProperty.currentId = currentId
        DataBaseManager.getInstance().saveUserCommunityProperty()
        // Returns the whole stored list, not only the entries fetched now.
        return DataBaseManager.getInstance().userLuminary
    }

    suspend fun getViolationPostsId(userProfile: UserProfile, time: String?): List<PostIdBean> {
        val createRequest = SignedRequest.createRequest(
            userProfile,
            mutableMapOf<String, Any?>("userId" to userProfile.userServerId, "lastTime" to time),
            retrofitManager,
            false
        )
        val retrofitService = createRequest.first
        val entry = createRequest.second
        val json = entry.first
        val params = entry.second
        params["userId"] = userProfile.userServerId
        val responseMsg: ResponseMsg<Any> = retrofitService.getViolationPostsId(json, params)
        DebugLog.logWithTag("zjx", "getViolationPostsId thread " + Thread.currentThread() + " code:" + responseMsg.code)
        if (!responseMsg.success || !TextUtils.equals(responseMsg.code, "1")) {
            throw NetworkErrorException("getViolationPostsId error " + responseMsg.code + ":" + responseMsg.message)
        } else {
            val dataBaseManager = DataBaseManager.getInstance()
            // If maxTime is empty, the response time becomes the cursor. The cursor is left
            // unchanged only when both are empty.
            var serverTime = if (TextUtils.isEmpty((responseMsg.data as PostIdList?)!!.maxTime)) responseMsg.time else (responseMsg.data as PostIdList?)!!.maxTime
            if (!TextUtils.isEmpty(serverTime)) {
                dataBaseManager.userCommunityProperty.postViolationTime = serverTime
            }
            dataBaseManager.saveUserCommunityProperty()
            val insertList: MutableList<PostIdBean> = ArrayList()
            for (postIdType in (responseMsg.data as PostIdList?)!!.list) {
                val postIdBean = PostIdBean()
                postIdBean.postId = postIdType!!.postId
                postIdBean.type = 2
                postIdBean.dataBaseName = dataBaseManager.userTableName
                insertList.add(postIdBean)
            }
            dataBaseManager.insertViolationPostList(insertList)
            return dataBaseManager.loadViolationPostList()
        }
    }

    suspend fun uploadUserHead(filePath: String): String {
        // paths already starting with "town" are not uploaded again
        if (filePath.startsWith("town")) {
            return filePath
        }
        val file = File(filePath)
        val uploadedUrl = CommonAdUmManager.getInstance().uploadFile(
            file, UploadFileType.Head,
            DateUtils.getYearAndMonthAndDay(Clock.instance().currentTimeMillis()),
            BaseLoginPresenter.loadCachedProfile()?.userServerId ?: "0"
        )
        TaggedLogger.logMessage("uploadFileToServer : ", uploadedUrl, "zjx")
        return uploadedUrl
    }

    suspend fun uploadUserHeadFile(): String {
        val file = File(HeadEditActivity.getHeadImagePath())
        // Without an edited head file, the stored head is returned and nothing is uploaded.
        if (!file.exists()) {
            return DataBaseManager.getInstance().userHead
        }
        val uploadedUrl = CommonAdUmManager.getInstance().uploadFile(
            file, UploadFileType.Head,
            DateUtils.getYearAndMonthAndDay(Clock.instance().currentTimeMillis()),
            BaseLoginPresenter.loadCachedProfile()?.userServerId ?: "0"
        )
        DebugLog.logWithTag("zjx", "uploadFileToServer : " + uploadedUrl)
        // A blank upload result leaves the stored head unchanged and returns it.
        if (!uploadedUrl.isBlank()) {
            DataBaseManager.getInstance().updateUserHead(uploadedUrl)
            return uploadedUrl
        }
        return DataBaseManager.getInstance().userHead
    }

    /**
     * Builds a CommunityApi service together with signed request data. The signed user id is
     * always the profile's own userServerId.
     */
    object SignedRequest {
        fun buildRequest(
            userProfile: UserProfile,
            userId: String? = null,
            retrofitManager: RetrofitServiceFactory,
            usePixSalt: Boolean,
            maxImageSize: Int = 0,
        ): Pair<CommunityApi, android.util.Pair<RequestBody, MutableMap<String, String>>> {
            // A null userId falls back to the profile's own id. maxImageSize is sent only when it
            // is positive.
            val resolvedUserId = userId ?: userProfile.userServerId
            val params = if (maxImageSize > 0)
                mutableMapOf<String, Any?>("userId" to resolvedUserId, "maxImageSize" to maxImageSize.toString())
            else mutableMapOf<String, Any?>("userId" to resolvedUserId)
            return createRequest(userProfile, params, retrofitManager, usePixSalt)
        }

        fun createRequest(
            userProfile: UserProfile,
            arguments: Map<String, Any?>,
            retrofitManager: RetrofitServiceFactory,
            usePixSalt: Boolean,
        ): Pair<CommunityApi, android.util.Pair<RequestBody, MutableMap<String, String>>> {
            val retrofitService = retrofitManager.getService(CommunityApi::class.java)
            // usePixSalt signs with the stored pix password instead of the profile's salt.
            val salt = if (usePixSalt) InviteCodeUtils.readPixPassword(PremiumUtils.getContext()) else userProfile.salt
            val entry = RequestSigner.signRequest(salt, 2, userProfile.userServerId, arguments)
            return Pair<CommunityApi, android.util.Pair<RequestBody, MutableMap<String, String>>>(retrofitService, entry)
        }
    }
}
