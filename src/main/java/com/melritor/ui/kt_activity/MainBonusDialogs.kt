package com.melritor.ui.kt_activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Pair
import app.achievement.BonusAdObserver
import app.listeners.MainBonusResultCallback
import app.util3.DebugLog
import app.util3.LifecycleExtensionsKt
import badge.Badge
import com.melritor.bean.DataBean
import com.melritor.dao.data.DataBaseManager
import com.obdatra.app.lib.promote.Analytics
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// The popups the main screen shows on resume: a bonus or package key copied to the clipboard, and
// the achievement badges reached but not yet shown.

/**
 * Reads the clipboard once: a bonus key shows its reward, and text holding "$<package>&" unlocks
 * that package. A matching key is cleared from the clipboard, so the same text does not act twice.
 */
fun showBonusDialog(activity: MainBonusActivity, bean: DataBean) {
    try {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = cm.primaryClip
        if (data == null || data.itemCount <= 0) return
        val content = data.getItemAt(0)?.text?.toString()
        if (content.isNullOrEmpty()) return
        DebugLog.logWithTag("dev", "ClipboardManager content =$content")
        val bonus = bean.mBonusData?.keyBonusBeans?.get(content)
        if (bonus != null) {
            cm.setPrimaryClip(ClipData.newPlainText("", ""))
            activity.showBonusReward(bonus)
            return
        }
        // The package key is the text between the first "$" and the first "&" after it.
        val s = content.indexOf("$")
        val end = content.indexOf("&", s + 1)
        if (s != -1 && end != -1 && end > s) {
            val item = bean.mMainBean.mPackageBean.packageItem[content.substring(s + 1, end)]
            if (item != null) {
                cm.setPrimaryClip(ClipData.newPlainText("", ""))
                MainBonusActivity.showPackageUnlockDialog(activity, item)
            }
        }
    } catch (e: Exception) {
        // A missing bonus or package map only ends the clipboard check for this resume.
        e.printStackTrace()
    }
}

/**
 * Queues a dialog for each badge level that was reached but not shown yet, and marks those levels
 * as shown. The dialogs are shown one after another while the screen lives.
 */
fun resumeBonusDialog(activity: MainBonusActivity) {
    val state = activity.dialogController ?: return
    val badges = ArrayList<Badge>()
    badges.addAll(state.levelsProvider.get().achievements)
    badges.addAll(state.badgesProvider.get().achievements)
    val pending = ArrayList<Pair<Badge, Int>>()
    val badgeMaps = DataBaseManager.getInstance().achieveBadgeMaps
    for (badge in badges) {
        val achieveBadge = badgeMaps[badge.badgeName] ?: continue
        if (achieveBadge.dialogPop == 0) continue
        for (level in 1..achieveBadge.currentLevel) {
            if (achieveBadge.getDialogPopWithLevel(level) == 1) {
                pending.add(Pair(badge, level))
                achieveBadge.setDialogHasPopWithLevel(level)
            }
        }
    }
    DebugLog.logWithTag("dev", "need show  $pending")
    if (pending.isNotEmpty()) {
        Analytics.logEvent("badge_notification_show", "home")
        Flowable.create(MainBonusResultCallback(pending, activity), BackpressureStrategy.BUFFER)
            .compose(LifecycleExtensionsKt.bindActivityEvent(activity, ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BonusAdObserver(state, activity))
    }
}
