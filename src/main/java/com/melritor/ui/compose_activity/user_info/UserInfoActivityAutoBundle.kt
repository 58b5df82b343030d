package com.melritor.ui.compose_activity.user_info

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the profile page of one community user; userId goes along as an extra of that name.
 */
class UserInfoActivityAutoBundle {
    @JvmField var userId: String = ""

    fun intent(context: Context): Intent = Intent(context, UserInfoActivity::class.java).apply {
        putExtra("userId", userId)
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun start(context: Context?) {
        context ?: return
        context.startActivity(intent(context))
    }

    /** Callers use bind and start alike: both open the page. */
    fun bind(context: Context?) = start(context)
}
