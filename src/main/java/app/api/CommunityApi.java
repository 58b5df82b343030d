/*
 * Declares the community service's HTTP calls for Retrofit. Every method POSTs a caller-built
 * RequestBody to a fixed path under /api/pix/community/ with headers from a per-call map, and
 * reads the reply into a ResponseMsg wrapper typed per endpoint. Most methods take a trailing
 * Continuation and return Object, the shape Kotlin suspend functions have when seen from Java, so
 * they are called from coroutines. getSysConfigInfo and fetchString instead return an RxJava
 * Observable. Body contents and headers are chosen entirely by the caller.
 */
package app.api;

import kotlin.Unit;

import com.melritor.bean.CommunitySwitch;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.community_data.BlackUserList;
import com.melritor.bean.community_data.CountPostBean;
import com.melritor.bean.community_data.PostIdList;
import com.melritor.bean.community_data.UserFollowIdList;
import com.melritor.bean.community_data.UserInfoVersion;
import com.melritor.bean.community_data.UserLuminaryBean;
import com.melritor.bean.community_data.UserPostBean;
import com.melritor.bean.new_post_data.ResponseMsgAddTagData;
import com.melritor.bean.new_post_data.ResponseMsgPublishPostData;
import com.melritor.bean.new_post_data.ResponseMsgTagData;
import com.melritor.dao.table.CommunityUser;
import com.melritor.dao.table.NotificationData;
import com.melritor.dao.table.PostBean;

import kotlin.coroutines.Continuation;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Community API.
 */
public interface CommunityApi {

    /**
     * Follow and unfollow share this one path; the reply's data is left untyped as Object.
     */
    @POST("/api/pix/community/followOrUnfollowUser")
    Object followOrUnfollowUser(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<Object>> continuation);

    /**
     * Reply data is a BlackUserList.
     */
    @POST("/api/pix/community/getBlackUserList")
    Object getBlackUserList(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<BlackUserList>> continuation);

    /**
     * Reply data is a list of PostBean, the same type used by several other post queries here.
     */
    @POST("/api/pix/community/getTopPosts")
    Object getTopPosts(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<List<PostBean>>> continuation);

    /**
     * Reply data is a list of CommunityUser records.
     */
    @POST("/api/pix/community/getFollowers")
    Object getFollowers(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<List<CommunityUser>>> continuation);

    /**
     * Reply data is a list of PostBean.
     */
    @POST("/api/pix/community/morePicsLikeThis")
    Object morePicsLikeThis(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<List<PostBean>>> continuation);

    /**
     * Nothing is sent until the Observable is subscribed, and each subscription makes a new
     * request; it needs an RxJava call adapter registered on the Retrofit instance.
     */
    @POST("/api/pix/community/sysConfigInfo")
    Observable<ResponseMsg<CommunitySwitch>> getSysConfigInfo(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap);

    /**
     * Reply data is a CountPostBean, the same type getUserPosts returns.
     */
    @POST("/api/pix/community/getUserLikedPosts")
    Object getUserLikedPosts(@Body RequestBody requestBody,
                             @HeaderMap Map<String, String> headerMap,
                             Continuation<? super ResponseMsg<CountPostBean>> continuation);

    /**
     * Same CountPostBean reply type as getUserLikedPosts.
     */
    @POST("/api/pix/community/getUserPosts")
    Object getUserPosts(@Body RequestBody requestBody,
                        @HeaderMap Map<String, String> headerMap,
                        Continuation<? super ResponseMsg<CountPostBean>> continuation);

    /**
     * Reply data is a single CommunityUser.
     */
    @POST("/api/pix/community/getUserInfo")
    Object getUserInfo(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<CommunityUser>> continuation);

    /**
     * Reply data is a list of CommunityUser matches.
     */
    @POST("/api/pix/community/searchUsersByName")
    Object searchUsersByName(@Body RequestBody requestBody,
                             @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<List<CommunityUser>>> continuation);

    /**
     * Like and unlike share this one path; the reply's data is left untyped as Object.
     */
    @POST("/api/pix/community/likePostOrUnlikePost")
    Object likePostOrUnlikePost(@Body RequestBody requestBody,
                                @HeaderMap Map<String, String> headerMap,
                                Continuation<? super ResponseMsg<Object>> continuation);

    /**
     * Reply data is a list of CommunityUser.
     */
    @POST("/api/pix/community/getFollowingUser")
    Object getFollowingUser(@Body RequestBody requestBody,
                            @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<List<CommunityUser>>> continuation);

    /**
     * System and user notifications use separate paths but the same NotificationData list type.
     */
    @POST("/api/pix/community/getSystemNotifications")
    Object getSystemNotifications(@Body RequestBody requestBody,
                                  @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<List<NotificationData>>> continuation);

    @POST("/api/pix/community/getUserNotifications")
    Object getUserNotifications(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<List<NotificationData>>> continuation);

    /**
     * Delete replies carry String data, as with the system-notification delete below.
     */
    @POST("/api/pix/community/deleteUserNotification")
    Object deleteUserNotification(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<String>> continuation);

    @POST("/api/pix/community/deleteSystemNotification")
    Object deleteSystemNotification(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<String>> continuation);

    /**
     * The upload and fetch of award notifications use paired paths; the fetch returns
     * NotificationData entries.
     */
    @POST("/api/pix/community/upSystemAwardNotifications")
    Object upSystemAwardNotifications(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<Object>> continuation);

    @POST("/api/pix/community/getSystemAwardNotifications")
    Object getSystemAwardNotifications(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<List<NotificationData>>> continuation);

    /**
     * Returns only ids as a PostIdList instead of full posts.
     */
    @POST("/api/pix/community/getUserLikedPostsId")
    Object getUserLikedPostsId(@Body RequestBody requestBody,
                               @HeaderMap Map<String, String> headerMap,
                               Continuation<? super ResponseMsg<PostIdList>> continuation);

    /**
     * Returns ids only, as a UserFollowIdList, the same type the following-id call uses.
     */
    @POST("/api/pix/community/getFollowersId")
    Object getFollowersId(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<UserFollowIdList>> continuation);

    @POST("/api/pix/community/getFollowingUserId")
    Object getFollowingUserId(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<UserFollowIdList>> continuation);

    /**
     * Reply data is left untyped as Object.
     */
    @POST("/api/pix/community/delPost")
    Object delPost(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<Object>> continuation);

    /**
     * Reply data is a UserInfoVersion.
     */
    @POST("/api/pix/community/getUserInfoVersion")
    Object getUserInfoVersion(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<UserInfoVersion>> continuation);

    /**
     * Pairs with blackUser; both reply with String data.
     */
    @POST("/api/pix/community/unblackUser")
    Object unblackUser(@Body RequestBody requestBody,
                       @HeaderMap Map<String, String> headerMap,
                       Continuation<? super ResponseMsg<String>> continuation);

    @POST("/api/pix/community/blackUser")
    Object blackUser(@Body RequestBody requestBody,
                     @HeaderMap Map<String, String> headerMap,
                     Continuation<? super ResponseMsg<String>> continuation);

    /**
     * The URL comes from the path string as written, not from the method name, so renaming the
     * method leaves the request unchanged.
     */
    @POST("/api/pix/community/getPostStaus")
    Object getPostStatus(@Body RequestBody requestBody,
                         @HeaderMap Map<String, String> headerMap,
                         Continuation<? super ResponseMsg<List<PostBean>>> continuation);

    /**
     * The method name differs from its path incrementalUserInfoSync; the reply data is a
     * UserLuminaryBean.
     */
    @POST("/api/pix/community/incrementalUserInfoSync")
    Object syncUserInfoIncremental(@Body RequestBody requestBody,
                                   @HeaderMap Map<String, String> headerMap,
                                   Continuation<? super ResponseMsg<UserLuminaryBean>> continuation);

    /**
     * Reply data is a list of PostBean.
     */
    @POST("/api/pix/community/searchPostsByTag")
    Object searchPostsByTag(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<List<PostBean>>> continuation);

    /**
     * Reply data is a UserPostBean rather than a plain post list.
     */
    @POST("/api/pix/community/getOtherUserPosts")
    Object getOtherUserPosts(@Body RequestBody requestBody,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super ResponseMsg<UserPostBean>> continuation);

    /**
     * Reply data is a list of PostBean.
     */
    @POST("/api/pix/community/getRecommendedPosts")
    Object getRecommendedPosts(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<List<PostBean>>> continuation);

    /**
     * Reply data is a PostIdList of ids only.
     */
    @POST("/api/pix/community/violationPostList")
    Object violationPostList(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<PostIdList>> continuation);

    /**
     * The reply is read as a list of CommunityUser, not PostBean.
     */
    @POST("/api/pix/community/getFollowingUsersPosts")
    Object getFollowingUsersPosts(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<List<CommunityUser>>> continuation);

    @POST("/api/pix/community/reportViolationPost")
    Object reportViolationPost(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<Object>> continuation);

    /**
     * Reply data is a list of ResponseMsgAddTagData entries.
     */
    @POST("/api/pix/community/addTag")
    Object addTag(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<List<ResponseMsgAddTagData>>> continuation);

    /**
     * Reply data is a single ResponseMsgTagData.
     */
    @POST("/api/pix/community/getLocalTagLibrary")
    Object getLocalTagLibrary(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<ResponseMsgTagData>> continuation);

    @POST("/api/pix/community/reportUserTagScore")
    Object reportUserTagScore(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<Object>> continuation);

    /**
     * Reply data is a String.
     */
    @POST("/api/pix/community/modifyPostTags")
    Object modifyPostTags(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<String>> continuation);

    /**
     * Reply data is a ResponseMsgPublishPostData.
     */
    @POST("/api/pix/community/publishPost")
    Object publishPost(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<ResponseMsgPublishPostData>> continuation);

    /**
     * Typed as kotlin.Unit, so the reply's data carries nothing the caller reads.
     */
    @POST("/api/pix/community/uploadUserInfo")
    Object uploadUserInfo(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap, Continuation<? super ResponseMsg<Unit>> continuation);

    /**
     * Rx-style like getSysConfigInfo; nothing is sent until subscription, and the reply data is a
     * String.
     */
    @POST("/api/pix/community/cwwuslh2n")
    Observable<ResponseMsg<String>> fetchString(@Body RequestBody requestBody, @HeaderMap Map<String, String> headerMap);

}
