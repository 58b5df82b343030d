/*
 * Packs the debug and error log files into a password-protected AES-256 zip in the cache
 * directory. Each existing input is first written as Base64 text into cacheDir/miaoLog by
 * createTempFileWithBase64. Those copies are added to a zip named after the current millisecond
 * time, and are deleted once the zip is built. The password is encodeStringToBase64 of that same
 * time string. Leftover miaoLog entries from earlier calls are swept at the start, so two calls
 * must not overlap.
 */
package com.melritor.utils.kotlin_utils

import android.content.Context
import android.util.Base64
import android.util.Base64OutputStream
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.util.Zip4jConstants

object ShareLogUtil {

    fun createLogZipFile(
        context: Context,
        debugFile: File?,
        errorFile: File?
    ): File? {
        // Clears the miaoLog temp folder and any other cache entry whose name contains that text.
        // Earlier timestamp-named zips are not matched, so they stay.
        context.cacheDir.listFiles()?.forEach {
            if (it.name.contains("miaoLog")) {
                if (it.isFile) {
                    it.delete()
                } else {
                    it.deleteRecursively()
                }
            }
        }

        val currentTime = System.currentTimeMillis().toString()
        val key = encodeStringToBase64(currentTime)
        val files = mutableListOf<File>()
        debugFile?.let {
            if (it.exists()) {
                createTempFileWithBase64(context, it)?.let {
                    files.add(it)
                }
            }
        }
        errorFile?.let {
            if (it.exists()) {
                createTempFileWithBase64(context, it)?.let {
                    files.add(it)
                }
            }
        }
        // Null when neither file exists or both encodings failed.
        if (files.isEmpty()) {
            return null
        }
        val zipFile = File(context.cacheDir, "${currentTime}.zip")
        try {
            val zipParameters = ZipParameters().apply {
                compressionMethod = Zip4jConstants.COMP_DEFLATE
                compressionLevel = Zip4jConstants.DEFLATE_LEVEL_NORMAL
                isEncryptFiles = true
                encryptionMethod = Zip4jConstants.ENC_METHOD_AES
                aesKeyStrength = Zip4jConstants.AES_STRENGTH_256
                setPassword(key.toCharArray())
            }
            val zipFile4j = ZipFile(zipFile)
            files.forEach {
                zipFile4j.addFile(it, zipParameters)
            }
            //压缩包创建成功后删除临时文件
            files.forEach {
                // Temp copies are removed only on success; after a failure they wait for the next
                // call's sweep.
                it.delete()
            }
            return zipFile
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Streams the file in 100KB chunks through Base64OutputStream; the DEFAULT flag inserts line
     * breaks into the output. Closing the outer use block flushes the final padding before
     * tempFile is returned. Any exception gives null and may leave a partial file behind.
     */
    fun createTempFileWithBase64(context: Context, file: File): File? {
        return try {
            // 创建临时文件
            val tempDir = File(context.cacheDir, "miaoLog")
            if (!tempDir.exists()) {
                tempDir.mkdirs()
            }

            // Keeps the source file name, so two inputs with the same name write to the same temp
            // file.
            val tempFile = File(tempDir, file.name)
            BufferedInputStream(FileInputStream(file)).use { bis ->
                Base64OutputStream(BufferedOutputStream(FileOutputStream(tempFile)), Base64.DEFAULT).use { bos ->
                    // 每次读取 100KB 数据
                    val buffer = ByteArray(100 * 1024)  // 100KB buffer
                    var bytesRead: Int
                    while ((bis.read(buffer).also { bytesRead = it }) != -1) {
                        // 对读取到的字节数据进行 Base64 编码
                        bos.write(buffer, 0, bytesRead)  // 写入临时文件
                    }
                }
            }
            tempFile
        } catch (e: Exception) {
            null
        }
    }

    /**
     * NO_WRAP keeps a trailing newline out of the password; for example "123" becomes "MTIz".
     */
    fun encodeStringToBase64(input: String): String {
        val byteArray = input.toByteArray(Charsets.UTF_8)
        val base64Bytes = Base64.encode(byteArray, Base64.NO_WRAP)
        return String(base64Bytes, Charsets.UTF_8)  // 将结果转为字符串
    }
}
