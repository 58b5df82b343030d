/*
 * Opens Telegram or TikTok profile links and shares generated media to TikTok. The profile openers
 * prefer the installed app by pinning the intent to its package, and otherwise leave the link to
 * any viewer. The TikTok share functions wait for a callback to produce a file and wrap its
 * provider path in a Share.Request. They send that request through the TikTok open API, naming
 * TikTokCallBackActivity as the caller entry.
 */
package com.gardebex.ad_oversea

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.base.ImageObject
import com.bytedance.sdk.open.tiktok.base.MediaContent
import com.bytedance.sdk.open.tiktok.base.VideoObject
import com.bytedance.sdk.open.tiktok.share.Share
import com.telbelix.vick.integration.EventBusManager
import com.gardebex.ad_common.EVENT_BUS_TG_JUMP_MSG
import com.gardebex.ad_common.listener.CommonJigsawShareCallBack
import com.gardebex.ad_common.listener.CommonShareCallBack
import com.gardebex.ad_common.utils.ColorShareDialogUtils
import com.gardebex.ad_common.utils.ProvideFileUtils
import com.obdatra.app.lib.promote.Analytics
import com.obdatra.app.lib.util.AppUtil

fun openTGProfile(context: Context, url: String) {
    val installed = AppUtil.isAppInstalled(context, "org.telegram.messenger")
    val intent: Intent
    // The Analytics value records which route was taken: app when Telegram is installed, page
    // otherwise.
    if (installed) {
        Analytics.sendEvent("tab_bonus_null","app")
        val telegramProfileUrl = Uri.parse(url)
        intent = Intent(Intent.ACTION_VIEW, telegramProfileUrl)
        intent.`package` = "org.telegram.messenger"
    } else {
        Analytics.sendEvent("tab_bonus_null","page")
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
    // EVENT_BUS_TG_JUMP_MSG goes out on both routes, before the activity is started.
    EventBusManager.getInstance().post(EVENT_BUS_TG_JUMP_MSG)
    // NEW_TASK lets a non-Activity context start the activity, and this assignment replaces any
    // flags set earlier on the intent.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Same routing as openTGProfile, without the analytics event or the event bus message.
 */
fun openTikTokProfile(context: Context, url: String) {
    val installed = AppUtil.isAppInstalled(context, "com.zhiliaoapp.musically")
    val intent: Intent
    if (installed) {
        val tiktokUri = Uri.parse(url)
        intent = Intent(Intent.ACTION_VIEW, tiktokUri)
        intent.`package` = "com.zhiliaoapp.musically"
    } else {
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

fun tikTokVideoShare(activity: Activity, commonShareCallBack: CommonShareCallBack){
    ColorShareDialogUtils.showVideoOrPictureSelectDialog(
        activity,
        true,
        object : ColorShareDialogUtils.OnDialogItemClickListener {
            override fun onVideoClick() {

                commonShareCallBack.onVideoGenerate { filePath ->
                    val tikTokApi = TikTokOpenApiFactory.create(activity)
                    // A null API ends this callback with a toast and no share.
                    if (tikTokApi == null) {
                        Toast.makeText(
                            activity,
                            "app 配置错误,无法分享,请更新app",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@onVideoGenerate
                    }
                    val shareRequest = Share.Request()
                    val videoObject = VideoObject()
                    val media = MediaContent()
                    media.mMediaObject = videoObject
                    shareRequest.mMediaContent = media
                    // Names the activity that the share response is delivered to.
                    shareRequest.callerLocalEntry = "com.gardebex.ad_oversea.ui.TikTokCallBackActivity"
                    val videoList= ArrayList<String>()
                    // The list holds one path, produced by ProvideFileUtils for the TikTok package
                    // rather than the raw filePath.
                    videoList.add(ProvideFileUtils.getFileProvidePath(filePath, "com.zhiliaoapp.musically",activity))
                    videoObject.mVideoPaths= videoList
                    tikTokApi.share(shareRequest)
                }
            }

            override fun onPictureClick() {
                // Passing commonShareCallBack here requires CommonShareCallBack to be a
                // CommonJigsawShareCallBack.
                tikTokPictureShare(activity,commonShareCallBack)

            }
        })
}

/**
 * Builds the same request as the video branch but with an ImageObject, and it can also be called
 * directly without the dialog.
 */
fun tikTokPictureShare(activity: Activity,commonShareCallBack: CommonJigsawShareCallBack){
    commonShareCallBack.onPictureGenerate { filePath ->
        val tikTokApi = TikTokOpenApiFactory.create(activity)
        if (tikTokApi == null) {
            Toast.makeText(activity, "app 配置错误,无法分享,请更新app", Toast.LENGTH_SHORT).show()
            return@onPictureGenerate
        }
        val shareRequest = Share.Request()
        val imageObject = ImageObject()

        val media = MediaContent()
        media.mMediaObject = imageObject
        shareRequest.mMediaContent = media
        shareRequest.callerLocalEntry = "com.gardebex.ad_oversea.ui.TikTokCallBackActivity"
        val imageList= ArrayList<String>()
        imageList.add(ProvideFileUtils.getFileProvidePath(filePath, "com.zhiliaoapp.musically",activity))
        imageObject.mImagePaths= imageList
        tikTokApi.share(shareRequest)
    }
}
