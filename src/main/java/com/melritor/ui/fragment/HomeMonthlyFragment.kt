/*
 * Shows monthly challenges as an expandable list grouped by year, with a sticky header, a year
 * filter popup and a guide panel. mYearChallengeMap, mAdapter and mLayoutManager are lateinit and
 * set only in injectDependencies, so that call has to happen before initView, the filter or any
 * click handler touches them. Tapping a year row toggles it while closing the other years. Tapping
 * a month row launches that challenge unless the row is a placeholder or a fast repeat tap.
 * onResume decides whether the guide panel shows, and a refresh event rebinds every row.
 */
package com.melritor.ui.fragment

import com.no.color.R
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telbelix.vick.base.java_databinding.BaseVbFragment
import com.telbelix.vick.widget.StickyHeaderDecoration
import com.melritor.adapter.ChallengeListAdapter
import com.melritor.bean.challenge_data.ChallengeBean
import com.melritor.bean.challenge_data.ChallengeMonthEntity
import com.melritor.bean.challenge_data.ChallengeYearEntity
import com.chad.library.adapter.base.entity.IExpandable
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.FragmentHomeMonthlyBinding
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.adaptiveDp
import ui.dialog.scaledSp as adaptiveSp
import ui.dialog.onClick as appClickable
import com.gardebex.free_diy.view.EventMessage
import com.obdatra.app.lib.promote.Analytics
import app.listeners2.TitledItem
import com.gardebex.free_diy.view.HomeDailyPresenter
import app.cache2.Cache2
import org.greenrobot.eventbus.Subscribe
import com.melritor.MyApp
import ui.dialog.AppFonts
import app.factory.ChallengeAdapterFactory
import app.factory.ChallengeMonthModule
import app.factory.CurrentChallengeFactory
import app.factory.LinearLayoutFactory
import app.factory.YearChallengeFactory
import app.resources.PremiumUtils
import dagger.internal.InstanceFactory
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class HomeMonthlyFragment : BaseVbFragment<HomeDailyPresenter, FragmentHomeMonthlyBinding>(),
    TitledItem {
    /**
     * Index of the selected filter row, 0 meaning "all"; being Compose state, a write from a tap
     * recomposes the filter rows so the highlight moves.
     */
    val selectedIndex = mutableIntStateOf(0)

    override fun isPreloadEnabled(): Boolean {
        return true
    }

    override fun getSubtitle(): String {
        return "Monthly"
    }

    override fun getTitle(): String {
        return MyApp.context.getString(R.string.product_monthly)
    }

    override fun initView(bundle: Bundle?) {
        // Without a binding there is no view to set up, so nothing below runs.
        binding ?: return

        // The sticky header decoration reads the same adapter instance that the list displays.
        val decoration = StickyHeaderDecoration(getAdapter())
        val mDecoratorViewKeep = binding!!.rvHomeMonthly
        mDecoratorViewKeep.addItemDecoration(decoration)
        mDecoratorViewKeep.layoutManager = mLayoutManager
        mDecoratorViewKeep.adapter = getAdapter()
        // On first show, every year group starts expanded.
        getAdapter().expandAll()
        //添加item点击事件
        getAdapter().setOnItemClickListener { adapter, view, position ->
            val data = adapter.data
            data[position].let {
                if (it is ChallengeYearEntity) {
                    //天数大于0 点击status 切换展开收起状态
                    if (it.subItems.size > 0) {
                        // For a year row this returns the same position, since the walk back stops
                        // at once.
                        val pos = getAdapter().findParentNode(position)

                        //切换展开收起状态
                        val indicator = adapter.getViewByPosition(pos, R.id.month_name)
                        // An expanded year collapses; a collapsed one opens and closes every other
                        // open year, so after that tap one year is open.
                        if (getAdapter().isExpand(pos)) {
                            getAdapter().collapse(pos)
                        } else {
                            getAdapter().expandAndCollapseOther(pos, true, view = indicator)
                        }
                    }
                } else if (it is ChallengeMonthEntity) {
                    //id为空的 是占位item 不响应点击
                    if (it.month.month.isNullOrEmpty()) {
                        return@setOnItemClickListener
                    }
                    // Both fast-click checks must pass before the challenge launches; the
                    // coroutine is tied to the fragment's lifecycle scope.
                    lifecycleScope.launch {
                        if (!MutiClickUtils.isFastClick(MutiClickUtils.MID_CLICK_MSG) && !FinishNewActivityUtil.INSTANCE.isFastDoubleClick()) {
                            FreeDiyData.getInstance().launchChallenge(activity, true, it.month, false)
                        }
                    }
                }
            }
        }
        binding!!.clFilter.setOnClickListener {
            // A rotation of exactly 0 means no filter popup is open; while the arrow sits at 180
            // or is mid-animation, taps on the bar do nothing.
            if (binding!!.ivArrow.rotation == 0.0f) {
                binding!!.ivArrow.animate().rotation(180f).setDuration(150).start()

                // 点击筛选的时候
                showFilterDialog()
            }
        }

        // An empty listener makes the guide panel consume taps, so they do not reach the views
        // beneath it.
        binding!!.clEmpty.setOnClickListener { }
        // guideDismissed survives view recreation, so a rebuilt view hides the panel at once.
        if (guideDismissed) {
            binding!!.clEmpty.visibility = View.GONE
        }
    }

    /**
     * Once set to true in onResume it is never reset for this fragment instance.
     */
    private var guideDismissed = false

    private lateinit var mAdapter: ChallengeListAdapter

    fun getAdapter(): ChallengeListAdapter {
        return mAdapter
    }

    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Keys are the year titles that become filter rows; each value holds that year's month
     * entries.
     */
    lateinit var mYearChallengeMap: MutableMap<String, MutableList<ChallengeBean.ChallengeMonthBean>>

    /**
     * No injector fills this tab, so it builds its list here as the month list screen's injector
     * does, from the cached challenges by year; the guide check reads the same cache.
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectDependencies() {
        val component = PremiumUtils.adManager
        val module = ChallengeMonthModule()
        // filterParams is the cache that onResume later passes to ChallengeBean.isNotDraw.
        filterParams = component.appModule.cache()
        mYearChallengeMap = YearChallengeFactory(module, component.appComponentProvider).get() as MutableMap<String, MutableList<ChallengeBean.ChallengeMonthBean>>
        // The adapter factory receives the map built on the line above, wrapped by
        // InstanceFactory.
        mAdapter = ChallengeAdapterFactory(module, InstanceFactory.create(mYearChallengeMap), CurrentChallengeFactory(module, component.appComponentProvider)).get() as ChallengeListAdapter
        mLayoutManager = LinearLayoutFactory(module, component.applicationProvider).get() as LinearLayoutManager
    }
    /**
     * The adapter and layout manager are fields that outlive the view, so they are detached here;
     * a RecyclerView refuses a layout manager still attached to another one, so a later view could
     * not take it otherwise.
     */
    override fun onDestroyView() {
        binding?.let {
            val recyclerView = it.rvHomeMonthly
            recyclerView.adapter = null
            recyclerView.clearOnScrollListeners()
            recyclerView.layoutManager = null
            val decorationCount = recyclerView.itemDecorationCount
            // Removing from the last index down keeps the remaining indices valid; with 2
            // decorations it removes index 1, then 0, and any failure is ignored.
            for (i in decorationCount - 1 downTo 0) {
                try {
                    recyclerView.removeItemDecorationAt(i)
                } catch (ignore: Exception) {
                }
            }
        }

        super.onDestroyView()

    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsg(msgBean: EventMessage) {
        if (msgBean.type == "challenge_data_refresh") {
            // Rebinds every row without replacing the data, so rows redraw from their current
            // state.
            getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
        }
    }

    private var filterParams: Cache2<String, Any>? = null
    override fun onResume() {
        super.onResume()
        // 判断是否已经完成新手任务
        val mBinding = binding ?: return
        lifecycleScope.launch {
            val achieveBadges =
                DataBaseManager.getInstance().achieveBadgeMaps["achieve_growth_artist"]
            // && binds tighter than ||, so the panel shows when there is no badge entry at all, or
            // when the count is under 15 and isNotDraw holds. For example, a count of 20 hides it,
            // and a count of 10 with isNotDraw false also hides it.
            if (!guideDismissed && (achieveBadges == null || achieveBadges.badgeCount < 15L && ChallengeBean.isNotDraw(
                    filterParams
                ))
            ) {
                mBinding.clEmpty.visibility = View.VISIBLE
            } else {
                // Once hidden, the panel stays hidden for later resumes and for view recreation in
                // initView.
                guideDismissed = true
                mBinding.clEmpty.visibility = View.GONE
            }
        }
    }

    // Opens the year filter below the filter bar, aligned to its end edge.
    private fun showFilterDialog() {
        val mBinding = binding ?: return
        val activity = activity ?: return
        val density = resources.displayMetrics.density
        val location = IntArray(2)
        mBinding.clFilter.getLocationInWindow(location)
        // Converts the bar's bottom edge to dp; for example, y 300 px plus a height of 120 px at
        // density 3 gives 140 dp.
        val topOffset = ((location[1] + mBinding.clFilter.height) / density).toInt()
        // Distance from the bar's end to the screen's right edge in dp, truncated; for example,
        // (1080 - 780 - 240) / 3 gives 20 dp.
        val endPadding =
            ((resources.displayMetrics.widthPixels - location[0] - mBinding.clFilter.width) / density).toInt()
        val dialog = CommonFullDialog(activity)
        // The same callback serves the backdrop tap and the close after a selection, so the arrow
        // is always reset along with the dismiss.
        val dismissDialog = DismissDialog(mBinding, dialog)
        dialog.show {
            filterDialogContent(dismissDialog, topOffset, endPadding, this@HomeMonthlyFragment, mBinding)
        }
    }

    @Composable
    fun FilterItem(selected: Boolean, text: String, onClick: () -> Unit) {
        // A selected row uses the theme's selected background; every other row uses the plain item
        // background.
        val rowColor = if (selected) GlobalAppTheme.colors3.selectedItemBackground else GlobalAppTheme.colors3.itemBackground

        Row(
            modifier = Modifier
                .background(rowColor)
                .width(adaptiveDp(160.dp))
                .height(adaptiveDp(48.dp))
                .appClickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(Modifier.width(adaptiveDp(14.dp)))

            // Weight 1 lets the text take the space between the leading spacer and the check
            // image.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = TextStyle(
                    fontSize = adaptiveSp(15.sp),
                    fontFamily = AppFonts.rubikMedium,
                    color = if (selected) Color(0xFF6B8CFF) else GlobalAppTheme.colors.primaryText,
                ),
            )

            // Only the selected row shows the 48 dp check image at its end.
            if (selected) {
                Image(
                    modifier = Modifier
                        .size(adaptiveDp(48.dp)),
                    contentScale = ContentScale.FillBounds,
                    painter = painterResource(R.drawable.img_home_monthly_filter_select),
                    contentDescription = null
                )
            }
        }
    }

}

/** The data position of the year row that holds the row at position (a year row gives its own). */
private fun ChallengeListAdapter.findParentNode(position: Int): Int {
    // Walks back to the nearest year row; with a year at 0 and months at 1 to 3, position 3 gives
    // 0. The walk stops at 0 even when that row is not a year.
    var index = position
    while (index > 0 && getItem(index) !is ChallengeYearEntity) {
        index--
    }
    return index
}

/** Whether the row at position is an expanded year. */
private fun ChallengeListAdapter.isExpand(position: Int): Boolean {
    // Rows that are not expandable report false.
    return (getItem(position) as? IExpandable<*>)?.isExpanded == true
}

/**
 * Expands the year at position and collapses every other expanded year, so one year shows its
 * months. The rows' bind redraws the tapped row's indicator view.
 */
private fun ChallengeListAdapter.expandAndCollapseOther(position: Int, animate: Boolean, view: View?) {
    // The item is captured before any collapse, because collapsing an earlier year removes its
    // month rows and shifts positions. For example, with years at 0 (3 months open) and 4, tapping
    // 4 collapses 0, and the tapped year moves to index 1, which indexOf finds.
    val year = getItem(position)
    // Going from the end keeps the earlier indices still to be visited unchanged when a collapse
    // removes rows.
    for (index in data.indices.reversed()) {
        if (index != position && isExpand(index)) {
            collapse(index)
        }
    }
    expand(data.indexOf(year), animate)
}
