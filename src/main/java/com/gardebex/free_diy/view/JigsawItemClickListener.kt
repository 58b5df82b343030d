package com.gardebex.free_diy.view

import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ItemClickCallback
import com.melritor.ui.activity.MainActivity
import com.melritor.ui.fragment.HomeJigsawFragment

/** A tile click of the jigsaw tab: opens the picture through the app's shared item click, with the tab's cache. */
class JigsawItemClickListener(private val fragment: HomeJigsawFragment) : ItemClickCallback {

    override fun onItemAction(id: String, adapter: RecyclerView.Adapter<*>?, position: Int, pressedMark: Boolean): Boolean =
        MainActivity.onGlobalItemClick(id, fragment.mCache, adapter, position, pressedMark)
}
