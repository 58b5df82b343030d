package com.gardebex.free_diy.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import app.common.DialogHelper
import app.adsmanager.CommonAdUmManager
import app.common.PreferenceHelpersKt
import app.lock.ExtraDataEnum
import app.util3.DebugLog
import app.util3.NightModeUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.gardebex.ad_common.view.CustomTextView
import com.no.color.R
import com.obdatra.app.lib.util.DeviceAndStatusBarHelper
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import io.reactivex.ObservableEmitter
import kk.showColorGuideDialog

/**
 * Small helpers the screens share: dialogs sized against a 360-wide screen, the setting switches
 * (as SettingActivity stores them), the canvas font, bitmaps and logging.
 */
object AppLog {

    // ---- dialogs: a width (or height) f means f/360 of the screen width ----

    // ---- store rating ----

    /** The helper whose review flow requestReview obtained; launchReview shows that flow. */
    private var readyReview: ReviewHelper? = null

    /** The store rating may be offered where the remote rate switch is on (as for the share screen's rate prompt). */
    @JvmStatic
    fun canShowRate(context: Context): Boolean = CommonAdUmManager.instance.isShareRateEnabled()

    /** Asks the store for a review flow; emits true once it can be launched, false without a helper or on failure. */
    @JvmStatic
    fun requestReview(helper: ReviewHelper?, emitter: ObservableEmitter<Boolean>) {
        if (helper == null) {
            emitter.onNext(false)
            emitter.onComplete()
            return
        }
        helper.manager.requestReviewFlow().addOnCompleteListener { task ->
            val info = if (task.isSuccessful) task.result else null
            helper.reviewInfo = info
            readyReview = if (info != null) helper else null
            emitter.onNext(info != null)
            emitter.onComplete()
        }
    }

    /** Shows the review flow requestReview obtained; nothing without one. */
    @JvmStatic
    fun launchReview(activity: Activity) {
        val helper = readyReview ?: return
        val info = helper.reviewInfo ?: return
        readyReview = null
        helper.manager.launchReviewFlow(activity, info)
    }

    /** The colouring guide (kk.showColorGuideDialog); the listener hears when it is closed with back. */
    @JvmStatic
    fun showGuideDialog(activity: FragmentActivity, listener: DialogInterface.OnDismissListener?) {
        showColorGuideDialog(activity as BaseVbActivity<*, *>, { listener?.onDismiss(null) })
    }

    @JvmStatic
    fun createDialog(context: Context, layoutRes: Int, widthDp: Float): MaterialDialog =
        DialogHelper.createRatioWidthDialog(context, layoutRes, R.drawable.explore_daily_circle_bg, widthDp)

    @JvmStatic
    fun createDialog(context: Context, layoutRes: Int, bgRes: Int, widthDp: Float): MaterialDialog =
        DialogHelper.createRatioWidthDialog(context, layoutRes, bgRes, widthDp)

    /** Both sides in 1/360ths of the screen width, so the dialog keeps its shape on any screen. */
    @JvmStatic
    fun createDialog(context: Context, layoutRes: Int, bgRes: Int, widthDp: Int, heightDp: Int): MaterialDialog {
        val screenWidth = context.resources.displayMetrics.widthPixels
        return createSizedDialog(context, layoutRes, bgRes,
            (widthDp / 360f * screenWidth).toInt(), (heightDp / 360f * screenWidth).toInt())
    }

    @JvmStatic
    fun createCustomDialog(activity: Activity, layoutRes: Int, widthDp: Float): MaterialDialog =
        createDialog(activity, layoutRes, widthDp)

    @JvmStatic
    fun createCustomDialog(activity: Activity, layoutRes: Int, bgRes: Int, widthDp: Float): MaterialDialog =
        DialogHelper.createRatioWidthDialog(activity, layoutRes, bgRes, widthDp)

    @JvmStatic
    fun createWidthDialog(activity: Activity, layoutRes: Int, bgRes: Int, widthDp: Float): MaterialDialog =
        DialogHelper.createRatioWidthDialog(activity, layoutRes, bgRes, widthDp)

    /** Full screen on a plain colour (a colour resource as background). */
    @JvmStatic
    fun createColorDialog(activity: Activity, layoutRes: Int, colorRes: Int): MaterialDialog =
        DialogHelper.createImmersiveDialog(activity, layoutRes, colorRes)

    /** Exactly widthPx x heightPx, centred. */
    @JvmStatic
    fun createSizedDialog(context: Context, layoutRes: Int, bgRes: Int, widthPx: Int, heightPx: Int): MaterialDialog {
        val dialog = DialogHelper.createWidthDialog(context, layoutRes, bgRes, widthPx)
        dialog.window?.let { w ->
            val params: WindowManager.LayoutParams = w.attributes
            params.height = heightPx
            w.attributes = params
        }
        return dialog
    }

    // ---- the setting switches (keys and defaults as SettingActivity and the canvas views use them) ----

    @JvmStatic
    fun isHighlightEnabled(context: Context): Boolean = PreferenceHelpersKt.getBoolean(context, "ENABLE_HIGHLIGHT", true)

    /** The hint layer marks the cells of the chosen colour: the highlight switch. */
    @JvmStatic
    fun isHintEnabled(context: Context): Boolean = isHighlightEnabled(context)

    @JvmStatic
    fun isPreviewEnabled(context: Context): Boolean = PreferenceHelpersKt.getBoolean(context, "ENABLE_PREVIEW", true)

    @JvmStatic
    fun isFingerBombEnabled(context: Context): Boolean = PreferenceHelpersKt.getBoolean(context, "FINGER_BOMB", true)

    @JvmStatic
    fun isBombEnabled(context: Context): Boolean = isFingerBombEnabled(context)

    /** The preview card of the canvas (a CardView holding a canvas view): the preview switch. */
    @JvmStatic
    fun isCardLayoutEnabled(context: Context): Boolean = isPreviewEnabled(context)

    /** Sign shared pictures with the user's name. */
    @JvmStatic
    fun isSignShareEnabled(context: Context): Boolean = PreferenceHelpersKt.getBoolean(context, "SIGN_SHARE", true)

    @JvmStatic
    fun canShowSignature(context: Context): Boolean = isSignShareEnabled(context)

    @JvmStatic
    fun canShowUserInfo(context: Context): Boolean = isSignShareEnabled(context)

    @JvmStatic
    fun isUserInfoEnabled(context: Context): Boolean = isSignShareEnabled(context)

    @JvmStatic
    fun isHideComplete(context: Context): Boolean = PreferenceHelpersKt.getBoolean(context, "hidden_complete", false)

    // ---- fonts and text ----

    /** The font of the numbers on the canvas. */
    @JvmStatic
    fun getTypeface(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.poppins_medium)

    @JvmStatic
    fun loadTypeface(context: Context): Typeface? = getTypeface(context)

    @JvmStatic
    fun getFontFamily(context: Context): Typeface? = getTypeface(context)

    @JvmStatic
    fun getString(resId: Int, context: Context): String = context.getString(resId)

    @JvmStatic
    fun getStringRes(resId: Int, context: Context): String = context.getString(resId)

    // ---- bitmaps ----

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** All pixels, row by row. */
    @JvmStatic
    fun getPixels(bitmap: Bitmap): IntArray {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels
    }

    // ---- misc ----

    @JvmStatic
    fun hasItems(list: Collection<*>?): Boolean = list != null && !list.isEmpty()

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (t: Throwable) {
            DebugLog.e("AppLog", "no app opens " + url, t)
        }
    }

    /** Status bar icons follow the theme: light icons in night mode, dark ones by day. */
    @JvmStatic
    fun applyStatusBarFit(activity: Activity) {
        if (NightModeUtil.isNightMode(activity)) {
            DeviceAndStatusBarHelper.setStatusBarDarkMode(activity)
        } else {
            DeviceAndStatusBarHelper.setStatusBarLightMode(activity)
        }
    }

    @JvmStatic
    fun log(tag: String, msg: String?) = DebugLog.logWithTag(tag, msg)

    @JvmStatic
    fun logDebug(tag: String, msg: String?) = DebugLog.logWithTag(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String?, t: Throwable?) = DebugLog.e(tag, msg, t)

    /**
     * Shows a gift bundle's two tools (icon in each slot, count beside it) and its coins, as the
     * bundle dialog lists them (30 coins and the bundle's counts), all doubled when isDouble.
     */
    @JvmStatic
    fun bindBonusReward(
        type: ExtraDataEnum, slot1: FrameLayout, slot2: FrameLayout,
        count1: CustomTextView, count2: CustomTextView, coinCount: CustomTextView, isDouble: Boolean
    ) {
        val (tools, counts) = when (type) {
            ExtraDataEnum.BOMB_1_BUCKET_3 -> Pair(R.drawable.img_common_bomb to R.drawable.img_common_bucket, 7 to 3)
            ExtraDataEnum.BOMB_2_BUCKET_2 -> Pair(R.drawable.img_common_bomb to R.drawable.img_common_bucket, 6 to 4)
            ExtraDataEnum.BOMB_3_BUCKET_1 -> Pair(R.drawable.img_common_bomb to R.drawable.img_common_bucket, 5 to 5)
            ExtraDataEnum.BOMB_2_WAND_2 -> Pair(R.drawable.img_common_bomb to R.drawable.img_common_wand, 5 to 5)
            ExtraDataEnum.BUCKET_2_WAND_2 -> Pair(R.drawable.img_common_bucket to R.drawable.img_common_wand, 5 to 5)
            else -> return
        }
        val factor = if (isDouble) 2 else 1
        slot1.setBackgroundResource(tools.first)
        slot2.setBackgroundResource(tools.second)
        count1.text = (counts.first * factor).toString()
        count2.text = (counts.second * factor).toString()
        coinCount.text = (30 * factor).toString()
    }
}
