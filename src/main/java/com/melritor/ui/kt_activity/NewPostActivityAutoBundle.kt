package com.melritor.ui.kt_activity

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the new post screen for the picture at path. actionType is NewPostActivity.ActionType's
 * index (0 post, 1 edit); artworkId and tags are the post being edited.
 */
class NewPostActivityAutoBundle {
    var path: String = ""
    var artworkId: Long = 0L
    var actionType: Int = 0
    var tags: ArrayList<String> = ArrayList()

    fun intent(context: Context): Intent = Intent(context, NewPostActivity::class.java).apply {
        putExtra("path", path)
        putExtra("artworkId", artworkId)
        putExtra("actionType", actionType)
        putStringArrayListExtra("tags", tags)
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun start(context: Context?) {
        context ?: return
        context.startActivity(intent(context))
    }

    /** Callers use bind and start alike: both open the screen. */
    fun bind(context: Context?) = start(context)

    companion object {
        @JvmStatic
        fun bindIntentData(activity: NewPostActivity, intent: Intent) {
            activity.path = intent.getStringExtra("path") ?: ""
            activity.artworkId = intent.getLongExtra("artworkId", 0L)
            activity.mode = intent.getIntExtra("actionType", 0)
            activity.sourceTagList = intent.getStringArrayListExtra("tags") ?: ArrayList()
        }
    }
}
