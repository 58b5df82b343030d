/*
 * Extension functions on LockFunctionManager each choose a lock dialog configuration for one kind
 * of locked content. Most of them pass it, with an ad placement name and a reward listener,
 * through the top-level unLock. That function takes the current activity from ActivityStack and
 * forwards the request to the manager. The View helpers wire the close, watch and premium buttons
 * that the configure classes bind in bindContent. showToolUi fills the reward tool badge and title
 * for an ExtraDataEnum value.
 */
package com.melritor.lock_new

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

import com.telbelix.vick.base.delegate.IBaseActivity
import app.navigation.ActivityStack
import com.telbelix.vick.utils.UiUtils
import com.no.color.R
import com.melritor.MyApp
import com.melritor.common.AnalyticsManager
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.DialogRewardToolLayoutBinding
import app.lock.ExtraDataEnum
import app.lock.BaseLockConfigureDialog
import app.lock.LockFunctionManager
import com.melritor.lock_new.base.OnAdRewardWatchListener
import com.melritor.ui.activity.NewPremiumActivity
import com.gardebex.ad_common.listener.CommonClickListener
import lock_new.DragImageWatchConfigure
import lock_new.ImageResWatchConfigure
import lock_new.ImageWatchConfigure
import lock_new.NoOpAdListener
import lock_new.NoWatchConfigure
import lock_new.TownConfigure
import lock_new.WatchAdGetCoinConfigure
import app.common.PreferenceHelpersKt

fun LockFunctionManager.unLockVipGift(activity: FragmentActivity,
                                      extraDataEnum: ExtraDataEnum,
                                      onAdRewardWatchListener: OnAdRewardWatchListener) {
    // Calls the manager with the activity the caller passes, so it skips the current-activity
    // check in the top-level unLock and sets no placement.
    this.unLock(activity, GiftLockConfigure(extraDataEnum), lockAdCallback = onAdRewardWatchListener)
}

fun LockFunctionManager.unLockImage(imagePath: String,
                                    onAdRewardWatchListener: OnAdRewardWatchListener) {
    unLock(this,ImageWatchConfigure(imagePath), placement = "Reward_unlockPic", listener = onAdRewardWatchListener)
}

fun LockFunctionManager.unLockTown(onAdRewardWatchListener: OnAdRewardWatchListener,
                                   onCommonClick: CommonClickListener<Unit>) {
    // Town shares the "Reward_unlockPic" placement with picture unlocks; the click listener is
    // adapted to a lambda that passes Unit.
    unLock(this,TownConfigure { onCommonClick.onClick(Unit) }, placement = "Reward_unlockPic", listener = onAdRewardWatchListener)
}

fun LockFunctionManager.unLockDragPic(onAdRewardWatchListener: OnAdRewardWatchListener) {
    // Passes an empty path, and the placement falls back to "Reward_Other".
    unLock(this,DragImageWatchConfigure(""), listener = onAdRewardWatchListener)
}

fun LockFunctionManager.unLockHeadPic(onAdRewardWatchListener: OnAdRewardWatchListener,@DrawableRes imageRes: Int) {
    unLock(this,ImageResWatchConfigure(imageRes), listener = onAdRewardWatchListener)
}

fun LockFunctionManager.unLockTool(onAdRewardWatchListener: OnAdRewardWatchListener) {
    unLock(this,NewExtraToolConfigure(), listener = onAdRewardWatchListener)
}

/**
 * Same as the overload above, except that the caller chooses the placement instead of the default
 * "Reward_Other".
 */
fun LockFunctionManager.unLockTool(placement: String,onAdRewardWatchListener: OnAdRewardWatchListener) {
    unLock(this,NewExtraToolConfigure(), placement = placement, listener = onAdRewardWatchListener)
}

fun LockFunctionManager.get30CoinsTool(context: Context, onAdRewardWatchListener: OnAdRewardWatchListener) {
    // Only onAdFinishWatched is forwarded to the caller's listener; no other callback reaches it.
    unLock(this,WatchAdGetCoinConfigure(R.layout.dialog_lock_non_vip_tool_watch_new_layout), listener = object : NoOpAdListener() {
        override fun onAdFinishWatched() {
            onAdRewardWatchListener.onAdFinishWatched()
            // Credits 30, matching the gained_30_coin toast, after the caller's listener has
            // already been told.
            DataBaseManager.getInstance().buyPackageImg(30)
            Toast.makeText(context, R.string.gained_30_coin, Toast.LENGTH_LONG).show()
            // one fewer remaining ad watch, never below zero
            val remaining = (PreferenceHelpersKt.getInt(MyApp.getContext(), "WATCH_AD_COUNT", 3) - 1).coerceAtLeast(0)
            // An unset key reads as 3, so the first reward stores 2; a stored 0 stays 0.
            PreferenceHelpersKt.putInt(MyApp.getContext(), "WATCH_AD_COUNT", remaining)
        }

    })
}

fun LockFunctionManager.unLockColorTool(extraDataEnum: ExtraDataEnum,
                                        onAdRewardWatchListener: OnAdRewardWatchListener) {
    // Both branches use the "Reward_Tool" placement; only the configure class depends on VIP
    // status.
    if(!MyApp.isUserVip()) {
        unLock(this,NewEditColorWatchConfigure(extraDataEnum), placement = "Reward_Tool", listener = onAdRewardWatchListener)
    } else {
        unLock(this,NewEditVipColorWatchConfigure(extraDataEnum), placement = "Reward_Tool", listener = onAdRewardWatchListener)
    }
}

fun LockFunctionManager.unLockColorChange(onAdRewardWatchListener: OnAdRewardWatchListener) {
    unLock(this,NewEditChangeColorConfigure(), listener = onAdRewardWatchListener)
}

fun LockFunctionManager.unLockChallenge(onAdRewardWatchListener: OnAdRewardWatchListener) {
    // Challenge unlock uses NoWatchConfigure with the default placement.
    unLock(this,NoWatchConfigure(), listener = onAdRewardWatchListener)
}

fun LockFunctionManager.unLockWaterMark(enable: Boolean, onAdRewardWatchListener: OnAdRewardWatchListener) {
    unLock(this,CnWaterMarkWatchConfigure(enable), listener = onAdRewardWatchListener)
}

/**
 * The placement defaults to "Reward_Other" and the listener may be null.
 */
fun unLock(manager: LockFunctionManager,
           configure: BaseLockConfigureDialog,
           placement: String = "Reward_Other",
           listener: OnAdRewardWatchListener? = null) {
    val activity = ActivityStack.InstanceHolder.instance.getCurrentActivity()
    // If the current activity is not both an IBaseActivity and a FragmentActivity, nothing
    // happens: no dialog is shown and the listener is never called.
    if(activity is IBaseActivity && activity is FragmentActivity) {
        manager.unLock(activity, configure, placement,listener)
    }
}

fun View.bindCloseView(onClose: () -> Unit) {
    setOnClickListener { onClose() }
}

fun View.bindWatchOrTryAgainView(onWatchOrTryAgain: () -> Unit) {
    UiUtils.bindViewClickListener(this) { onWatchOrTryAgain() }
}

fun View.bindGoPremiumView(onClose: () -> Unit) {
    // Closes the dialog first, then logs the premium entry event, then opens NewPremiumActivity
    // through ActivityStack.
    setOnClickListener {
        onClose()
        AnalyticsManager.Premium_enter_pic()
        ActivityStack.InstanceHolder.instance.startActivityOf(NewPremiumActivity::class.java)
    }
}

/**
 * Sets a fixed 70dp container and a 56dp icon by changing the existing layout params in place, so
 * both views must already have layout params.
 */
fun DialogRewardToolLayoutBinding.changeToolContainerSize() {
    val rootView = this.root
    val context = rootView.context
    val commonSize = UiUtils.dp2px(context, 70f)
    rootView.layoutParams.height = commonSize
    rootView.layoutParams.width = commonSize

    val iconSize = UiUtils.dp2px(context, 56f)
    dialogRewardTool.layoutParams.height = iconSize
    dialogRewardTool.layoutParams.width = iconSize
}

fun DialogRewardToolLayoutBinding.showToolUi(data: ExtraDataEnum,
                                             titleView: TextView) {
    changeToolContainerSize()

    // -1 marks "no match". An enum value outside the four cases below leaves the icon, count and
    // title as they were.
    var drawableId = -1
    var countTool = -1
    var titleId = -1
    when(data) {
        ExtraDataEnum.BOMB -> {
            drawableId = R.drawable.category_bomb
            countTool = 3
            titleId = R.string.loading_ad_bomb
        }
        ExtraDataEnum.WAND -> {
            drawableId = R.drawable.category_wand
            countTool = 1
            titleId = R.string.loading_ad_wand
        }
        ExtraDataEnum.BUCKET -> {
            drawableId = R.drawable.category_bucket
            countTool = 3
            titleId = R.string.loading_ad_bucket
        }
        // For example, COIN_30_Huawei shows the coin logo with the count text "30".
        ExtraDataEnum.COIN_30_Huawei -> {
            drawableId = R.drawable.mine_color_coin_logo_dark
            countTool = 30
            titleId = R.string.get_30_coins_for_frees
        }
        else -> {}
    }
    // Drawable resource ids are positive, so this check is true only when a case above matched.
    if(drawableId > 0) {
        dialogRewardTool.setImageResource(drawableId)
        dialogRewardCount.text = countTool.toString()
        titleView.setText(titleId)
    }
}
