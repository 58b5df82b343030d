/*
 * Checks a purchase against a server over HTTP. verifyPurchase drives the fixed call order:
 * requestUrl, heads, requestBodyParamsData, verifyHeads and then verifyResponseData; a subclass
 * supplies each step. The response body is read only once verifyHeads accepts the response
 * headers.
 */
package com.billing.pay.listener

import strings.StringDecoder
import android.text.TextUtils
import com.billing.pay.db.VipStatus
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

abstract class INetValidProcess : IValidProcessor {

    abstract fun requestUrl(): String

    /**
     * 请求携带的头部
     */
    abstract fun heads(): Map<String, String>?

    /**
     * 请求的参数
     */
    abstract fun requestBodyParamsData(vipStatus: VipStatus):String


    /**
     * 返回的头部
     */
    abstract fun verifyHeads(hashMap: Map<String, String>): Boolean

    /**
     * 返回的数据
     */
    abstract fun verifyResponseData(byteArray: ByteArray?, vipStatus : VipStatus): Boolean

    /**
     * Returns true only if both verifyHeads and verifyResponseData accept the response. An empty
     * URL throws before any connection opens, so that exception reaches the caller. Any exception
     * after that point, such as a bad URL, a timeout or an error status that makes inputStream
     * throw, is printed and gives false.
     */
    override fun verifyPurchase(vipStatus : VipStatus): Boolean {
        val requestUrl = requestUrl()
        if (TextUtils.isEmpty(requestUrl)){
            throw NullPointerException(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
        }
        var success = false
        var conn: HttpURLConnection? = null
        try {
            val url = URL(requestUrl)
            conn = url.openConnection() as HttpURLConnection
            // The request method and a default request property come from StringDecoder; headers
            // from heads() are set afterwards, so a key repeated there replaces the default.
            conn.requestMethod = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
            conn.setRequestProperty(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()), StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
            // Each limit is 5000 ms, so a slow server can hold the calling thread for about ten
            // seconds before the call gives false.
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            // The body must be writable before getOutputStream is called.
            conn.doOutput = true
            val heads = heads()
            if (heads != null) {
                val keys = heads.keys
                for (key in keys) {
                    conn.setRequestProperty(key, heads[key])
                }
            }

            // 上传参数
            val outputStream = conn.getOutputStream()
            val params = requestBodyParamsData(vipStatus)
            val ostdata = params.toByteArray(StandardCharsets.UTF_8)
            outputStream.write(ostdata)
            outputStream.flush()
            outputStream.close()
            //请求头部和数据返回
            val inputStream = conn.inputStream
            // Header names and values are copied by index so that verifyHeads gets a plain map;
            // with a repeated name, the later value wins.
            val headsResp: HashMap<String, String> = HashMap()
            val headerCount = conn.headerFields.size
            for (i in 0 until headerCount) {
                val headerKey = conn.getHeaderFieldKey(i)
                val headerFieldValue = conn.getHeaderField(i)
                headsResp[headerKey] = headerFieldValue
            }
            // If the headers are rejected, the body is never read and success stays false.
            if (verifyHeads(headsResp)){
                success = verifyResponseData(getBytesByInputStream(inputStream!!), vipStatus)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (conn != null) {
                conn.disconnect()
            }
        }
        return success
    }

    /**
     * Reads the stream to its end in 8 KB chunks and returns every byte read. If reading fails,
     * the error is printed and null is returned. Both streams are closed in every case.
     */
    fun getBytesByInputStream(`is`: InputStream?): ByteArray? {
        val bos = ByteArrayOutputStream()
        val bis = BufferedInputStream(`is`)
        val bos2 = BufferedOutputStream(bos)
        val buffer = ByteArray(1024 * 8)
        var bytesRead: Int
        var bytes: ByteArray? = null
        try {
            while (bis.read(buffer).also { bytesRead = it } > 0) {
                bos2.write(buffer, 0, bytesRead)
            }
            bos2.flush()
            bytes = bos.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                bos2.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bytes
    }

}
