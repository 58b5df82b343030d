package com.gardebex.free_diy.view

import android.view.View
import app.navigation.ActivityStack
import com.melritor.ui.kt_activity.DragJigsawActivity
import com.obdatra.app.lib.promote.Analytics

/**
 * A tab's entry button; kind 1 is the jigsaw tab's puzzle card, which opens the puzzle screen as Explore's jigsaw
 * head does.
 */
class ViewClickListener(private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 1) {
            Analytics.logEvent("newjigsaw_enter")
            ActivityStack.Holder.INSTANCE.startActivityOf(DragJigsawActivity::class.java)
        }
    }
}
