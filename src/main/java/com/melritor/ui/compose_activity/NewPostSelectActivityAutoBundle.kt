package com.melritor.ui.compose_activity

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the picker of an artwork to post. defaultSection (also called newPostPagerPosition) is the
 * section shown first: 0 finished artworks, 1 artworks in progress.
 */
class NewPostSelectActivityAutoBundle {
    @JvmField var defaultSection: Int = 0

    var newPostPagerPosition: Int
        get() = defaultSection
        set(value) {
            defaultSection = value
        }

    fun intent(context: Context): Intent = Intent(context, NewPostSelectActivity::class.java).apply {
        putExtra("defaultSection", defaultSection)
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun start(context: Context?) {
        context ?: return
        context.startActivity(intent(context))
    }
}
