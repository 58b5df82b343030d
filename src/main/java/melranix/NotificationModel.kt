/*
 * Fetches, deletes and updates notifications through a signed HTTP API and turns each response
 * into plain Kotlin results. Every method follows the same path: load the cached profile, get the
 * CommunityApi service from retrofitManager, sign the parameters with RequestSigner, add userId to
 * the signed header map, call the endpoint, and accept the response only when success is true and
 * code is "1". The list fetchers stamp each returned item with a notification type, a composite
 * key and the user table name. The reward fetcher also drops ids already stored locally, sorts
 * items by read state and age, and saves read items to the database. Exceptions never escape; they
 * become empty lists, false or a LoadResult.
 */
package melranix

import app.api.CommunityApi
import app.billing2.DateUtils
import app.billing2.LoadResult
import app.rx2.RetrofitServiceFactory
import app.util3.DebugLog
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.NotificationData
import com.melritor.http.RequestSigner
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.google.gson.Gson as GsonUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.SortedMap
import kotlin.math.max
import kotlin.math.min

/**
 * Holds no state apart from retrofitManager, and every method reloads the cached profile on each
 * call, so calls do not depend on one another.
 */
class NotificationModel {
    /**
     * Must be assigned before any method runs; otherwise reading it throws inside each method's
     * outer try, and the caller gets an empty result, false or DataParseError instead of a crash.
     */
    lateinit var retrofitManager: RetrofitServiceFactory

    /**
     * Sends pageSize and lastNotifyId as pageSize and notifyId, and returns the server's items
     * stamped as System notifications; any failure yields an empty list.
     */
    suspend fun getSystemNotifications(pageSize: Int = 20, lastNotifyId: Long = Long.MAX_VALUE): List<NotificationData> {
        DebugLog.d(TAG, "getSystemNotifications start==================================")
        val resultData: List<NotificationData> = try {
            val profile = BaseLoginPresenter.loadCachedProfile()
            val apiService = retrofitManager.getService(CommunityApi::class.java)
            val params = mapOf(
                "userId" to profile.userServerId,
                "notifyId" to lastNotifyId,
                "pageSize" to pageSize
            )
            //请求签名
            val mutablePairMap = RequestSigner.signRequest(
                profile.salt,
                2,
                profile.userServerId,
                params
            )
            // The inner try separates failures after signing (casts, the network call, stamping),
            // logged as NetworkError, from earlier failures caught by the outer try.
            try {
                // signRequest is used as returning a pair whose first element must be a
                // RequestBody and whose second must be a SortedMap; any other types throw
                // ClassCastException here.
                val signParam = mutablePairMap.first as RequestBody
                val headStr = (mutablePairMap.second as SortedMap<String, String>)
                // The header map is changed in place after signRequest returns, so userId is added
                // on top of whatever headers the signer built.
                headStr["userId"] = profile.userServerId
                val respody = apiService.getSystemNotifications(
                    signParam,
                    headStr
                )
                // Both conditions must hold: a response with success true but code "0" still
                // returns an empty list.
                if (!respody.success || respody.code != "1") {
                    DebugLog.d(
                        TAG,
                        "getSystemNotifications result error success = " + respody.success + ", code = " + respody.code + ", message = " + respody.message
                    )
                    // This return leaves the whole function directly, so resultData is not
                    // assigned on this path.
                    return emptyList()
                }
                DebugLog.d(TAG, "getSystemNotifications success")
                // A null data field gives an empty list; the cast is unchecked, so element types
                // are not verified until items are used in the loop below.
                val data = respody.data as List<NotificationData>? ?: return emptyList()
                DebugLog.d(TAG, "getSystemNotifications success data = $data")
                if (data.isEmpty()) return emptyList()
                // Stamping changes the response objects in place, and those same objects are
                // returned.
                data.forEach {
                    it.notificationType = NotificationMsgData.NotificationType.System.value
                    // Builds type-id-table, e.g. notifyId 42 becomes "<type value>-42-<user table
                    // name>", so the same notifyId gives different keys for different types or
                    // users.
                    it.notifyIdWithType =
                        "${(it.notificationType)}-${it.notifyId}-${DataBaseManager.getInstance().getUserTableName()}"
                    it.dataBaseName = DataBaseManager.getInstance().userTableName
                }
                return data
            } catch (ex: Exception) {
                DebugLog.e(TAG, "getSystemNotifications end NetworkError info: ", ex)
                return emptyList()
            }

        } catch (ex: Exception) {
            // Catches failures in profile loading, service lookup and signing, which all happen
            // before the inner try.
            DebugLog.e(TAG, "getSystemNotifications error info:", ex)
            emptyList()
        }
        return resultData
    }

    /**
     * Same flow as getSystemNotifications against the user endpoint; the only difference is that
     * items are stamped with the User type.
     */
    suspend fun getUserNotifications(pageSize: Int = 20, lastNotifyId: Long = Long.MAX_VALUE): List<NotificationData> {
        DebugLog.d(TAG, "getUserNotifications start")
        val resultData: List<NotificationData> = try {
            val profile = BaseLoginPresenter.loadCachedProfile()
            val apiService = retrofitManager.getService(CommunityApi::class.java)
            val params = mapOf(
                "userId" to profile.userServerId,
                "notifyId" to lastNotifyId,
                "pageSize" to pageSize
            )
            //请求签名
            val mutablePairMap = RequestSigner.signRequest(
                profile.salt,
                2,
                profile.userServerId,
                params
            )
            try {
                val signParam = mutablePairMap.first as RequestBody
                val headStr = (mutablePairMap.second as SortedMap<String, String>)
                headStr["userId"] = profile.userServerId
                val respody = apiService.getUserNotifications(
                    signParam,
                    headStr
                )
                if (!respody.success || respody.code != "1") {
                    DebugLog.d(
                        TAG,
                        "getUserNotifications result error success = " + respody.success + ", code = " + respody.code + ", message = " + respody.message
                    )
                    return emptyList()
                }
                DebugLog.d(TAG, "getUserNotifications success")
                val data = respody.data as List<NotificationData>? ?: return emptyList()
                DebugLog.d(TAG, "getUserNotifications success data = $data")
                if (data.isEmpty()) return emptyList()
                data.forEach {
                    // The User type here is the only value that makes these keys differ from
                    // system keys with the same notifyId.
                    it.notificationType = NotificationMsgData.NotificationType.User.value
                    it.notifyIdWithType =
                        "${(it.notificationType)}-${it.notifyId}-${DataBaseManager.getInstance().getUserTableName()}"
                    it.dataBaseName = DataBaseManager.getInstance().userTableName
                }
                return data
            } catch (ex: Exception) {
                DebugLog.e(TAG, "getUserNotifications end NetworkError info: ", ex)
                return emptyList()
            }

        } catch (ex: Exception) {
            DebugLog.e(TAG, "getUserNotifications error info:", ex)
            emptyList()
        }
        return resultData
    }

    /**
     * Takes no paging arguments and returns (unread, recent read, earlier read) lists built only
     * from items not already stored locally.
     */
    suspend fun getSystemAwardNotifications():Triple<List<NotificationData>,List<NotificationData>,List<NotificationData>> {
        DebugLog.d(TAG, "getSystemAwardNotifications start==================================")
        val resultData: Triple<List<NotificationData>, List<NotificationData>, List<NotificationData>> = try {
            val profile = BaseLoginPresenter.loadCachedProfile()
            val apiService = retrofitManager.getService(CommunityApi::class.java)
            val params = mapOf(
                "userId" to profile.userServerId
            )
            //请求签名
            val mutablePairMap = RequestSigner.signRequest(
                profile.salt,
                2,
                profile.userServerId,
                params
            )
            try {
                val signParam = mutablePairMap.first as RequestBody
                val headStr = (mutablePairMap.second as SortedMap<String, String>)
                headStr["userId"] = profile.userServerId
                val respody = apiService.getSystemAwardNotifications(
                    signParam,
                    headStr
                )
                if (!respody.success || respody.code != "1") {
                    DebugLog.d(
                        TAG,
                        "getSystemAwardNotifications result error success = " + respody.success + ", code = " + respody.code + ", message = " + respody.message
                    )
                    return Triple(emptyList(),emptyList(),emptyList())
                }
                DebugLog.d(TAG, "getSystemAwardNotifications success")
                val data = respody.data as List<NotificationData>? ?: return  Triple(emptyList(),emptyList(),emptyList())
                // data is already non-null here, so this only catches an empty list.
                if (data.isNullOrEmpty()) return  Triple(emptyList(),emptyList(),emptyList())
                DebugLog.d(TAG, "getSystemAwardNotifications success data.size = ${data.size}")
                //去掉本地已经存过的
                val localData = DataBaseManager.getInstance().getNotificationDataAllForSystemReward() ?: emptyList()
                // A set makes each lookup constant time; e.g. server ids 5, 6, 7 with local id 6
                // leave 5 and 7 in diffData.
                val localIds = localData.map {
                    it.notifyId
                }.toSet()
                val diffData = data.filter { it ->
                    !localIds.contains(it.notifyId)
                }
                // Only new items are stamped; items already stored locally are dropped and never
                // stamped.
                diffData.forEach {
                    it.notificationType = NotificationMsgData.NotificationType.SystemReward.value
                    it.notifyIdWithType =
                        "${(it.notificationType)}-${it.notifyId}-${DataBaseManager.getInstance().getUserTableName()}"
                    it.dataBaseName = DataBaseManager.getInstance().userTableName
                }
                DebugLog.d(TAG, "getSystemAwardNotifications success data = $diffData")

                //分拣数据
                val unReadNotifications = mutableListOf<NotificationData>()//未读
                // Read items whose creation time is within 30 days, tagged Recent.
                val readInTime = mutableListOf<NotificationData>()
                // Read items older than 30 days, tagged Earlier.
                val readOutTime = mutableListOf<NotificationData>()
                // A readStatus other than 1 or 2 has no branch, so that item lands in none of the
                // three lists and is not saved.
                diffData.forEach{
                    var readStatus = it.readStatus
                    when(readStatus){
                        1 -> {
                            //未读
                            unReadNotifications.add(it)
                        }
                        2 -> {
                            //已读
                            val createdTime = it.createdTime
                            // createdTime is passed unchanged to DateUtils.isOlderThan30Days,
                            // which alone decides between Earlier and Recent.
                            if (DateUtils.isOlderThan30Days(createdTime)) {
                                it.timeType = NotificationMsgData.TimeType.Earlier
                                readOutTime.add(it)
                            }else{
                                it.timeType = NotificationMsgData.TimeType.Recent
                                readInTime.add(it)
                            }
                        }
                    }

                }
                //插入到数据库
                if (readInTime.isNotEmpty() || readOutTime.isNotEmpty()){
                    // Only read items are written, earlier ones first; unread items are returned
                    // but never saved here, so this method never adds their ids to localIds.
                    DataBaseManager.getInstance().addNotificationDataAll(readOutTime + readInTime)
                }
                // Items in the returned lists are the same objects that were just saved, with
                // timeType set.
                return  Triple(unReadNotifications,readInTime,readOutTime)
            } catch (ex: Exception) {
                DebugLog.e(TAG, "getSystemAwardNotifications end NetworkError info: ", ex)
                return Triple(emptyList(),emptyList(),emptyList())
            }

        } catch (ex: Exception) {
            DebugLog.e(TAG, "getSystemAwardNotifications error info:", ex)
            Triple(emptyList(),emptyList(),emptyList())
        }
        return resultData

    }

    /**
     * Reports notifications as received or not by posting JSON; isReceived picks type 2, otherwise
     * 1, and the result is Success, Error with the server code, NetworkError or DataParseError.
     */
    suspend fun upSystemAwardNotifications(notifyIdList:ArrayList<Long>,isReceived:Boolean):LoadResult {
        DebugLog.d(TAG, "upSystemAwardNotifications start")
        val resultData = try {
            val profile = BaseLoginPresenter.loadCachedProfile()
            val apiService = retrofitManager.getService(CommunityApi::class.java)
            //请求签名
            val param = mutableMapOf<String, Any>()
            // toLong throws NumberFormatException for a non-numeric id, which the outer catch
            // turns into DataParseError.
            param["userId"] = profile.userServerId.toLong()
            val type = if (isReceived) 2 else 1
            param["type"] = type
            val gson = GsonUtil()
            // Signing runs before notifyIdList is put into param, so the signed JSON holds only
            // userId and type, while the body sent below also carries the list.
            val strPair = RequestSigner.signJsonRequest(
                2,
                gson.toJson(param),
                BaseLoginPresenter.loadCachedProfile().salt,
                BaseLoginPresenter.loadCachedProfile().userServerId
            )
            param["notifyIdList"] = notifyIdList
            // The body is built from param after the list is added, as UTF-8 JSON.
            val body=gson.toJson(param).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            try {
                // The userId header is added after signing, like in the other methods.
                strPair.put("userId", profile.userServerId)
                val respody = apiService.upSystemAwardNotifications(body, strPair)
                if (!respody.success || respody.code != "1"){
                    DebugLog.d(TAG,"upSystemAwardNotifications result error success = "+respody.success+", code = "+respody.code+", message = "+respody.message)
                    // The server's code is passed back so the caller can tell failure kinds apart.
                    return LoadResult.Error(respody.code)
                }
                DebugLog.d(TAG, "upSystemAwardNotifications success")
                // Only when isReceived is true is the first element's "result" checked: data
                // [{"result": false}] gives Error, while missing data, an empty list or a missing
                // key still give Success.
                if (isReceived){
                    val dataList = respody.data as? List<Map<String,Any?>>
                    val data = dataList?.firstOrNull()
                    if (data?.get("result") == false) {
                        return LoadResult.Error(respody.code)
                    }
                }
                // This is the inner try's value, which then becomes resultData.
                LoadResult.Success.INSTANCE
            }catch (ex:Exception) {
                DebugLog.e(TAG, "upSystemAwardNotifications end NetworkError info: ",ex)
                // A failure after building the request is reported as NetworkError, while a
                // failure before it falls to the outer catch and gives DataParseError.
                return LoadResult.NetworkError.INSTANCE
            }
        } catch (ex: Exception) {
            DebugLog.e(TAG, "upSystemAwardNotifications error info:", ex)
            LoadResult.DataParseError.INSTANCE
        }
        return resultData
    }

    /**
     * Deletes a range of system notifications whose ends may be given in either order; returns
     * true only on an accepted response.
     */
    suspend fun deleteSystemNotification(firstDeleteId: Long, lastDeleteId: Long):Boolean {
        DebugLog.d(TAG, "deleteSystemNotification start")
        val resultData = try {
            val profile = BaseLoginPresenter.loadCachedProfile()
            val apiService = retrofitManager.getService(CommunityApi::class.java)
            // max and min put the range in order, e.g. first 10 and last 3 send maxNotifyId 10 and
            // minNotifyId 3, and equal ids send a range of one id.
            val params = mapOf(
                "userId" to profile.userServerId,
                "maxNotifyId" to max(firstDeleteId, lastDeleteId),
                "minNotifyId" to min(firstDeleteId, lastDeleteId)
            )
            //请求签名
            val mutablePairMap = RequestSigner.signRequest(
                profile.salt,
                2,
                profile.userServerId,
                params
            )
            try {
                val signParam = mutablePairMap.first as RequestBody
                val headStr = (mutablePairMap.second as SortedMap<String, String>)
                headStr["userId"] = profile.userServerId
                val respody = apiService.deleteSystemNotification(signParam,headStr)
                if (!respody.success|| respody.code!="1"){
                    DebugLog.d(TAG,"deleteSystemNotification result error success = "+respody.success+", code = "+respody.code+", message = "+respody.message)
                    return false
                }
                DebugLog.d(TAG, "deleteSystemNotification success")
                // The response data is ignored; success depends only on the success flag and the
                // code.
                true
            }catch (ex:Exception) {
                DebugLog.e(TAG, "deleteSystemNotification end NetworkError info: ",ex)
                return false
            }
        } catch (ex: Exception) {
            DebugLog.e(TAG, "deleteSystemNotification error info:", ex)
            false
        }
        return resultData

    }

    /**
     * Same flow as deleteSystemNotification against the user endpoint, with the same max/min
     * ordering of the two ids.
     */
    suspend fun deleteUserNotification(firstDeleteId: Long, lastDeleteId: Long):Boolean {
        DebugLog.d(TAG, "deleteUserNotification start")
        val resultData = try {
            val profile = BaseLoginPresenter.loadCachedProfile()
            val apiService = retrofitManager.getService(CommunityApi::class.java)
            // e.g. first 3 and last 10 send maxNotifyId 10 and minNotifyId 3, the same as the
            // reverse order.
            val params = mapOf(
                "userId" to profile.userServerId,
                "maxNotifyId" to max(firstDeleteId, lastDeleteId),
                "minNotifyId" to min(firstDeleteId, lastDeleteId)
            )
            //请求签名
            val mutablePairMap = RequestSigner.signRequest(
                profile.salt,
                2,
                profile.userServerId,
                params
            )
            try {
                val signParam = mutablePairMap.first as RequestBody
                val headStr = (mutablePairMap.second as SortedMap<String, String>)
                headStr["userId"] = profile.userServerId
                val respody = apiService.deleteUserNotification(signParam, headStr)
                if (!respody.success || respody.code != "1") {
                    DebugLog.d(
                        TAG,
                        "deleteUserNotification result error success = " + respody.success + ", code = " + respody.code + ", message = " + respody.message
                    )
                    return false
                }
                DebugLog.d(TAG, "deleteUserNotification success")
                // As in the system delete, only the flag and code decide the result, and any
                // exception gives false.
                true
            }catch (ex:Exception) {
                DebugLog.e(TAG, "deleteUserNotification end NetworkError info: ",ex)
                return false
            }
        } catch (ex: Exception) {
            DebugLog.e(TAG, "deleteUserNotification error info:", ex)
            false
        }
        return resultData

    }
    companion object{
        /**
         * Every log line from this class is written under this tag.
         */
        private const val TAG = "mirror"
    }

}
