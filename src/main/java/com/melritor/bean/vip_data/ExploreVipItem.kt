/*
 * Builds the explore page's VIP artwork section. initData refills the inherited item list from the
 * data bean's explore ids, dropping finished artworks when the "hidden_complete_vip_pics"
 * preference is on. It also records the recent package, the full id list, today's image path and
 * the night mode flag. convert() then binds the sub-adapter, installs a click handler that treats
 * premium and non-premium users differently, and adds a Compose header for the recent package. The
 * per-image convert and convertPayloads style and load each cell. The fields convert() reads are
 * only set in initData, so convert() run before it adds no header and never matches the new image.
 */
package com.melritor.bean.vip_data

import com.no.color.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatra.app.lib.promote.Analytics
import app.artwork.transform.BitmapUtils
import app.cache2.Cache2
import app.common.PreferenceHelpersKt
import app.lock.LockFunctionManager
import app.navigation.ActivityStack
import app.resources.PremiumUtils
import app.util3.LongPressUtils
import app.util3.NightModeUtil
import lk.VipHeadPackage
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.bean.DataBean
import com.melritor.bean.ExploreItem
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.fragment.VipCategoryFragment

class ExploreVipItem : ExploreItem() {
    /**
     * Package shown in the header; while null, convert() adds no header at all.
     */
    private var mRecentVipPackage: VipData.VipPackage? = null
    /**
     * Path of today's image; a click on exactly this path clears the visible "new" tag.
     */
    private var newImage: String? = null
    /**
     * Full VIP id list, trimmed together with mItemData in hiddenData.
     */
    private var mVipAllData: MutableList<String>? = null
    /**
     * Captured once in initData, so a theme switch only affects cell styling after the next
     * initData.
     */
    private var isDarkMode = false

    override fun getResLayoutId(): Int {
        return R.layout.explore_item_type_b
    }

    override fun getRecycleViewId(): Int {
        return R.id.explore_other_container
    }

    override fun getSubResLayoutId(): Int {
        return R.layout.explore_item_type_vip_sub_item
    }

    override fun getText(): String {
        return PremiumUtils.application.resources.getString(R.string.explore_vip)
    }

    override fun getItemType(): Int {
        return 6
    }

    override fun initData(
        dataBean: com.melritor.bean.DataBean, cache: Cache2<String, Any>,
        newLockFunction: LockFunctionManager
    ) {
        super.initData(dataBean, cache, newLockFunction)
        // Defaults to false, so every explore id is listed unless the user turned hiding on.
        val isHidden = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "hidden_complete_vip_pics", false)
        val mVipBean = dataBean.mMainBean.mVipBean
        // When mItemData is null the list stays unfilled, but the remaining fields below are still
        // assigned.
        if (mItemData != null) {
            mItemData!!.clear()

            // 获取有效的图片后，进行一次过滤
            if (isHidden) {
                // Keeps order and drops ids the database reports finished; for ids [a, b, c] with
                // b finished the list becomes [a, c].
                val allDataExplore = mVipBean.allDataExplore
                val finalList = ArrayList<String>()
                for (id in allDataExplore) {
                    if (!DataBaseManager.getInstance().isArtworkFinished(id)) {
                        finalList.add(id)
                    }
                }
                mItemData!!.addAll(finalList)
            } else {
                mItemData!!.addAll(mVipBean.allDataExplore)
            }
        }
        mRecentVipPackage = mVipBean.mRecentPackage
        mVipAllData = mVipBean.allData
        newImage = mVipBean.todayImagePath
        isDarkMode = NightModeUtil.isNightMode(PremiumUtils.application)
    }

    override fun hiddenData(path: String) {
        // Only a path actually present in the visible list trims the full list and refreshes, so a
        // repeated call with the same path does nothing.
        if (mItemData.remove(path)) {
            mVipAllData?.remove(path)
            subAdapterRefresh()
        }
    }

    override fun convert(
        imgPath: String,
        helper: BaseViewHolder
    ): String {
        LongPressUtils.setupLongPressForHolder(
            helper,
            R.id.item_container,
            imgPath,
            false,
            false
        )

        // Night mode removes the background padding and rounds the card to 10dp in whole pixels;
        // at density 2.75 that is 10 * 2.75 + 0.5 = 28 px.
        if (isDarkMode) {
            val containerBgView =
                helper.getView<View>(R.id.item_artwork_container_bg)

            val cardControl: CardView = helper.getView(R.id.cardContainer)
            containerBgView.setPadding(0, 0, 0, 0)
            cardControl.setRadius(
                (10 * PremiumUtils.application.getResources().getDisplayMetrics().density + 0.5f).toInt()
                    .toFloat()
            )
        }
        // The path is returned unchanged.
        return imgPath
    }

    override fun convert() {
        // Without a bound holder there is nothing to attach the adapter or header to.
        if (helper == null) {
            return
        }
        val adapter = adapterBindRecycleView(4f)
        // Premium users are forwarded to mOnItemClickListener. Non-premium clicks on images
        // outside the VIP json go to VipCategoryFragment, and all other clicks are forwarded. The
        // lambda always returns false.
        adapter.onSubItemClickListener = { imgPath: String, adapter2: RecyclerView.Adapter<*>, imgPosition: Int, first: Boolean ->
            if (PremiumUtils.isPremiumUser()) {
                if (mOnItemClickListener != null) {
                    val newTag = helper.getView<View>(R.id.explore_item_tag)
                    // Because the tag is set to GONE here, later clicks on the same image skip
                    // clickNewItem.
                    if ((imgPath == newImage) && (newTag != null) && (newTag.visibility == View.VISIBLE)) {
                        DataBean.clickNewItem(imgPath)
                        newTag.visibility = View.GONE
                    }
                    mOnItemClickListener!!.onItemAction(imgPath, adapter2, imgPosition, first)
                }
            } else { // not premium
                if (!DataBaseManager.getInstance().vipJsonContain(imgPath)) {
                    // picture is not in the vip json
                    val activity = ActivityStack.Holder.INSTANCE.getCurrentActivity()
                    // A current activity that is not a FragmentActivity makes the click do
                    // nothing.
                    if (activity is FragmentActivity) {
                        VipCategoryFragment.handleVipPictureClick(
                            imgPosition,
                            activity,
                            adapter2,
                            imgPath,
                            mCache,
                            true
                        )
                    }
                } else {
                    mOnItemClickListener!!.onItemAction(imgPath, adapter2, imgPosition, first)
                }
            }
            false
        }

        if (mRecentVipPackage != null) {
            val activity = ActivityStack.Holder.INSTANCE.getCurrentActivity()
            if (activity != null) {
                val headView = ComposeView(activity)
                // The header is a square 40.8% of the screen width; on a 1080 px wide screen that
                // is 440 px.
                val headerSize = (PremiumUtils.application.resources.displayMetrics.widthPixels * 0.408f).toInt()
                headView.layoutParams = ViewGroup.LayoutParams(
                    headerSize,
                    headerSize
                )
                headView.setContent {
                    // Seeded from the "show_new" preference; remember keeps the value across
                    // recompositions of this header, and onNewClick below updates both the state
                    // and the preference.
                    val showNew = remember {
                        mutableLongStateOf(
                            PreferenceHelpersKt.getLong(
                                activity,
                                "show_new"
                            )
                        )
                    }
                    val modifier = Modifier.fillMaxSize()
                    VipHeadPackage(
                        modifier = modifier,
                        contentModifier = Modifier
                            .padding(top = 18.dp)
                            .size(140.dp),
                        vipPackage = mRecentVipPackage,
                        referenceTime = showNew.longValue,
                        onAnalyticsClick = {
                            Analytics.onEvent("vipPack_enter", "explore")
                        },
                        onNewClick = {
                            showNew.longValue = it
                            PreferenceHelpersKt.putLong(
                                PremiumUtils.application,
                                "show_new",
                                it
                            )
                        },
                    )
                }
                // Header goes before the images; without a current activity no header is added.
                adapter.setHeaderView(headView, 0, 0)
            }
        }
    }

    override fun convertPayloads(path: String, helper: BaseViewHolder) {
        // A payload update only hides the loading indicator and reloads the bitmap, without
        // redoing long-press or dark-mode setup.
        helper.setVisible(R.id.item_loading, false)
        val subImageView: ImageView = helper.getView(R.id.item_artwork)
        BitmapUtils.loadArtwork(path, subImageView, null)
    }
}
