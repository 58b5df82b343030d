/*
 * Adds a feedback row to the explore list, with a title from the collect_feedback string, a hidden
 * right arrow and a tap that opens the feedback screen. Only convert(helper) does work, while the
 * other overrides return 0, null or nothing. The bound holder is kept in helper, so a repeat bind
 * of the same holder does nothing and a new holder gets its view rebuilt.
 */
package com.melritor.bean.explore_more_data

import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.PremiumUtils as App
import app.view.ClickListenerDelegate
import app.view.PressScaleTouchListener
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.bean.ExploreItem
import com.melritor.ui.activity.FeedBackActivityAutoBundle
import app.navigation.ActivityStack as Router

class ExploreTellUsIItem : ExploreItem() {
    @Override
    override fun convert() {}

    @Override
    override fun convert(helper: BaseViewHolder) {
        // First bind: fills the holder's existing views and remembers the holder.
        if (this.helper == null) {
            this.helper = helper
            val container: View = helper.getView(R.id.explore_tell_us)
            helper.setText(R.id.explore_head_title, text)
            helper.setGone(R.id.exploreArrowRight, false)
            bindClickListener(container)
        } else if (this.helper != helper) {
            val root = helper.itemView
            if (root is ViewGroup) {
                root.removeAllViews()
                val child = LayoutInflater.from(helper.itemView.context)
                    .inflate(resLayoutId!!, root, false)
                root.addView(child)
                child.findViewById<TextView>(R.id.explore_head_title)!!.text = text
                child.findViewById<View>(R.id.exploreArrowRight)!!.visibility = View.GONE
                bindClickListener(child.findViewById(R.id.explore_tell_us))
            }
            this.helper = helper
        }
    }


    @Override
    override fun getSubResLayoutId(): Int {
        return 0
    }

    @Override
    override fun getItemType(): Int {
        return 0
    }

    @Override
    override fun getResLayoutId(): Int {
        return R.layout.explore_item_type_c
    }

    @Override
    override fun getText(): String {
        return App.application.getString(R.string.collect_feedback)
    }

    @Override
    override fun getRecycleViewId(): Int {
        return 0;
    }

    @Override
    override fun convert(imgPath: String, helper: BaseViewHolder): String? {
        return null;
    }

    @Override
    override fun convertPayloads(path: String, helper: BaseViewHolder) {}

    /**
     * Returns at once on null; otherwise the view shrinks to 96% while pressed, and a click opens
     * the feedback screen from the current activity. With no current activity, nothing is logged
     * or opened.
     */
    private fun bindClickListener(container: View?) {
        if (container == null) return
        container.setOnTouchListener(PressScaleTouchListener().also { it.pressedScale = 0.96f })
        container.setOnClickListener(ClickListenerDelegate {
            val activity = Router.Holder.INSTANCE.getCurrentActivity()
            if (activity != null) {
                Analytics.logEventWithValue("feedback_enter", "explore")
                val bundle = FeedBackActivityAutoBundle()
                bundle.clearTopStack(false)
                bundle.startActivity(activity)
            }
        })
    }

}
