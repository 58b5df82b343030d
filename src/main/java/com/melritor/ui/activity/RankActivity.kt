/*
 * Shows the user's local and global rank boards in a ViewPager2, with the user's own row pinned
 * above the lists. initView asks the presenter for the local rank, and for the global rank too
 * when isOverseas() is true. The presenter answers through showRankData and showRankDetail. Each
 * of these caches the user, binds the pinned row if its page is showing, and refreshes the
 * adapter's list. It then compares the fetched rank with the one saved in DataBaseManager, saves
 * the new value and sends a result to rankChannel. A coroutine started in initView collects one or
 * two such results and then calls showRankDialog.
 */
package com.melritor.ui.activity

import com.no.color.R
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.adsmanager.CommonAdUmManager
import com.obdatra.app.lib.promote.Analytics
import app.dialog.showRankDialog
import app.glide2.GlideRequests
import app.head.createHead
import base.BackPressInterceptor
import app.listeners.ActivityClickListener
import app.listeners.LoginFaqClickListener
import app.listeners.MultiClickListener5
import app.listeners.TabClickListener
import app.resources.PremiumUtils
import app.rx.RankView
import app.util3.DebugLog
import app.view.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.melritor.adapter.RankRecycleViewAdapter
import com.melritor.bean.rank_data.RankBean
import com.melritor.bean.rank_data.RankData
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityRankLayoutBinding
import com.melritor.databinding.RankUserInfoLayoutBinding
import com.melritor.mvp.presenter.RankPresenter
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class RankActivity : BaseVbActivity<RankPresenter, ActivityRankLayoutBinding>(), BackPressInterceptor, RankView {

    companion object {
        /** Read by the listeners beside this screen before they act (it loads this class). */
        const val initialTab = 0
    }

    /**
     * Attached to the pager in initView and refilled by updateRankList; while it is null,
     * updateRankList does nothing.
     */
    @JvmField
    var adapter : RankRecycleViewAdapter? = null
    /**
     * Cached by showRankData and read again by viewPageChangeCallback, so the pinned row can be
     * rebound when the user switches back to the local page.
     */
    var localUser : RankBean? = null
    /**
     * Global counterpart of localUser, set by showRankDetail.
     */
    var globalUser : RankBean? = null

    /**
     * Each Triple is (true for global, new rank, previously stored rank), and both ranks are 0
     * when there is no change to report. Channel() with no capacity is a rendezvous channel, so
     * each send launched below suspends until the loop in initView receives it.
     */
    private val rankChannel = Channel<Triple<Boolean, Long, Long>>()

    /**
     * Local-rank callback: it caches the user, binds the pinned row if page 0 is current, replaces
     * the "local" list, and then runs the stored-rank comparison that feeds rankChannel.
     */
    override fun showRankData(rankData: RankData) {
        binding?.apply {
            localUser = rankData.user
            // If another page is current, the row is not bound here; viewPageChangeCallback binds
            // it from localUser when page 0 is selected.
            if(rankViewPager.currentItem == 0){
                userInfoContainer.visibility = View.VISIBLE
                RankItemBinder.bindRankItem(rankUserInfoLayout, rankData.user, true, true)
            }
            updateRankList("local", rankData)

            val backup = DataBaseManager.getInstance()
            val localUserRank = backup.userCommunityProperty.localUserRank
            // 2147483647 is Int.MAX_VALUE, the same value bindRankNumber shows as "--". Worked
            // cases: a stored MAX_VALUE sends zeros and stores 0. A stored 0 sends zeros and
            // stores the fetched rank. A stored 120 with a fetched 95 sends (false, 95, 120), logs
            // "rank_dialog" and stores 95. An equal stored rank only sends zeros.
            if (localUserRank == 2147483647L) {
                lifecycleScope.launch {
                    rankChannel.send(Triple(false, 0L, 0L))
                }
                backup.userCommunityProperty.localUserRank = 0L
                backup.saveUserCommunityProperty()
            } else {
                if (localUserRank == 0L) {
                    lifecycleScope.launch {
                        rankChannel.send(Triple(false, 0L, 0L))
                    }
                    backup.userCommunityProperty.localUserRank = rankData.user.userRank
                    backup.saveUserCommunityProperty()
                } else if (localUserRank != rankData.user.userRank) {
                    lifecycleScope.launch {
                        rankChannel.send(Triple(false, rankData.user.userRank, localUserRank))
                    }
                    Analytics.logEvent("rank_dialog", "local")
                    backup.userCommunityProperty.localUserRank = rankData.user.userRank
                    backup.saveUserCommunityProperty()
                } else {
                    lifecycleScope.launch {
                        rankChannel.send(Triple(false, 0L, 0L))
                    }
                }
            }
        }
    }

    /**
     * Stateless helpers that fill a RankUserInfoLayoutBinding, used both for the pinned user row
     * and, through bindRankItem, for ranked entries.
     */
    object RankItemBinder {
        @SuppressLint("SetTextI18n")
        fun bindRankNumber(bean: RankBean, essItemBinding: RankUserInfoLayoutBinding) {
            if (bean.userRank.toInt() == Int.MAX_VALUE) {
                essItemBinding.rankNumber.text = "--"
            } else {
                if (bean.userRank > 99999) {
                    essItemBinding.rankNumber.text = "99999+"
                } else {
                    essItemBinding.rankNumber.text = "${bean.userRank}"
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindRankItem(rankBinding: RankUserInfoLayoutBinding, bean: RankBean?, showRankNumber: Boolean, isLocalRank: Boolean) {
            val rootView = rankBinding.root
            if (bean == null) {
                val parent = rootView.parent
                if (parent is ViewGroup) {
                    parent.visibility = View.GONE
                }
                return
            }
            val context = PremiumUtils.application
            val v44Avatar = rankBinding.avatar

            if (isLocalRank) {
                if (bean.avatar != null) {
                    // The user's own entry loads the image from HeadEditActivity.getHeadImage(),
                    // and others build one with createHead from bean.avatar. Glide skips the disk
                    // cache and falls back to the default head drawable while loading or on error.
                    val avatarSource = if(bean.isSelf == 1){
                        HeadEditActivity.getHeadImage()
                    }else{
                        createHead(context!!, bean.avatar)
                    }
                    ((Glide.with(v44Avatar)) as GlideRequests).load(avatarSource)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.my_artwork_default_head)
                        .error(R.drawable.my_artwork_default_head)
                        .into(v44Avatar)
                } else {
                    v44Avatar.setImageResource(R.drawable.my_artwork_default_head)
                }
            } else {
                if (bean.nation != null) {
                    // The flag drawable is looked up by name: nation "US" becomes
                    // "ic_isd_dialog_item_flag_us" through Locale.ROOT lowercasing. getIdentifier
                    // returns 0 when no such drawable exists, which logs "rank_user_noflag" and
                    // shows the placeholder.
                    val resources = context.resources
                    val nation = bean.nation
                    val nation2 = nation.lowercase(Locale.ROOT)
                    val id = resources.getIdentifier("ic_isd_dialog_item_flag_" + nation2, "drawable", context.packageName)
                    if (id > 0) {
                        v44Avatar.setImageResource(id)
                    } else {
                        DebugLog.appendLogLine("show error nation")
                        Analytics.logEvent("rank_user_noflag", bean.nation)
                        v44Avatar.setImageResource(R.drawable.rank_nation_placehold)
                    }
                } else {
                    v44Avatar.setImageResource(R.drawable.rank_nation_placehold)
                }
            }

            val v44RankNumber = rankBinding.rankNumber
            val layoutParams = v44RankNumber.layoutParams
            val v44SelfTag = rankBinding.selfTag
            val v44Badge = rankBinding.badgeNum
            val v44Name = rankBinding.nickName
            val v44NationRank = rankBinding.rankMedal
            val v44ImageNum = rankBinding.imageNum

            // The pinned row always gets the self colours and tag, and always shows the numeric
            // rank, never a medal.
            if (showRankNumber) {
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                v44Name.setTextColor(Color.parseColor("#AB5200"))
                v44Badge.setBackgroundResource(R.drawable.rank_badge_user_bg)
                v44ImageNum.setBackgroundResource(R.drawable.rank_user_image_count_bg)
                v44SelfTag.visibility = View.VISIBLE
                v44NationRank.visibility = View.GONE
                v44RankNumber.visibility = View.VISIBLE
                bindRankNumber(bean, rankBinding)
            } else {
                // Converts 34dp to pixels with rounding: at density 3.0 this gives 34 × 3 + 0.5 =
                // 102.5, which truncates to 102 px.
                layoutParams.width = (context!!.resources.displayMetrics.density * 34.0f + 0.5f).toInt()
                // Ranks 1, 2 and 3 show a medal image in place of the number; any other rank goes
                // through bindRankNumber.
                if (bean.userRank == 1L) {
                    v44NationRank.visibility = View.VISIBLE
                    v44RankNumber.visibility = View.GONE
                    v44NationRank.setImageResource(R.drawable.rank_first)
                } else if (bean.userRank == 2L) {
                    v44NationRank.visibility = View.VISIBLE
                    v44RankNumber.visibility = View.GONE
                    v44NationRank.setImageResource(R.drawable.rank_second)
                } else if (bean.userRank == 3L) {
                    v44NationRank.visibility = View.VISIBLE
                    v44RankNumber.visibility = View.GONE
                    v44NationRank.setImageResource(R.drawable.rank_third)
                } else {
                    v44NationRank.visibility = View.GONE
                    v44RankNumber.visibility = View.VISIBLE
                    bindRankNumber(bean, rankBinding)
                }
                // Both branches set every styled property, including clearing the root background,
                // so a binding that was earlier filled for the user's own entry does not keep its
                // highlight when rebound to someone else.
                if (bean.isSelf == 1) {
                    v44Name.setTextColor(Color.parseColor("#AB5200"))
                    v44Badge.setBackgroundResource(R.drawable.rank_badge_user_bg)
                    rootView.setBackgroundResource(R.drawable.rank_item_self_bg)
                    v44ImageNum.setBackgroundResource(R.drawable.rank_user_image_count_bg)
                    v44SelfTag.visibility = View.VISIBLE
                } else {
                    v44Name.setTextColor(Color.parseColor("#3C3C3C"))
                    v44Badge.setBackgroundResource(R.drawable.rank_badge_item_bg)
                    rootView.background = null
                    v44SelfTag.visibility = View.GONE
                    v44ImageNum.setBackgroundResource(R.drawable.rank_item_image_count_bg)
                }
            }
            // TextUtils.isEmpty treats both null and "" as empty, and either one falls back to the
            // R.string.painter label.
            if (TextUtils.isEmpty(bean.nickName)) {
                v44Name.setText(R.string.painter)
            } else {
                v44Name.text = bean.nickName
            }
            v44Badge.text = "${bean.badgesEarnedNum}"
            val completedPicturesNum = bean.completedPicturesNum
            val dpTottom = context!!.dpToPx(0.5f)
            val userCountLayoutParams = v44ImageNum.layoutParams
            // The picture-count badge width depends on the digit count: up to 99 uses a fixed
            // 33dp, up to 999 uses 36dp, and up to 99999 wraps its content (-2 is WRAP_CONTENT)
            // with 9dp side padding. Above that it shows "99999+", so 1500 wraps while 150000 is
            // capped.
            if (completedPicturesNum <= 99) {
                userCountLayoutParams.width = context.dpToPx(33.0f)
                v44ImageNum.setPadding(0, dpTottom, 0, 0)
                v44ImageNum.layoutParams = userCountLayoutParams
                v44ImageNum.text = ""+completedPicturesNum
            } else if (completedPicturesNum <= 999) {
                userCountLayoutParams.width = context.dpToPx(36.0f)
                v44ImageNum.setPadding(0, dpTottom, 0, 0)
                v44ImageNum.layoutParams = userCountLayoutParams
                v44ImageNum.text = ""+completedPicturesNum
            } else if (completedPicturesNum <= 99999) {
                userCountLayoutParams.width = -2
                v44ImageNum.setPadding(context.dpToPx(9.0f), dpTottom, context.dpToPx(9.0f), 0)
                v44ImageNum.text = ""+completedPicturesNum
            } else {
                userCountLayoutParams.width = -2
                v44ImageNum.setPadding(context.dpToPx(9.0f), dpTottom, context.dpToPx(9.0f), 0)
                v44ImageNum.text = "99999+"
            }
            // Reassigning layoutParams makes the width change take effect; the two wrap-content
            // branches rely on this final assignment.
            v44ImageNum.layoutParams = userCountLayoutParams
        }
    }

    /**
     * Global-rank callback, mirroring showRankData for page 1. It uses flag rendering (isLocalRank
     * false), the "global" list and globalUserRank, and sends results with first = true.
     */
    override fun showRankDetail(rankData: RankData) {
        binding?.apply {
            globalUser = rankData.user
            if(rankViewPager.currentItem == 1){
                userInfoContainer.visibility = View.VISIBLE
                RankItemBinder.bindRankItem(rankUserInfoLayout, rankData.user, true, false)
            }
            updateRankList("global", rankData)

            val backup = DataBaseManager.getInstance()
            val globalUserRank = backup.userCommunityProperty.globalUserRank
            // Same state handling as the local case, for example a stored 40 with a fetched 38
            // sends (true, 38, 40) and stores 38.
            if (globalUserRank == 2147483647L) {
                lifecycleScope.launch {
                    rankChannel.send(Triple(true, 0L, 0L))
                }
                backup.userCommunityProperty.globalUserRank = 0L
                backup.saveUserCommunityProperty()

            } else {
                if (globalUserRank == 0L) {
                    lifecycleScope.launch {
                        rankChannel.send(Triple(true, 0L, 0L))
                    }
                    backup.userCommunityProperty.globalUserRank = rankData.user.userRank
                    backup.saveUserCommunityProperty()
                } else if (globalUserRank != rankData.user.userRank) {
                    lifecycleScope.launch {
                        rankChannel.send(Triple(true, rankData.user.userRank, globalUserRank))
                    }
                    Analytics.logEvent("rank_dialog", "global")
                    backup.userCommunityProperty.globalUserRank = rankData.user.userRank
                    backup.saveUserCommunityProperty()
                } else {
                    lifecycleScope.launch {
                        rankChannel.send(Triple(true, 0L, 0L))
                    }
                }
            }
        }

    }

    /**
     * Sizes the spacer to the status bar height, wires the buttons and attaches the adapter, then
     * fires the rank requests. The global request, second tab and page callback exist only when
     * isOverseas() is true; otherwise the global tab is hidden and the local tab is styled as
     * selected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            val barHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this@RankActivity)
            statusBarSpace.layoutParams.height = barHeight
            backButton.setOnClickListener(ActivityClickListener(this@RankActivity, 2))
            faqButton.setOnClickListener(LoginFaqClickListener(this@RankActivity, 2))
            rankViewPager.adapter = adapter
            rankViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            presenter?.requestLocalRank()
            val isUmAd = CommonAdUmManager.instance.isOverseas()
            if (isUmAd) {
                presenter?.requestGlobalRank()
            }
            if (isUmAd) {
                localTab.setOnClickListener(MultiClickListener5(1, this@RankActivity, this))
                globalTab.setOnClickListener(TabClickListener(0, this@RankActivity, this))
                rankViewPager.registerOnPageChangeCallback(viewPageChangeCallback)
            } else {
                globalTab.visibility = View.GONE
                localTab.setBackgroundResource(R.drawable.rank_title_bg_cn)
                localTitle.setTextColor(Color.parseColor("#AB5200"))
            }

            // Waits for the local (and, when shown, the global) rank result before showing the change dialog
            lifecycleScope.launch{
                // Expects one result per request made above, two when overseas and one otherwise.
                // Results arrive in whichever order the callbacks run, so the first flag sorts
                // them. If the global result arrives first, resultList[0].first is true and local
                // becomes resultList[1].
                val resultList = arrayListOf<Triple<Boolean, Long, Long>>()
                val size = if(CommonAdUmManager.instance.isOverseas()) 2 else 1
                for(i in 0 until size){
                    val result = rankChannel.receive()
                    resultList.add(result)
                }
                // isOverseas() is read again here, so the number of receives and this branch agree
                // only while it returns the same value as when the requests were made.
                if(CommonAdUmManager.instance.isOverseas()){
                    val local = if(resultList[0].first) resultList[1] else resultList[0]
                    val global = if(resultList[0].first) resultList[0] else resultList[1]
                    showRankDialog(local.second, local.third, global.second, global.third)
                }else{
                    val localDialog = resultList[0]
                    // With no global board, the dialog gets zeros for the global new and old
                    // ranks.
                    showRankDialog(localDialog.second, localDialog.third, 0, 0)
                }
            }

        }
    }

    /**
     * Registered only in the overseas layout. Page 0 styles the local tab as selected and page 1
     * the global one. The unselected title uses #66AB5200, the selected colour with alpha 0x66.
     */
    private val viewPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            DebugLog.logWithTag("dev", "setCurrentItemSelector = $position")
            binding?.apply {
                if (position == 0) {
                    localTab.setBackgroundResource(R.drawable.rank_select_left)
                    localDecorStart.visibility = View.VISIBLE
                    localDecorEnd.visibility = View.VISIBLE
                    localTitle.setTextColor(Color.parseColor("#AB5200"))
                    globalTab.setBackgroundResource(R.drawable.rank_un_select_right)
                    globalDecorStart.visibility = View.GONE
                    globalDecorEnd.visibility = View.GONE
                    globalTitle.setTextColor(Color.parseColor("#66AB5200"))
                    // The pinned row is hidden until that board's callback has cached its user,
                    // and is then rebound from the cache.
                    if(localUser == null){
                        userInfoContainer.visibility = View.GONE
                    }else{
                        userInfoContainer.visibility = View.VISIBLE
                        RankItemBinder.bindRankItem(rankUserInfoLayout, localUser, true, true)
                    }
                } else {
                    globalTab.setBackgroundResource(R.drawable.rank_select_right)
                    globalDecorStart.visibility = View.VISIBLE
                    globalDecorEnd.visibility = View.VISIBLE
                    globalTitle.setTextColor(Color.parseColor("#AB5200"))
                    localTab.setBackgroundResource(R.drawable.rank_un_select_left)
                    localDecorStart.visibility = View.GONE
                    localDecorEnd.visibility = View.GONE
                    localTitle.setTextColor(Color.parseColor("#66AB5200"))
                    if(globalUser == null){
                        userInfoContainer.visibility = View.GONE
                    }else{
                        userInfoContainer.visibility = View.VISIBLE
                        RankItemBinder.bindRankItem(rankUserInfoLayout, globalUser, true, false)
                    }
                }
            }


        }
    }

    /**
     * Finds the first adapter entry whose rankTitle matches ("local" or "global") and replaces the
     * contents of its list in place. notifyDataSetChanged runs even when no entry matches, so the
     * pager rebinds every page.
     */
    fun updateRankList(rankTitle: String, rankData: RankData) {
        adapter?.apply {
            for (rankBean in data) {
                if (rankBean.rankTitle == rankTitle) {
                    rankBean.rankData.list.clear()
                    rankBean.rankData.list.addAll(rankData.list)
                    break
                }
            }
            notifyDataSetChanged()
        }

    }
}
