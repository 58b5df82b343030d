/*
 * Trades an Apple sign-in request for tokens and passes the user's identifier to the login
 * presenter. run() must be called from a coroutine. It posts the shared request body to Apple's
 * token endpoint and reads the id_token from the JSON reply. Then it hands the sub claim, auth
 * code and account name to authWithServer.
 */
package com.telbelix.vick.applelogin

import android.util.Base64
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.activity.BaseLoginActivity
import app.oversea.LoginCallbackHolder
import java.io.OutputStreamWriter
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.json.JSONTokener

internal class AccessTokenRequest(
    private val callbackRef: LoginCallbackHolder,
    private val requestBody: Ref.ObjectRef<String>,
    private val authCode: String,
    private val accountName: String
) {
    suspend fun run() {
        // 创建POST请求
        val connection = withContext(Dispatchers.IO) {
            // Only opening the connection runs on IO; the request properties below are set on the
            // caller's dispatcher, before any data is sent.
            URL("https://appleid.apple.com/auth/token").openConnection() as HttpsURLConnection
        }
        connection.requestMethod = "POST"
        connection.setRequestProperty(
            "Content-Type",
            "application/x-www-form-urlencoded"
        )
        connection.doInput = true
        connection.doOutput = true

        // 写入请求体
        val response = try {
            // Writing the body and reading the whole reply both run on IO; an error status makes
            // inputStream throw, so no JSON is parsed.
            withContext(Dispatchers.IO) {
                // The Ref's current element is sent, and use closes the writer and the stream
                // under it.
                OutputStreamWriter(connection.outputStream).use { outputStream ->
                    outputStream.write(requestBody.element)
                    outputStream.flush()
                }

                // 解析响应
                connection.inputStream.bufferedReader().use { it.readText() }
            }
        } finally {
            // Disconnect runs whether the exchange succeeds or throws, and any exception still
            // leaves run().
            connection.disconnect()
        }
        // The cast throws unless the reply is a JSON object; each getter below throws if its key
        // is missing.
        val json = JSONTokener(response).nextValue() as JSONObject
        json.getString("access_token")
        json.getInt("expires_in")
        json.getString("refresh_token")
        val idToken = json.getString("id_token")

        // 从idToken中获取用户信息（JWT 载荷为 base64url 编码）
        val userInfo = Base64.decode(idToken.split(".")[1], Base64.URL_SAFE)
        // split(".")[1] throws if the token has no dot; the decoded bytes use the default charset.
        val userInfoJson = JSONObject(String(userInfo))
        // sub是用户唯一标识码，可以根据这个标识码确定用户是不是同一个
        val sub = userInfoJson.getString("sub")

        // Nothing is forwarded if no callback is held or the activity has no presenter; either
        // cast throws on another type.
        val callback = callbackRef.callback
        if (callback != null) {
            val presenter = (callback as BaseLoginActivity.AppleLoginCallback).activity.presenter
            if (presenter != null) {
                (presenter as BaseLoginPresenter).authWithServer(
                    sub,
                    authCode,
                    2,
                    accountName
                )
            }
        }
    }
}
