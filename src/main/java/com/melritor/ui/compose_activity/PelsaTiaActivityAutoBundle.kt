package com.melritor.ui.compose_activity

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the gems page; each flag says where it was opened from and goes along as a boolean extra
 * of the same name.
 */
class PelsaTiaActivityAutoBundle {
    @JvmField var fromDialog = false
    @JvmField var fromArtwork = false
    @JvmField var fromUser = false
    @JvmField var flag = false

    fun intent(context: Context): Intent = Intent(context, PelsaTiaActivity::class.java).apply {
        putExtra("fromDialog", fromDialog)
        putExtra("fromArtwork", fromArtwork)
        putExtra("fromUser", fromUser)
        putExtra("flag", flag)
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun start(context: Context?) {
        context ?: return
        context.startActivity(intent(context))
    }
}
