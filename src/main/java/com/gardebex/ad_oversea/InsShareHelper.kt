/*
 * Shares a generated video or picture to Instagram. After logging the click, it checks that
 * Instagram is installed and shows a dialog to pick video or picture. It then asks the
 * CommonShareCallBack to produce the file and hands it to Instagram through ShareUtils with the
 * matching MIME type. Each failure point ends in the same no-app toast.
 */
package com.gardebex.ad_oversea

import com.no.color.R
import android.app.Activity
import android.widget.Toast
import com.gardebex.ad_common.listener.CommonShareCallBack
import com.gardebex.ad_common.utils.ColorShareDialogUtils
import com.gardebex.ad_oversea.utils.ShareUtils
import com.obdatra.app.lib.promote.Analytics
import com.obdatra.app.lib.util.AppUtil

fun InsShare(activity: Activity, commonShareCallBack: CommonShareCallBack) {
    // Both events are sent before the install check, so clicks are counted even when Instagram is
    // missing.
    Analytics.sendEvent("complete_click_ig_dialog","show")
    Analytics.sendEvent("complete_click_buttons","ig")
    val instagramInstall = AppUtil.isAppInstalled(activity, "com.instagram.android")
    if (instagramInstall) {
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(
            activity,
            true,
            object : ColorShareDialogUtils.OnDialogItemClickListener {
                override fun onVideoClick() {
                    Analytics.sendEvent("complete_save_buttons", "ig")
                    Analytics.sendEvent("complete_click_ig_dialog","video")
                    // The share happens inside the callback, after the caller has produced the
                    // file path, and nothing is shared if the callback is never invoked.
                    commonShareCallBack.onVideoGenerate { filePath ->
                        val targetApp =
                            ShareUtils.getCustomizeApp(activity, "com.instagram.android", "video/*")
                        if (targetApp == null) {
                            activity.runOnUiThread {
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.share_no_app_installed),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            ShareUtils.shareImageToCustomizeApp(
                                activity,
                                targetApp,
                                filePath,
                                "video/*"
                            )
                        }

                    }
                }

                override fun onPictureClick() {
                    Analytics.sendEvent("complete_save_buttons", "ig")
                    Analytics.sendEvent("complete_click_ig_dialog","photo")
                    commonShareCallBack.onPictureGenerate { filePath ->
                        val targetApp =
                            ShareUtils.getCustomizeApp(activity, "com.instagram.android", "image/*")
                        if (targetApp == null) {
                            activity.runOnUiThread {
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.share_no_app_installed),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        } else {
                            ShareUtils.shareImageToCustomizeApp(
                                activity,
                                targetApp,
                                filePath,
                                "image/*"
                            )
                        }
                    }
                }
            })
    } else {
        // Without Instagram installed, the dialog is never shown.
        Toast.makeText(activity, activity.getString(R.string.share_no_app_installed), Toast.LENGTH_SHORT).show()
    }
}
