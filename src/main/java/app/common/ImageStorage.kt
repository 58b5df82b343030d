/*
 * Saves bitmaps as JPEG files, builds timestamped photo paths under a NoColor folder, and reads
 * two kinds of process state from ActivityManager. createPhotoFile makes a name and passes it to
 * translateFilePath, which picks the folder by API level. saveBitmap then writes straight to that
 * path at API Q and below; above Q it inserts a MediaStore image row using only the file's name.
 * The bitmap is recycled during saving, so callers must not use it after saveBitmap returns.
 */
package app.common

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.util3.DebugLog
import com.telbelix.vick.base.BaseApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

fun saveBitmap(bmp: Bitmap, file: File) {
    DebugLog.logWithTag("zjx", "file = $file")
    // At Q and below the full path is used; above Q only file.name is used, and the image lands in
    // DCIM/NoColor. That is the same folder translateFilePath chooses on those versions.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            if (!bmp.isRecycled) {
                bmp.recycle()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            if (!bmp.isRecycled) {
                bmp.recycle()
            }
        }
        // This runs whether or not opening succeeded. fos stays null when FileOutputStream threw,
        // so flush and close are both skipped in that case.
        try {
            if (fos != null) fos.flush()
            if (fos != null) fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/NoColor${File.separator}")

        val contentResolver = BaseApplication.lastActivity.contentResolver
        // insert returns null when no row is created. Nothing is then written, but the bitmap is
        // still recycled below.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        var outputStream: OutputStream? = null
        try {
            uri?.let { imgUri ->
                val stream = contentResolver.openOutputStream(imgUri)
                stream?.let {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                // The stream is kept here so the finally block can close it.
                outputStream = stream
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 一定记得要是否流
            outputStream?.close()
        }
        if (!bmp.isRecycled) {
            bmp.recycle()
        }
    }
}

fun getTopActivityPackage(c: Activity): String {
    var topActivityClassName = ""
    val systemServicec = c.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // The package name of the top activity is returned, not its class name. The result is an empty
    // string when no task is reported.
    val ron = systemServicec.getRunningTasks(1) // 获取最近开启的1个activity
    if (null != ron && ron.isNotEmpty()) {
        val topActivity: ComponentName = ron[0].topActivity!!
        topActivityClassName = topActivity.packageName
    }
    return topActivityClassName
}

fun createPhotoFile(suffix: String): File {
    val dirName = "${Environment.getExternalStorageDirectory().absolutePath}/NoColor/"
    var file = File(dirName)
    if (!file.exists()) {
        file.mkdirs()
    }
    // Names take the form yyyyMMdd_HHmmss plus the suffix, so two calls within the same second
    // produce the same file name.
    val time = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
    file = File("$dirName$time$suffix")
    file = translateFilePath(file)
    return file
}

fun translateFilePath(file: File): File {
    var ret = file
    // Above Q the file is moved to <external storage>/DCIM/NoColor/, keeping only its name. At Q
    // and below the path is kept and only its parent folder is created. If an exception is thrown,
    // the input file is returned unchanged.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        try {
            val parentPath = Environment.getExternalStorageDirectory()
                .absolutePath + File.separator + "${Environment.DIRECTORY_DCIM}/NoColor${File.separator}"
            val parent = File(parentPath)
            DebugLog.logWithTag("zjx", "parent $parentPath")
            if (!parent.exists()) {
                parent.mkdirs()
            }
            ret = File(parentPath, file.name)
        } catch (e: Exception) {
            DebugLog.logException("zjx", "translateFilePath error 1 ", e)
        }
    } else {
        try {
            val parent = file.parentFile
            if (parent != null && !parent.exists()) {
                parent.mkdirs()
            }
        } catch (e: Exception) {
            DebugLog.logException("zjx", "translateFilePath error 2 ", e)
        }
    }
    return ret
}

fun isAppInForeground(context: Activity): Boolean {
    var ret = false
    val systemServicec = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val ron = systemServicec.runningAppProcesses
    // The result is true only when the caller's own process name is listed at foreground
    // importance. A null list gives false.
    ron?.forEach { process ->
        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            if (process.processName == context.applicationInfo.processName) {
                ret = true
                return@forEach
            }
        }
    }
    return ret
}
