/*
 * Shares the given string with image content: it resolves a share target for the file path, or
 * runs a fallback on the UI thread when none is found.
 */
package com.gardebex.ad_oversea

import android.app.Activity
import com.gardebex.free_diy.view.faceBookPictureFallback
import com.gardebex.free_diy.view.resolveShareTarget
import com.gardebex.free_diy.view.shareToTarget

class FaceBookPictureShare(private val activity: Activity, private val filePath: String) : Function1<String, Unit> {

    override fun invoke(it: String) {
        val resolvedTarget = resolveShareTarget(activity, filePath, "image/*")
        if (resolvedTarget == null) {
            // The fallback is built from this same instance and runs on the UI thread.
            activity.runOnUiThread(faceBookPictureFallback(this))
        } else {
            shareToTarget(activity, resolvedTarget, it, "image/*")
        }
    }
}
