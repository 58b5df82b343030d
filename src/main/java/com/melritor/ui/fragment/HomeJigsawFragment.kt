/*
 * Shows the jigsaw list in a RecyclerView through a shared adapter, optionally adding a native ad
 * and a header that shows puzzle progress. initData reads the lateinit adapter, layout manager,
 * divider, cache and lock manager without checks, so they must be assigned before it runs.
 * EventBus messages either trim or rebuild the adapter's list when the hidden-complete setting
 * changes. onDestroyView detaches the adapter, headers and decorations from the recycler so the
 * next view can attach them again.
 */
package com.melritor.ui.fragment

import com.no.color.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telbelix.vick.base.java_databinding.BaseVbFragment
import com.telbelix.vick.widget.GridDividerItemDecoration
import com.melritor.adapter.RecyclerJigsawActivityAdapter
import com.melritor.bean.DataBean
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem
import com.melritor.bean.explore_jigsaw_data.MultiPicItem
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.FragmentHomeJigsawBinding
import com.melritor.databinding.LayoutHomeJigsawToPinTuBinding
import com.melritor.databinding.LayoutNativeAdJigsawBinding
import app.lock.LockFunctionManager
import com.melritor.ui.activity.MainActivity
import app.adsmanager.CommonAdUmManager
import ads.AdShowCallback
import nativead.NativeAdCallback
import com.melritor.MyApp
import app.media.NetworkUtils
import com.gardebex.free_diy.view.EventMessage
import app.listeners2.TitledItem
import com.gardebex.free_diy.view.HomeDailyPresenter
import com.gardebex.free_diy.view.JigsawItemClickListener
import app.cache2.Cache2
import ads.NativeAd2
import org.greenrobot.eventbus.Subscribe
import com.gardebex.free_diy.view.ViewClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode

class HomeJigsawFragment : BaseVbFragment<HomeDailyPresenter, FragmentHomeJigsawBinding>(),TitledItem {
    lateinit var mRecycleExploreJigsawAdapter: RecyclerJigsawActivityAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager
    lateinit var lockFunction: LockFunctionManager
    lateinit var mGridDividerItemDecoration: GridDividerItemDecoration
    /**
     * Expected to hold a DataBean under "data_bean". Both the progress text and the list rebuild
     * cast that entry directly, so a missing or different value throws.
     */
    lateinit var mCache: Cache2<String, Any>
    /**
     * Holds the last loaded native ad so it can be handed to the adapter.
     */
    var selectedItem: NativeAd2? = null
    override fun initData(savedInstanceState: Bundle?) {
        if (binding == null) return
        // An ad is requested only when the network is up, the user is not premium, and the manager
        // reports native ads enabled, not remotely disabled and not paused.
        if (NetworkUtils.isNetworkAvailable(requireActivity()) && !MyApp.isPremium()) {
            if (CommonAdUmManager.instance.isNativeAdEnabled() && !CommonAdUmManager.instance.isRemoteDisabled()&& !CommonAdUmManager.instance.isPaused()) {
                // Inflated without a parent. Only its ad container is passed to loadAd, which
                // fills it.
                nativeAdBinding = LayoutNativeAdJigsawBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                CommonAdUmManager.instance.loadAd(requireContext(), nativeAdBinding!!.nativeAdContainer, "native_jigsaw",
                    object : NativeAdCallback {
                        override fun onAdLoaded(item: AdShowCallback) {
                            // Stored so the adapter can show the ad once it arrives. Throws if the
                            // item is not a NativeAd2.
                            selectedItem = item as NativeAd2
                            getRecycleExploreJigsawAdapter().setNativeAd(selectedItem)
                        }
                    })
            }
        }
        val parentActivity = requireActivity()
        (if (parentActivity is MainActivity)parentActivity else null)?.let {
            // The progress header is added only when the host is MainActivity and its bonusData is
            // neither null nor empty.
            if (!it.bonusData.isNullOrEmpty()) {
                //pin tu button
                getRecycleExploreJigsawAdapter().addHeaderView(pinTuBinding.root)
                lifecycleScope.launch {
                    // The block re-runs each time the view reaches RESUMED, so the count refreshes
                    // after returning from another screen. With 3 finished puzzles out of 20 in
                    // the cached list, the text reads "3/20".
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        withContext(Dispatchers.Main) {
                            pinTuBinding.tvPinTuProgress.text =
                                "${DataBaseManager.getInstance().pinTuFinishCount}/${(mCache.get("data_bean") as DataBean).mPinTuBean.mAllList.size}"
                        }
                    }
                }
            }
        }
        with(binding) {
            with(getRecycleExploreJigsawAdapter()) {
                homeJigsawRecycler.adapter = this
                // The click listener lives on the adapter's jigsawItem, not on the recycler, so it
                // must be set again whenever jigsawItem is replaced.
                jigsawItem.mOnItemClickListener =
                    JigsawItemClickListener(
                        this@HomeJigsawFragment
                    )
            }
            homeJigsawRecycler.apply {
                layoutManager = mLinearLayoutManager
                addItemDecoration(mGridDividerItemDecoration)
            }
            // Uses the hidden-complete empty layout, which appears when the filtered list has
            // nothing to show.
            getRecycleExploreJigsawAdapter().setEmptyView(R.layout.layout_hidden_complete_empty,rootView)
        }
    }

    fun getRecycleExploreJigsawAdapter(): RecyclerJigsawActivityAdapter = mRecycleExploreJigsawAdapter
    /**
     * Stays null whenever the ad conditions in initData fail.
     */
    var nativeAdBinding : LayoutNativeAdJigsawBinding? = null

    /**
     * Lazy, so the header is inflated once per fragment instance and reused when the view is
     * recreated. onDestroyView removes it from the adapter so it can be added again.
     */
    val pinTuBinding: LayoutHomeJigsawToPinTuBinding by lazy {
        LayoutHomeJigsawToPinTuBinding.inflate(layoutInflater).apply {
            clPinTuEnter.setOnClickListener(
                ViewClickListener(1)
            )
        }
    }

    override fun isPreloadEnabled(): Boolean {
        return true
    }

    override fun getSubtitle(): String? {
        return "Jigsaw"
    }

    override fun onRefresh(`object`: Any?) {
        // Only a null argument triggers a full redraw; any non-null object is ignored.
        if (`object` == null) {
            getRecycleExploreJigsawAdapter().notifyDataSetChanged()
        }
    }

    override fun getTitle(): String? {
        return MyApp.context.getString(R.string.jigsaw)
    }

    override fun onDestroyView() {
        binding?.apply {
            homeJigsawRecycler.apply {
                // The adapter is detached before its header views are removed.
                adapter = null
                clearOnScrollListeners()
                layoutManager = null
                //去除pin高速的header adapter
                getRecycleExploreJigsawAdapter().removeAllHeaderView()
                val decorationCount: Int = itemDecorationCount
                // Decorations are removed from the last index down to 0, so removing one never
                // shifts the indices still to be removed. A failure on one index is ignored and
                // the loop continues.
                for (index in decorationCount - 1 downTo 0) {
                    try {
                        removeItemDecorationAt(index)
                    } catch (e: Exception) {
//                 ignore
                    }
                }
            }
        }
        super.onDestroyView()
    }

    // Removes or reloads jigsaw items when the hidden-complete setting changes
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: EventMessage?) {
        // Null events are ignored.
        event?: return
        when(event.type){
            "HIDDEN_COMPLETE_JIGSAW" ->{
                val eventData = event.data
                (eventData as? BaseAllCategoryFragment.NameFlag)?.let {
                    // When flag is false, only the entry equal to MultiPicItem(1, name) is
                    // removed. indexOf returns -1 when there is no such entry, and then nothing
                    // changes.
                    if (!it.flag){
                        val index = getRecycleExploreJigsawAdapter().data.indexOf(MultiPicItem(1, it.name))
                        if (index >= 0) getRecycleExploreJigsawAdapter().remove(index)
                    }else getRecycleExploreJigsawAdapter().apply {
                        // When flag is true, the whole list is rebuilt from the cached DataBean
                        // with the lock manager, then swapped in as new data.
                        jigsawItem = ExploreAtyJigsawItem().apply {
                            initData(this@HomeJigsawFragment.mCache.get("data_bean") as DataBean,mCache,lockFunction)
                        }
                        setNewData(jigsawItem.multiPicItemList)
                        // Required because jigsawItem was just replaced and the new instance has
                        // no listener yet.
                        jigsawItem.mOnItemClickListener = JigsawItemClickListener(this@HomeJigsawFragment)
                        notifyDataSetChanged()
                    }
                }
            }
            "subscribe_common_vip" -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val parentActivity = requireActivity()
        (if (parentActivity is MainActivity)parentActivity else null)?.stopHomeAnimations()
    }

    override fun onResume() {
        super.onResume()
        val parentActivity = requireActivity()
        (if (parentActivity is MainActivity)parentActivity else null)?.homeHeaderHolder?.let {
            // Hides the home header on every resume, if the host is MainActivity and the header
            // holder exists.
            it.binding.root.visibility = View.GONE
        }
    }
}
