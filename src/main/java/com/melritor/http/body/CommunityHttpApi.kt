/*
 * Declares the community backend's HTTP endpoints for Retrofit to implement. Every method is a
 * POST that sends the caller's prebuilt RequestBody as the body and adds each entry of the
 * caller's header map as a request header, so encoding the payload and building any required
 * headers is left to the caller. Replies are parsed into ResponseMsg with a payload type named per
 * method, nearly always nullable. Two methods return an RxJava Observable; all the others are
 * suspend functions to be called from a coroutine.
 */
package com.melritor.http.body

import com.melritor.bean.CommunitySwitch
import com.melritor.bean.ResponseMsg
import com.melritor.bean.community_data.CountPostBean
import com.melritor.bean.community_data.PostIdList
import com.melritor.bean.community_data.UserFollowIdList
import com.melritor.bean.community_data.UserInfoVersion
import com.melritor.bean.community_data.UserLuminaryBean
import com.melritor.bean.community_data.UserPostBean
import com.melritor.bean.new_post_data.ResponseMsgAddTagData
import com.melritor.bean.new_post_data.ResponseMsgPublishPostData
import com.melritor.bean.new_post_data.ResponseMsgTagData
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.NotificationData
import com.melritor.dao.table.PostBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL alone and
 * drops any path the base URL carries; every path here shares the /api/pix/community/ prefix.
 */
interface CommunityHttpApi {

    /**
     * As a suspend function, the call resumes once the reply is parsed; a non-2xx HTTP status is
     * thrown as an HttpException rather than returned, and the same holds for every suspend method
     * here.
     */
    @POST("/api/pix/community/addTag")
    suspend fun addTag(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<ResponseMsgAddTagData>?>

    /**
     * Unlike the suspend methods, this returns a cold Observable: nothing is sent until it is
     * subscribed, each subscription sends its own request, and the thread it runs on depends on
     * the call adapter and the schedulers the caller picks.
     */
    @POST("/api/pix/community/cwwuslh2n")
    fun obtainBucketConfig(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): Observable<ResponseMsg<String?>>

    /**
     * The payload is typed Any?, so callers of this and the other Any? endpoints get no typed data
     * and can rely only on the ResponseMsg wrapper.
     */
    @POST("/api/pix/community/delPost")
    suspend fun delPost(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<Any?>

    /**
     * Same shape as deleteUserNotification below; the two differ only by path, so the kind of
     * notification deleted is chosen by which method is called.
     */
    @POST("/api/pix/community/deleteSystemNotification")
    suspend fun deleteSystemNotification(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<String?>

    @POST("/api/pix/community/deleteUserNotification")
    suspend fun deleteUserNotification(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<String?>

    /**
     * A single endpoint serves both follow and unfollow, so the action must be carried in the body
     * or headers the caller builds.
     */
    @POST("/api/pix/community/followOrUnfollowUser")
    suspend fun followOrUnfollowUser(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<Any?>

    /**
     * getFollowers and getFollowersId, like the following pair after them, split full
     * CommunityUser records from a UserFollowIdList, so a caller can fetch ids alone without whole
     * user records.
     */
    @POST("/api/pix/community/getFollowers")
    suspend fun getFollowers(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<CommunityUser>?>

    @POST("/api/pix/community/getFollowersId")
    suspend fun getFollowersId(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<UserFollowIdList?>

    @POST("/api/pix/community/getFollowingUser")
    suspend fun getFollowingUser(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<CommunityUser>?>

    @POST("/api/pix/community/getFollowingUserId")
    suspend fun getFollowingUserId(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<UserFollowIdList?>

    @POST("/api/pix/community/getFollowingUsersPosts")
    suspend fun getFollowingUsersPosts(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<CommunityUser>?>

    @POST("/api/pix/community/getLocalTagLibrary")
    suspend fun getLocalTagLibrary(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<ResponseMsgTagData?>

    @POST("/api/pix/community/getOtherUserPosts")
    suspend fun getOtherUserPosts(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<UserPostBean?>

    @POST("/api/pix/community/getPostStaus")
    suspend fun getPostStaus(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<PostBean>?>

    /**
     * getRecommendedPosts, getTopPosts, morePicsLikeThis and searchPostsByTag all reply with a
     * nullable list of PostBean, so callers must handle both a null payload and an empty list.
     */
    @POST("/api/pix/community/getRecommendedPosts")
    suspend fun getRecommendedPosts(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<PostBean>?>

    @POST("/api/pix/community/getSystemNotifications")
    suspend fun getSystemNotifications(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<NotificationData>?>

    @POST("/api/pix/community/getTopPosts")
    suspend fun getTopPosts(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<PostBean>?>

    @POST("/api/pix/community/getUserInfo")
    suspend fun getUserInfo(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<CommunityUser?>

    @POST("/api/pix/community/getUserInfoVersion")
    suspend fun getUserInfoVersion(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<UserInfoVersion?>

    /**
     * Liked and own posts come back as CountPostBean, while the matching Id variant returns only a
     * PostIdList.
     */
    @POST("/api/pix/community/getUserLikedPosts")
    suspend fun getUserLikedPosts(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<CountPostBean?>

    @POST("/api/pix/community/getUserLikedPostsId")
    suspend fun getUserLikedPostsId(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<PostIdList?>

    @POST("/api/pix/community/getUserNotifications")
    suspend fun getUserNotifications(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<NotificationData>?>

    @POST("/api/pix/community/getUserPosts")
    suspend fun getUserPosts(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<CountPostBean?>

    @POST("/api/pix/community/incrementalUserInfoSync")
    suspend fun incrementalUserInfoSync(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<UserLuminaryBean?>

    @POST("/api/pix/community/likePostOrUnlikePost")
    suspend fun likePostOrUnlikePost(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<Any?>

    /**
     * 修改帖子的标签
     */
    @POST("/api/pix/community/modifyPostTags")
    suspend fun modifyPostTags(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<String?>

    /**
     * Like obtainBucketConfig, this is sent only on subscription. It and uploadUserInfo are the
     * only endpoints whose ResponseMsg type argument is declared non-nullable.
     */
    @POST("/api/pix/community/sysConfigInfo")
    fun obtainCommunityConfig(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): Observable<ResponseMsg<CommunitySwitch>>

    @POST("/api/pix/community/morePicsLikeThis")
    suspend fun morePicsLikeThis(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<PostBean>?>

    @POST("/api/pix/community/publishPost")
    suspend fun publishPost(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<ResponseMsgPublishPostData?>

    @POST("/api/pix/community/reportUserTagScore")
    suspend fun reportUserTagScore(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<Any?>

    @POST("/api/pix/community/reportViolationPost")
    suspend fun reportViolationPost(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<Any?>

    @POST("/api/pix/community/searchPostsByTag")
    suspend fun searchPostsByTag(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<PostBean>?>

    @POST("/api/pix/community/searchUsersByName")
    suspend fun searchUsersByName(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<MutableList<CommunityUser>?>

    /**
     * Typed ResponseMsg<Unit>, so callers read only the wrapper and expect no payload.
     */
    @POST("/api/pix/community/uploadUserInfo")
    suspend fun uploadUserInfo(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<Unit>

    /**
     * Reuses PostIdList, the same id-list type that getUserLikedPostsId returns.
     */
    @POST("/api/pix/community/violationPostList")
    suspend fun violationPostList(
        @Body body: RequestBody,
        @HeaderMap headers: MutableMap<String, String>): ResponseMsg<PostIdList?>

}
