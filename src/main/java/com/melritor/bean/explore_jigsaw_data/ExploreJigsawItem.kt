/*
 * Shows the jigsaw section of the explore list: a horizontal RecyclerView whose header card shows
 * finished jigsaws out of the total and opens DragJigsawActivity on tap. initData must run before
 * convert, because it stores the total that the header text uses. The header count is refreshed
 * through a LiveDataBus channel keyed by JIGSAW_REFRESH, and mRefreshObserver keeps at most one
 * observer per item. The companion functions turn small and big jigsaw image paths into names,
 * prefixes, wildcard patterns and big paths, and return "error" or null when a path doesn't fit.
 */
package com.melritor.bean.explore_jigsaw_data

import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.PremiumUtils as App
import app.bootstrap.FinishCountChecker
import app.bus.LiveDataBus
import app.cache2.Cache2
import com.chad.library.adapter.base.BaseViewHolder
import com.telbelix.vick.livedata.BusLiveData
import com.telbelix.vick.widget.GridDividerItemDecoration
import com.melritor.adapter.RecycleExploreNewSubAdapter
import com.melritor.bean.DataBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ExploreDragJigsawHeadViewLayoutBinding
import com.melritor.ui.kt_activity.DragJigsawActivity
import com.melritor.ui.activity.MainActivity
import app.common.ResourceUtils
import app.lock.LockFunctionManager
import app.navigation.ActivityStack as Router
import app.util3.NightModeUtil

open class ExploreJigsawItem : ExploreAtyJigsawItem() {

    /**
     * Total number of jigsaws, taken from the bean in initData; it stays 0 until then, so the
     * header would read like 3/0.
     */
    private var mPinTuCount = 0

    /**
     * Observer registered on the refresh channel by the latest bind.
     */
    private var mRefreshObserver: Observer<Any>? = null


    /**
     * Rebuilds the list on each bind with a fresh adapter, spacing and layout manager, then adds a
     * header card as the adapter's first header unless the finish-count check returns first.
     */
    @SuppressLint("SetTextI18n")
    @Override
    override fun convert() {
        if (helper == null) {
            return
        }
        val adapter = RecycleExploreNewSubAdapter(this)
        val recycleView = helper.getView<View>(recycleViewId) as RecyclerView? ?: return
        val gridLayoutManager = LinearLayoutManager(App.application, LinearLayoutManager.HORIZONTAL, false)
        // 4.5dp in pixels, rounded to the nearest value: at density 2.0 this is (9.0 +
        // 0.5).toInt() = 9.
        val dp5 = (4.5f * App.application.resources.displayMetrics.density + 0.5f).toInt()
        val mItemDecoration = GridDividerItemDecoration(RecyclerView.HORIZONTAL, 1, dp5, dp5)
        // Drops the decoration left by a previous bind so the spacing doesn't double up; it only
        // checks for exactly one existing decoration.
        if (recycleView.itemDecorationCount == 1) {
            recycleView.removeItemDecorationAt(0)
        }
        recycleView.addItemDecoration(mItemDecoration)
        recycleView.adapter = adapter
        recycleView.layoutManager = gridLayoutManager
        val activity = Router.Holder.INSTANCE.getCurrentActivity()

        // Returning here leaves the list bound with no header card and no refresh observer.
        if (activity is MainActivity && FinishCountChecker.isFinishCountExceeded(activity.dialogController)) {
            return
        }

        // Passing the RecyclerView as parent without attaching lets the header take its layout
        // params from it.
        val head = LayoutInflater.from(App.application).inflate(R.layout.explore_drag_jigsaw_head_view_layout, recycleView, false)
        val mCount = head.findViewById<TextView>(R.id.explore_drag_count)!!

        if (activity is FragmentActivity) {
            // get or create the refresh channel on the bus; the channel is created on first use,
            // so every observer and poster shares one instance under this key.
            val channel = LiveDataBus.getChannel(JIGSAW_REFRESH) as MutableLiveData<Any>
            // Detaches the observer from the previous bind so older header TextViews stop being
            // updated and observers don't pile up on the channel.
            mRefreshObserver?.let { channel.removeObserver(it) }
            // Ignores the posted value and reads the finish count from the database again each
            // time.
            val observer = Observer<Any> {
                mCount.text = DataBaseManager.getInstance().pinTuFinishCount.toString() + "/" + mPinTuCount
            }
            mRefreshObserver = observer
            // Bound to the activity lifecycle, so it runs only while the activity is started and
            // is removed on destroy; if the channel already holds a value, it fires when it
            // becomes active.
            channel.observe(activity, observer)
        }

        val viewbind = ExploreDragJigsawHeadViewLayoutBinding.bind(head)
        // Card, icon and title colors are chosen by night mode at bind time only, so a mode switch
        // needs another bind.
        if (!NightModeUtil.isNightMode(App.application)) {
            viewbind.root.setCardBackgroundColor(Color.parseColor("#ffffff"))
            viewbind.headImage.setImageResource(R.drawable.jigsaw_pin_tu)
            viewbind.headText.setTextColor(Color.parseColor("#FB4C6F"))
        } else {
            viewbind.root.setCardBackgroundColor(Color.parseColor("#313540"))
            viewbind.headImage.setImageResource(R.drawable.jigsaw_pin_tu_dark)
            viewbind.headText.setTextColor(Color.parseColor("#E1E1E1"))
        }
        // finished jigsaw count out of all jigsaws
        mCount.text = DataBaseManager.getInstance().pinTuFinishCount.toString() + "/" + mPinTuCount
        // Logs the entry event, then opens the drag jigsaw screen through the activity stack.
        head.setOnClickListener {
            Analytics.logEvent("newjigsaw_enter")
            Router.Holder.INSTANCE.startActivityOf(DragJigsawActivity::class.java)
        }

        adapter.addHeaderView(head, 0, 0)

    }

    override fun getItemType(): Int {
        return 4
    }

    override fun getResLayoutId(): Int? {
        return R.layout.explore_jigsaw_layout
    }

    override fun getText(): String {
        return ResourceUtils.getTextById(R.string.jigsaw, App.application)
    }

    override fun getRecycleViewId(): Int {
        return R.id.explore_jigsaw
    }

    override fun getSubResLayoutId(): Int {
        return R.layout.explore_jigsaw_sub_layout
    }

    override fun initData(bean: DataBean?, mCache: Cache2<String, Any>?, lockFunctionManager: LockFunctionManager?) {
        super.initData(bean, mCache, lockFunctionManager)
        // bean must be non-null; a null bean throws NullPointerException here after the superclass
        // has already received it.
        mPinTuCount = bean!!.mPinTuBean.mAllList.size
    }

    /**
     * Left empty, so this item makes no size adjustment.
     */
    override fun changeUiSize(helper: BaseViewHolder?) {

    }

    override fun notifyExploreRefresh(): Boolean {
        return false
    }

    companion object{
        /**
         * Returns the file name after the last '/' without its extension and keeps the leading
         * slash: a/jigsaw/cat.png gives /cat. A path without 'jigsaw', with no '/' or no '.', or
         * with the last '.' before the last '/' gives "error", because substring throws.
         */
        @JvmStatic
        fun convertJigsawBigPath2JigsawName(bigPath: String?) :String{
            if (!TextUtils.isEmpty(bigPath) && bigPath!!.contains("jigsaw")) {
                return try {
                    bigPath.substring(bigPath.lastIndexOf("/"), bigPath.lastIndexOf("."))
                }catch (e: Exception){
                    "error"
                }
            }
            return "error"
        }

        /**
         * Strips the extension from any non-empty path, with no 'jigsaw' check: a/jigsaw/cat.png
         * gives a/jigsaw/cat, and a path with no '.' gives "error".
         */
        @JvmStatic
        fun convertJigsawBigPath2Prefix(bigPath: String?) :String{
            if (!TextUtils.isEmpty(bigPath)) {
                return try {
                    bigPath!!.substring(0, bigPath.lastIndexOf("."))
                }catch (e: Exception){
                    "error"
                }
            }
            return "error"
        }

        /**
         * Takes the text from the last '/' up to the first _index_: a/jigsaw/cat_index_2.png gives
         * /cat. With no _index_ the end index is -1, so the result is "error".
         */
        @JvmStatic
        fun convertJigsawSmallPath2JigsawName(smallPath: String?) :String{
            if (!TextUtils.isEmpty(smallPath) && smallPath!!.contains("jigsaw")) {
                return try {
                    smallPath.substring(smallPath.lastIndexOf("/"), smallPath.indexOf("_index_"))
                }catch (e: Exception){
                    "error"
                }
            }
            return "error"
        }

        /**
         * Same span as above but ending at the extension, with _index_ turned into an underscore:
         * a/jigsaw/cat_index_2.png gives /cat_2.
         */
        @JvmStatic
        fun convertJigsawSmallPath2JigsawNameWithNo(smallPath: String?) :String{
            if (!TextUtils.isEmpty(smallPath) && smallPath!!.contains("jigsaw")) {
                return try {
                    smallPath.substring(smallPath.lastIndexOf("/"), smallPath.lastIndexOf(".")).replace("_index_","_")
                }catch (e: Exception){
                    "error"
                }
            }
            return "error"
        }

        /**
         * Cuts at the last underscore and appends a % wildcard: a/jigsaw/cat_index_2.png gives
         * a/jigsaw/cat_index%, so all index variants of one image share it.
         */
        @JvmStatic
        fun convertJigsawSmallPath2JigsawLikePath(smallPath: String?) :String{
            if (!TextUtils.isEmpty(smallPath) && smallPath!!.contains("jigsaw")) {
                return try {
                    smallPath.substring(0, smallPath.lastIndexOf("_"))+"%"
                }catch (e: Exception){
                    "error"
                }
            }
            return "error"
        }

        /**
         * Same prefix without the %: a/jigsaw/cat_index_2.png gives a/jigsaw/cat_index, and a path
         * with no underscore gives "error".
         */
        @JvmStatic
        fun convertJigsawSmallPath2JigsawLikePath1(smallPath: String?) :String{
            if (!TextUtils.isEmpty(smallPath) && smallPath!!.contains("jigsaw")) {
                return try {
                    smallPath.substring(0, smallPath.lastIndexOf("_"))
                }catch (e: Exception){
                    "error"
                }
            }
            return "error"
        }


        /**
         * Maps a small path ending in _index_1.png through _index_4.png onto its big path:
         * a/cat_index_3.png gives a/cat.png. Other indices, other extensions or empty input return
         * null, and replace swaps every occurrence of the suffix, not only the trailing one.
         */
        @JvmStatic
        fun convertJigsawSmallPath2BigPath(smallPath: String?):String?{
            if(!TextUtils.isEmpty(smallPath)){
                if(smallPath!!.contains("_index_")){
                    if(smallPath.endsWith("_index_1.png")){
                        return smallPath.replace("_index_1.png", ".png")
                    }
                    if(smallPath.endsWith("_index_2.png")){
                        return smallPath.replace("_index_2.png", ".png")
                    }
                    if(smallPath.endsWith("_index_3.png")){
                        return smallPath.replace("_index_3.png", ".png")
                    }
                    if(smallPath.endsWith("_index_4.png")){
                        return smallPath.replace("_index_4.png", ".png")
                    }
                }
            }
            return null
        }

        /**
         * Key of the shared bus channel; setting any value on it makes active headers re-read the
         * finish count.
         */
        const val JIGSAW_REFRESH = "drag_jigsaw_refresh"

    }

}
