/*
 * Declares the RxJava Retrofit endpoints for login, uploads, invitations, feedback, rankings, file
 * downloads and split backup uploads. Most POST calls take a ready JSON or multipart body plus a
 * caller-built header map and return the ResponseMsg wrapper with a typed payload; a few return
 * the raw ResponseBody instead. Paths starting with "/" replace any path on the base URL, while
 * the relative files/data/{path} routes resolve under it.
 */
package app.data;

import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.HttpInvitedBean;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.rank_data.RankData;
import com.melritor.bean.request.LoginCount;
import com.melritor.bean.upload_data.UploadResponseFileMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserType;
import com.melritor.bean.upload_piece.UploadZoneInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * The header map is sent as given, so a map from buildSignedRequest carries the
     * url_dynamic_head_key marker on to UrlRewriteInterceptor.
     */
    @POST("/api/pix/login")
    Observable<ResponseMsg<UploadResponseMsg>> login(@Body RequestBody requestBody,
                                                     @HeaderMap Map<String, String> header);

    /**
     * A single file part; its form name and content type come from how the caller builds the
     * MultipartBody.Part.
     */
    @POST("/api/pix/upload")
    @Multipart
    Observable<ResponseMsg<UploadResponseFileMsg>> uploadFile(@Part MultipartBody.Part file, @HeaderMap Map<String, String> header);

    /**
     * Returns UserType as its payload, where most other report calls here use Object.
     */
    @POST("/api/pix/upBehavior")
    Observable<ResponseMsg<UserType>> reportBehavior(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    @POST("/api/pix/upPurchase")
    Observable<ResponseMsg<Object>> uploadPurchase(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    @POST("/api/pix/getInviter")
    Observable<ResponseMsg<HttpInvitedBean>> getInviter(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    @POST("/api/pix/invite")
    Observable<ResponseMsg<Object>> invite(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    @POST("/api/pix/logout")
    Observable<ResponseMsg<Object>> logout(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    @POST("/api/pix/getInvitationTask")
    Observable<ResponseMsg<List<UserInvitedTaskInfo>>> getInvitationTasks(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    @POST("/api/pix/addInvitationTask")
    Observable<ResponseMsg<Object>> addInvitationTask(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    /**
     * 添加素材得到的分数
     */
    @POST("/api/pix/addmaterialscore")
    Observable<ResponseMsg<Object>> addMaterialScore(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    /**
     * 发送反馈 富文本
     */
    @POST("/api/pix/feedback")
    Observable<ResponseBody> sendFeedback(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    /**
     * 上传反馈图片
     */
    @Multipart
    @POST("/api/upload")
    Observable<ResponseMsg<FeedBackPicture>> uploadFeedbackPicture(@Part MultipartBody.Part file, @Part("type") RequestBody type,
                                                                   @HeaderMap Map<String, String> header);

    /**
     * 发送产品反馈日志
     */
    @POST("/api/pix/productlogfb")
    Observable<ResponseBody> sendProductLog(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    @POST("/api/pix/getUserOpsInfo")
    Observable<ResponseMsg<LoginCount>> getUserOpsInfo(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFileFromUrl(@Url String fileUrl);

    /**
     * A catalogue data file or picture, by its path under the download folder.
     */
    @Streaming
    @GET("files/data/{path}")
    Observable<ResponseBody> download(@Path(value = "path", encoded = true) String path);

    /**
     * download, downloadData and downloadFile map to the same GET route and differ only in name;
     * encoded = true keeps slashes in path, so "a/b.png" reaches a nested file.
     */
    @Streaming
    @GET("files/data/{path}")
    Observable<ResponseBody> downloadData(@Path(value = "path", encoded = true) String path);

    @Streaming
    @GET("files/data/{path}")
    Observable<ResponseBody> downloadFile(@Path(value = "path", encoded = true) String path);

    @Streaming
    @POST("/api/pix/backup/downloadFile")
    Observable<Response<ResponseBody>> downloadBackupFile(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    /**
     * createMultipartUpload, uploadBackupPart and completeMultipartUpload share the backup prefix;
     * this one returns an UploadZoneInfoBean, and the completing call returns the same
     * UploadResponseFileMsg type as uploadFile.
     */
    @POST("/api/pix/backup/createMultipartUpload")
    Observable<ResponseMsg<UploadZoneInfoBean>> createMultipartUpload(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    @POST("/api/pix/backup/completeMultipartUpload")
    Observable<ResponseMsg<UploadResponseFileMsg>> completeMultipartUpload(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    /**
     * Each piece travels as the file part plus four text parts, userId, uploadId, partNumber and
     * objectName, each a RequestBody the caller creates, so partNumber is sent as text.
     */
    @Multipart
    @POST("/api/pix/backup/uploadPart")
    Observable<ResponseMsg<Object>> uploadBackupPart(
            @Part MultipartBody.Part file,
            @Part("userId") RequestBody userId,
            @Part("uploadId") RequestBody uploadId,
            @Part("partNumber") RequestBody partNumber,
            @Part("objectName") RequestBody objectName,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Sits under the community prefix, unlike the other /api/pix routes.
     */
    @POST("/api/pix/community/reportDrawCount")
    Observable<ResponseMsg<Object>> reportDrawCount(@Body RequestBody requestBody, @HeaderMap Map<String, String> header);

    /**
     * b端激活码兑换
     */
    @POST("/api/pix/redemptionCode")
    Observable<ResponseMsg<Object>> redeemCode(@Body RequestBody body, @HeaderMap Map<String, String> header);

    /**
     * A finished picture's rating, signed with the cached profile.
     */
    @POST("/api/pix/uploadPicRate")
    Observable<ResponseMsg<Object>> uploadPicRate(@Body RequestBody body, @HeaderMap Map<String, String> header);

    /**
     * Returns the same HttpInvitedBean payload as getInviter.
     */
    @POST("/api/pix/matchInviter")
    Observable<ResponseMsg<HttpInvitedBean>> matchInviter(@Body RequestBody body, @HeaderMap Map<String, String> header);

    /**
     * 登录后端上传用户的拼豆等分信息
     */
    @POST("/api/pix/upUserRankInfo")
    Observable<ResponseMsg<Object>> uploadUserRankInfo(@Body RequestBody body, @HeaderMap Map<String, String> header);

    /**
     * 登录后请求用户所有等级的排名，以及自己的等级排名
     */
    @POST("/api/pix/getUserRankList")
    Observable<ResponseMsg<RankData>> getUserRankList(@Body RequestBody body, @HeaderMap Map<String, String> header);
}
