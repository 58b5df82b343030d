package com.melritor.http

import android.util.Pair
import app.resources.PremiumUtils
import app.util3.InviteCodeUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melritor.mvp.presenter.BaseLoginPresenter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest
import java.util.TreeMap

/**
 * Signs the app's own API requests. The signed text is a JSON body: the top-level fields of the
 * params sorted by name (map forms), or the JSON the caller passes (header forms; null signs "").
 * The headers carry userId (the signing user, "0" when none), version, timestamp and
 * sign = SHA-256 hex of "timestamp\nversion\ntext\nkey". The key is the user's salt, or the stored
 * pix password when the salt is null or blank. Fields a caller adds to its body after signing are
 * outside the signature.
 */
object RequestSigner {
    private val gson = Gson()
    private val jsonType = "application/json; charset=utf-8".toMediaTypeOrNull()

    /** Map form: the sorted JSON of params as body, with the headers that sign it. */
    @JvmStatic
    fun signRequest(salt: String? = null, version: Int = 2, userServerId: String? = null, params: Any?): Pair<RequestBody, MutableMap<String, String>> {
        val text = sortedJson(params)
        return Pair(text.toRequestBody(jsonType), signHeaders(version, text, salt, userServerId))
    }

    /** Header form: only the headers, signing the given JSON text. */
    @JvmStatic
    fun signJsonRequest(version: Int, json: String?, salt: String?, userServerId: String?): TreeMap<String, String> =
        signHeaders(version, json ?: "", salt, userServerId)

    /** Behaviour, purchase and picture-rate reports are signed for the cached profile. */
    @JvmStatic
    fun signForCachedProfile(params: Any?): Pair<RequestBody, MutableMap<String, String>> {
        val profile = BaseLoginPresenter.loadCachedProfile()
        return signRequest(profile?.salt, 2, profile?.userServerId, params)
    }

    /** Top-level fields sorted by name; anything that is not a JSON object signs as "". */
    private fun sortedJson(params: Any?): String {
        val tree = gson.toJsonTree(params)
        if (!tree.isJsonObject) return ""
        val sorted = JsonObject()
        TreeMap(tree.asJsonObject.asMap()).forEach { (key, value) -> sorted.add(key, value) }
        return gson.toJson(sorted)
    }

    private fun signHeaders(version: Int, text: String, salt: String?, userServerId: String?): TreeMap<String, String> {
        val key = if (salt.isNullOrBlank()) InviteCodeUtils.readPixPassword(PremiumUtils.application) else salt
        val timestamp = System.currentTimeMillis().toString()
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$timestamp\n$version\n$text\n$key".toByteArray(Charsets.UTF_8))
        val headers = TreeMap<String, String>()
        headers["userId"] = userServerId ?: "0"
        headers["version"] = version.toString()
        headers["timestamp"] = timestamp
        headers["sign"] = digest.joinToString("") { "%02x".format(it) }
        return headers
    }
}
