/*
 * Keeps the current user's blocked-user list in Compose snapshot state and in a local database, in
 * step with a community server. blackOrUnblackUser sends one signed block or unblock request and,
 * on success, updates the map, the list and the database in place. getBlackUserList pages through
 * the server's full list under a mutex, then replaces both in-memory collections and, in most
 * cases, the stored rows. Both methods need a cached login profile, and retrofitManager must be
 * set before either is called.
 */
package melranix

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.api.CommunityApi
import app.rx2.RetrofitServiceFactory
import app.util3.DebugLog
import com.melritor.bean.community_data.BlackUserList
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.BlackUserBean
import com.melritor.http.RequestSigner
import com.melritor.mvp.presenter.BaseLoginPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BlackUserModel {

    /**
     * Must be assigned before either suspend method runs; otherwise the access throws, and the
     * method's catch only logs it.
     */
    lateinit var retrofitManager: RetrofitServiceFactory
    /**
     * Keyed by blackUserId for lookups; it holds the same beans as blackUserList, so the two are
     * always changed together.
     */
    val blackUserMap = mutableStateMapOf<String, BlackUserBean>()
    /**
     * Newest block first: blocking inserts at index 0, while a full refresh keeps the server's
     * page order.
     */
    val blackUserList = mutableStateListOf<BlackUserBean>()

    /**
     * Returns true only when the server answers success with code "1"; a missing profile, any
     * other answer or any exception yields false.
     */
    suspend fun blackOrUnblackUser(blackUserId: String, blackUserName: String?, blackUserAvatar: String?, isBlack: Boolean): Boolean {
        try {
            val userProfile = BaseLoginPresenter.loadCachedProfile() ?: let {
                DebugLog.d("zjx", "blackOrUnblackUser local error: isBlack = $isBlack, userProfile is null ")
                return false
            }
            val profileApi = retrofitManager.getService(CommunityApi::class.java)
            val params = mapOf("userId" to userProfile.userServerId, "blackUserId" to blackUserId)
            // Signing returns the form fields and a mutable header map; userId is added to the
            // headers after signing.
            val signedRequest = RequestSigner.signRequest(userProfile.salt, 2, userProfile.userServerId, params)
            val fields = signedRequest.first
            val headers = signedRequest.second
            headers["userId"] = userProfile.userServerId

            val result = if (isBlack) {
                profileApi.blackUser(fields, headers)
            } else {
                profileApi.unblackUser(fields, headers)
            }

            if (result.success && result.code == "1") {
                DebugLog.d("zjx", "blackOrUnblackUser isBlack = $isBlack thread ${Thread.currentThread()}")
                if (isBlack) {
                    // The bean records the current user, the blocked id, the local time of the
                    // block, the server's result.time, and the optional name and avatar.
                    val blackUserBean = BlackUserBean(
                        0L,
                        userProfile.userServerId,
                        blackUserId,
                        System.currentTimeMillis(),
                        result.time,
                        blackUserName,
                        blackUserAvatar,
                    )
                    // Blocking an id that is already in the map replaces its map entry but still
                    // adds another entry to the list.
                    blackUserMap[blackUserId] = blackUserBean
                    blackUserList.add(0, blackUserBean)
                    DataBaseManager.getInstance().insertBlackUserList(listOf(blackUserBean))
                } else {
                    // Unblocking an id that is not in the map changes nothing locally yet still
                    // returns true; removal from the list depends on BlackUserBean equality.
                    blackUserMap.remove(blackUserId)?.also {
                        blackUserList.remove(it)
                        DataBaseManager.getInstance().removeBlackUser(it)
                    }
                }
                return true
            } else {
                // Code "5500" runs loginExpiredAction(2) on the main dispatcher, and the request
                // is then reported as failed.
                if (result.code == "5500") {
                    withContext(Dispatchers.Main){
                        loginExpiredAction(2)
                    }
                }
                DebugLog.d("zjx", "blackOrUnblackUser server error: isBlack = $isBlack, result = $result")
            }
        } catch (error: Exception) {
            DebugLog.e("zjx", "blackOrUnblackUser local error: isBlack = $isBlack, error = ", error)
        }
        return false
    }

    /**
     * Serializes whole refreshes so that two calls cannot interleave their clear-and-refill steps;
     * blackOrUnblackUser does not take this lock.
     */
    val mutex = Mutex()
    suspend fun getBlackUserList() {
        mutex.withLock {
            try {
                val userProfile = BaseLoginPresenter.loadCachedProfile()
                val blackUserLit = mutableListOf<BlackUserBean>()
                // Counts every failed page request over the whole refresh and is never reset on
                // success, so the third failure in total ends paging.
                var errorReqCount = 0
                if (userProfile != null) {
                    val profileApi = retrofitManager.getService(CommunityApi::class.java)
                    var pageNum = 1
                    var pageSize = 500
                    // A failed page leaves pageNum unchanged, so the same page is retried. Example
                    // with totalCount 1200 and pageSize 500: pages 1, 2 and 3 bring the total to
                    // 500, 1000 and 1200, and the loop stops after page 3.
                    while (true) {
                        if (errorReqCount >= 3){
                            break
                        }
                        var isAllAdd = false
                        try {
                            val params = mapOf("userId" to userProfile.userServerId, "pageNum" to pageNum, "pageSize" to pageSize)
                            val signedRequest = RequestSigner.signRequest(userProfile.salt, 2, userProfile.userServerId, params)
                            val fields = signedRequest.first
                            val hearders = signedRequest.second
                            hearders["userId"] = userProfile.userServerId
                            val result = profileApi.getBlackUserList(fields, hearders)
                            val resultData = result.data
                            if (result.success && result.code == "1" && resultData != null) {
                                // A data object of another type throws here, and the inner catch
                                // counts it as one failed request.
                                val resultBlackUserList = resultData as BlackUserList
                                DebugLog.d("zjx", "getBlackUserList success, pageNum = $pageNum, pageSize = $pageSize, list.size = ${blackUserLit.size}, result list size = ${resultBlackUserList.list?.size ?: "empty"}")
                                resultBlackUserList.list?.also {
                                    blackUserLit.addAll(it)
                                }

                                // An empty page ends paging even when fewer than totalCount items
                                // have arrived, so a short server list cannot loop forever.
                                if (blackUserLit.size < resultBlackUserList.totalCount && resultBlackUserList.list?.isNotEmpty() == true) {
                                    pageNum++
                                } else {
                                    isAllAdd = true
                                }
                            } else {
                                errorReqCount++
                                DebugLog.d("zjx", "getBlackUserList server error, pageNum = $pageNum, pageSize = $pageSize, list.size = ${blackUserLit.size}, result = $result")
                            }
                        } catch (error: Exception) {
                            errorReqCount++
                            DebugLog.e("zjx", "getBlackUserList local error, pageNum = $pageNum, pageSize = $pageSize, list.size = ${blackUserLit.size}, error msg = ", error)
                        } finally {
                            // The break in finally is reached only after a successful last page;
                            // failed requests leave isAllAdd false, and the loop runs again.
                            if (isAllAdd){
                                break
                            }
                        }
                    }
                    val finalBlackUserList = DataBaseManager.getInstance().getBlackUserList()
                    // After three failures, the stored list is kept when it has more entries than
                    // were fetched; in every other case the database is cleared and refilled with
                    // what was fetched, even a partial list.
                    if (errorReqCount >= 3 && finalBlackUserList.size > blackUserLit.size){
                        DebugLog.d("zjx", "getBlackUserList: 网络错误超过三次，且本地黑名单大于服务器黑名单，使用本地黑名单")
                        blackUserLit.clear()
                        blackUserLit.addAll(finalBlackUserList)
                    } else {
                        DataBaseManager.getInstance().clearBlackUserList()
                        DataBaseManager.getInstance().insertBlackUserList(blackUserLit)
                    }
                }
                // This also runs when there is no profile, which leaves both collections empty and
                // the database untouched; an exception before this point leaves them as they were.
                blackUserList.clear()
                blackUserList.addAll(blackUserLit)
                blackUserMap.clear()
                blackUserMap.putAll(blackUserLit.associateBy { it.blackUserId })
            } catch (error: Exception) {
                DebugLog.e("zjx", "getBlackUserList local error, error msg = ", error)
            }
        }
    }

}
