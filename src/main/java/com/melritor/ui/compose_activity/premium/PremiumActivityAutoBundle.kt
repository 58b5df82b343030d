package com.melritor.ui.compose_activity.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melritor.ui.compose_activity.premium.PremiumActivity

/**
 * Opens the premium screen, telling it where the user came from: each flag set here goes along
 * as a boolean extra of the same name.
 */
class PremiumActivityAutoBundle {
    @JvmField var fromDialog = false
    @JvmField var fromTown = false
    @JvmField var fromHeadPick = false
    @JvmField var fromTool = false
    @JvmField var fromToolDialog = false
    @JvmField var fromPicTool = false
    @JvmField var fromLock = false
    @JvmField var isFromDaily = false
    @JvmField var vipEntry = false
    @JvmField var showVipHint = false
    @JvmField var enabled = false

    @JvmOverloads
    fun fromDaily(value: Boolean = true): PremiumActivityAutoBundle {
        isFromDaily = value
        return this
    }

    /** Back to no source: every flag false. */
    fun applyDefaults(): PremiumActivityAutoBundle {
        fromDialog = false
        fromTown = false
        fromHeadPick = false
        fromTool = false
        fromToolDialog = false
        fromPicTool = false
        fromLock = false
        isFromDaily = false
        vipEntry = false
        showVipHint = false
        enabled = false
        return this
    }

    fun prepare(): PremiumActivityAutoBundle = applyDefaults()

    fun intent(context: Context): Intent = Intent(context, PremiumActivity::class.java).apply {
        putExtra("fromDialog", fromDialog)
        putExtra("fromTown", fromTown)
        putExtra("fromHeadPick", fromHeadPick)
        putExtra("fromTool", fromTool)
        putExtra("fromToolDialog", fromToolDialog)
        putExtra("fromPicTool", fromPicTool)
        putExtra("fromLock", fromLock)
        putExtra("isFromDaily", isFromDaily)
        putExtra("vipEntry", vipEntry)
        putExtra("showVipHint", showVipHint)
        putExtra("enabled", enabled)
        // Started from a non-activity context the screen needs a task of its own.
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Nothing opens without a context. */
    fun start(context: Context?) {
        context ?: return
        context.startActivity(intent(context))
    }

    fun launch(context: Context?) = start(context)

    fun bundle(context: Context?) = start(context)
}
