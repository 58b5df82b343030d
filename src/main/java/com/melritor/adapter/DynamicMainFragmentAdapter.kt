/*
 * Feeds ViewPager2 from the public pages list of bottom-tab pages paired with their fragments.
 * Each page's id is the hash of its fragment's class name, so replacing an entry with a fragment
 * of another class makes FragmentStateAdapter drop the old fragment and create the new one.
 */
package com.melritor.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melritor.ui.kt_activity.MainBonusActivity
import com.telbelix.vick.base.delegate.IBaseFragment as PageFragment

class DynamicMainFragmentAdapter(mainBonusActivity: MainBonusActivity) : FragmentStateAdapter(mainBonusActivity) {

    val pages = ArrayList<Pair<MainBottomPage, PageFragment>>()

    override fun getItemCount(): Int  = pages.size

    override fun getItemId(position: Int): Long {
        // containsItem must use this same formula, or restored fragments would not be matched to
        // their pages.
        return pages[position].second::class.java.name.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return pages.any { it.second::class.java.name.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position].second as Fragment
    }

    fun findPagePair(mainBottomPage: MainBottomPage): Pair<Pair<MainBottomPage, PageFragment>, Int>? {
        pages.forEachIndexed { index, pair ->
            if (pair.first === mainBottomPage) {
               return pair to index
            }
        }
        return null
    }

    fun replaceItem(i: Int, pair: Pair<MainBottomPage, PageFragment>) {
        // An out-of-range index is ignored without notification.
        if (i in 0 until pages.size) {
            pages[i] = pair
            notifyItemChanged(i)
        }
    }
}
