package com.melritor.ui.compose_activity.user_following

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the following/follower list of one user. followType (also called followItemIndex) is a
 * FollowItem ordinal; both travel as extras of the same name.
 */
class UserFollowingActivityAutoBundle {
    @JvmField var userId: String = ""
    @JvmField var followType: Int = 0

    var followItemIndex: Int
        get() = followType
        set(value) {
            followType = value
        }

    fun intent(context: Context): Intent = Intent(context, UserFollowingActivity::class.java).apply {
        putExtra("userId", userId)
        putExtra("followType", followType)
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun start(context: Context?) {
        context ?: return
        context.startActivity(intent(context))
    }
}
