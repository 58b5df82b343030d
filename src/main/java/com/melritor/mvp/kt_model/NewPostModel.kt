/*
 * Sends the new-post screen's community requests and turns each reply into a result code for the
 * presenter: changing a post's tags, publishing a post, fetching the tag library and adding tags.
 * Each suspend method loads the cached login profile and gets the CommunityApi service from
 * retrofitManager. It then signs a JSON body with the profile's salt and server id, puts userId
 * into the signature map, and sends the request. Any exception is caught and returned as a
 * network-error code instead of being thrown. The tag-library fetch also saves the tags to the
 * database and stores the server's tag version for the next fetch.
 */
package com.melritor.mvp.kt_model

import app.api.CommunityApi
import com.google.gson.Gson
import com.melritor.base.BaseModel
import com.melritor.bean.new_post_data.ResponseMsgPublishPostData
import com.melritor.bean.new_post_data.ResponseMsgTagData
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.TagBean
import com.melritor.http.RequestSigner
import com.melritor.mvp.kt_presenter.NewPostPresenter.PostRequestCode
import com.melritor.mvp.kt_presenter.NewPostPresenter.RequestCode
import com.melritor.mvp.presenter.BaseLoginPresenter
import app.resources.PremiumUtils
import app.di2.TagUsageComparator
import app.util3.DebugLog
import app.rx2.RetrofitServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import common.getLong
import common.putLong

class NewPostModel : BaseModel() {
    /**
     * Must be assigned before any method is called; an unset value throws inside the try block, so
     * the call just returns a network-error code.
     */
    lateinit var retrofitManager: RetrofitServiceFactory

    /**
     * Returns PostSuccess only when the reply has success true and code "1"; any other reply, or
     * any exception, gives PostNetworkError.
     */
    suspend fun modifyPostTags(postId: Long, tagNames: MutableList<String>): PostRequestCode {
        DebugLog.logWithTag("mirror", "modifyPostTags start")
        try {
            val userProfile = BaseLoginPresenter.loadCachedProfile()
            val service = retrofitManager.getService(CommunityApi::class.java)
            val bodyParams: MutableMap<String, Any> = mutableMapOf()
            bodyParams["userId"] = userProfile.userServerId.toLong()
            bodyParams["postId"] = postId
            val gson = Gson()
            // the signature covers the body without tagName
            val signMap = RequestSigner.signJsonRequest(2, gson.toJson(bodyParams), userProfile.salt, userProfile.userServerId)
            bodyParams["tagName"] = tagNames
            val requestBody = gson.toJson(bodyParams).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // The sign map gets userId as the string server id, while the body carries it as a
            // Long.
            signMap["userId"] = userProfile.userServerId
            val result = service.modifyPostTags(requestBody, signMap)
            if (!result.success || result.code != "1") {
                DebugLog.logWithTag("mirror", "modifyPostTags fail result = $result")
                return PostRequestCode.PostNetworkError
            }
            DebugLog.logWithTag("mirror", "modifyPostTags success result = $result")
            return PostRequestCode.PostSuccess
        } catch (e: Exception) {
            DebugLog.logException("mirror", "modifyPostTags end NetworkError", e)
            return PostRequestCode.PostNetworkError
        }
    }

    suspend fun publishPost(tagNames: List<String>, postUrl: String, imageType: Int, imageSize: Int): Pair<PostRequestCode, ResponseMsgPublishPostData?> {
        DebugLog.logWithTag("mirror", "publishPost start")
        try {
            val userProfile = BaseLoginPresenter.loadCachedProfile()
            val service = retrofitManager.getService(CommunityApi::class.java)
            val bodyParams: MutableMap<String, Any> = mutableMapOf()
            bodyParams["userId"] = userProfile.userServerId.toLong()
            bodyParams["postUrl"] = postUrl
            bodyParams["imageType"] = imageType
            // When imageSize is zero or negative the key is left out of both the signed JSON and
            // the sent body.
            if(imageSize > 0) bodyParams["imageSize"] = imageSize
            val gson = Gson()
            // the signature covers the body without tagName
            val signMap = RequestSigner.signJsonRequest(2, gson.toJson(bodyParams), userProfile.salt, userProfile.userServerId)
            bodyParams["tagName"] = tagNames
            val requestBody = gson.toJson(bodyParams).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            signMap["userId"] = userProfile.userServerId
            val result = service.publishPost(requestBody, signMap)
            if (!result.success || result.code != "1") {
                DebugLog.logWithTag("mirror", "publishPost fail result = $result")
                // Only two server codes get their own result: a reply with code "5303" gives
                // PostExceededNumber and "5150" gives PostIllegal, both with null data. Any other
                // code, including "1" with success false, falls back to PostNetworkError.
                return Pair(when(result.code) {
                    "5150" -> PostRequestCode.PostIllegal
                    "5303" -> PostRequestCode.PostExceededNumber
                    else -> PostRequestCode.PostNetworkError
                }, null)
            }
            DebugLog.logWithTag("mirror", "publishPost success result = $result")
            return Pair(PostRequestCode.PostSuccess, result.data)
        } catch (e: Exception) {
            DebugLog.logException("mirror", "publishPost end NetworkError", e)
            return Pair(PostRequestCode.PostNetworkError, null)
        }
    }

    suspend fun getLocalTagLibrary(): Pair<RequestCode, List<TagBean>> {
        DebugLog.logWithTag("mirror", "getLocalTagLibrary start")
        try {
            val userProfile = BaseLoginPresenter.loadCachedProfile()
            val service = retrofitManager.getService(CommunityApi::class.java)
            val api = PremiumUtils.getContext()
            // The last stored tag version is sent with the request. It is replaced only after a
            // non-empty tag list has been saved, so empty or failed fetches keep the old value.
            val version = api.getLong("tag_version")
            val bodyParams = mapOf(
                "userId" to userProfile.userServerId.toLong(),
                "version" to version
            )
            // signRequest builds the request body and the sign map together, so the whole body,
            // version included, is signed; the other methods sign separately with signJsonRequest.
            val signMapAndJsonBody = RequestSigner.signRequest(userProfile.salt, 2, userProfile.userServerId, bodyParams)
            val requestBody = signMapAndJsonBody.first
            val signMap = signMapAndJsonBody.second
            signMap["userId"] = userProfile.userServerId
            val result = service.getLocalTagLibrary(requestBody, signMap)
            DebugLog.logWithTag("mirror", "localTagLibrary success")
            if (!result.success) {
                DebugLog.logWithTag("mirror", "getLocalTagLibrary end NetworkError code = ${result.code}, msg = ${result.message}")
                return Pair(RequestCode.NetworkError, emptyList<TagBean>())
            }
            // Null data, null tags and an empty tag list all return Success with an empty list,
            // and none of them touches the database or the stored version.
            val tagLibraryData = (result.data as ResponseMsgTagData?) ?: return Pair(RequestCode.Success, emptyList<TagBean>())
            val tags = tagLibraryData.tags ?: return Pair(RequestCode.Success, emptyList<TagBean>())
            if(tags.isEmpty()) return Pair(RequestCode.Success, emptyList<TagBean>())
            val serverVersion = tagLibraryData.version
            tags.forEach {
                // Every fetched tag becomes type 0, so a tag named "cat" gets tagTypeWithName
                // "0-cat".
                it.tagType = 0
                it.tagTypeWithName = "${it.tagType}-${it.tagName}"
            }
            // The list is sorted before saving, so the database write and the returned list share
            // the order given by TagUsageComparator.
            val sortTags = tags.sortedWith(TagUsageComparator<TagBean>())
            DataBaseManager.getInstance().addTagBeanNetworkAll(sortTags)
            // This runs after the database write; if that write throws, the old version stays
            // stored and the next fetch sends it again.
            PremiumUtils.getContext().putLong("tag_version", serverVersion.toLong())
            return Pair(RequestCode.Success, sortTags)
        } catch (e: Exception) {
            DebugLog.logException("mirror", "getLocalTagLibrary end NetworkError", e)
            return Pair(RequestCode.NetworkError, emptyList<TagBean>())
        }
    }

    suspend fun addTag(newTags: ArrayList<String>): Pair<RequestCode, Any?> {
        DebugLog.logWithTag("mirror", "addTag start")
        try {
            val userProfile = BaseLoginPresenter.loadCachedProfile()
            val service = retrofitManager.getService(CommunityApi::class.java)
            // Unlike the other methods, userId is signed and sent as the string server id rather
            // than converted to Long.
            val bodyParams = mapOf("userId" to userProfile.userServerId)
            val gson = Gson()
            // the signature covers the body without tagName
            val signMap = RequestSigner.signJsonRequest(2, gson.toJson(bodyParams), userProfile.salt, userProfile.userServerId)
            val mutParams = mutableMapOf<String, Any?>()
            mutParams["userId"] = userProfile.userServerId
            mutParams["tagName"] = newTags
            val requestBody = gson.toJson(mutParams).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            signMap["userId"] = userProfile.userServerId
            val result = service.addTag(requestBody, signMap)
            DebugLog.logWithTag("mirror", "addTag success")
            // Only the success flag is checked here; the reply code is not looked at.
            if (!result.success) {
                return Pair(RequestCode.NetworkError, emptyList<Any>())
            }
            val data = result.data
            // A null or empty data value becomes an empty list. Error paths also return an empty
            // list, so callers must check the code to tell an error from an empty result.
            return if(data.isNullOrEmpty()) Pair(RequestCode.Success, emptyList<Any>()) else Pair(RequestCode.Success, result.data)
        } catch (e: Exception) {
            DebugLog.logException("mirror", "addTag end NetworkError", e)
            return Pair(RequestCode.NetworkError, emptyList<Any>())
        }
    }
}
