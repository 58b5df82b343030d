/*
 * Shows the VIP picture category as a list and holds the flows that unlock VIP pictures and
 * packages. initData attaches the externally set vipAdapter, gives it a click listener and, when
 * the adapter has a header layout, a Compose header whose "new" timestamp lives both in Compose
 * state and in preferences. An EventBus handler removes finished pictures and falls back to the
 * empty state when nothing is left. The companion functions check the invitedCount balance against
 * fixed prices (0 for a first unlock, 20 per picture, 200 per package). They queue the unlock on
 * the database executors and open the picture or fire the callback at once, without waiting for
 * that write.
 */
package com.melritor.ui.fragment

import com.no.color.R
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.resources.PremiumUtils as AppHolder
import app.listeners.ActionRunnable2
import app.adsmanager.CommonAdUmManager
import app.cache2.Cache2
import callbacks2.ValueCallback2
import org.greenrobot.eventbus.Subscribe
import app.navigation.ActivityStack
import app.common.PreferenceHelpersKt.getLong
import app.common.PreferenceHelpersKt.putLong
import app.util3.LongPressUtils

import com.melritor.adapter.VipCategoryAdapter
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_activity.PelsaTiaActivityAutoBundle
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.melritor.ui.activity.MainActivity

import kk.showInvitedBuyDialog
import kk.showCoinUpgradeNoticeDialog
import kk.showInvitedBuyContent
import kk.showInvitedNotEnoughDialog

import lk.VipHeadPackage

import com.obdatra.app.lib.promote.Analytics


import ui.dialog.showDialog
import ui.dialog.dismissComposeDialog

import com.melritor.base.BasePresenter

/**
 * Lists VIP pictures with a header that counts as content, so the empty state appears only when
 * there is no header.
 */
class VipCategoryFragment: BaseCategoryFragment<BasePresenter<*, *>>() {
    /**
     * Set from outside before initData runs; if it is still null, the recycler view gets no
     * adapter and no header is built.
     */
    @JvmField
    var vipAdapter: VipCategoryAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter goes on the recycler view before its listener and header are set, so the
        // header is added to an adapter that is already attached.
        binding?.recyclerView?.adapter = vipAdapter
        vipAdapter?.let { vipAdapter ->
            vipAdapter.clickListener = VipPicClickListener(this@VipCategoryFragment)
            // Sizes the list setup from the item count the adapter holds at this moment, not
            // counting a header added later.
            setupRecyclerView(vipAdapter.data.size)
            val activity = activity
            // The header is built only while the fragment is attached and the adapter already has
            // a header layout.
            if (activity != null && vipAdapter.headerLayout != null) {
                // Last "new" marker timestamp, persisted so the badge is not shown again
                val showNew = mutableLongStateOf(getLong(activity, "show_new"))
                // The ComposeView takes the activity as its context, so the header lives as long
                // as the adapter keeps it.
                val root = ComposeView(activity)
                root.setContent {
                    // onNewClick writes the new timestamp to the state, so the header recomposes,
                    // and to preferences, so the next initData starts from it.
                    VipHeadPackage(
                        modifier = Modifier.fillMaxSize(),
                        contentModifier = Modifier.padding(top = 18.dp).size(155.dp),
                        referenceTime = showNew.longValue,
                        vipPackage = vipAdapter.vipPackage,
                        onAnalyticsClick = {
                            Analytics.logEvent("vipPack_enter", "home_vip")
                        },
                        onNewClick = {
                            showNew.longValue = it
                            putLong(activity, "show_new", it)
                        }
                    )
                }
                // Passes the Compose view to the adapter, which shows it as the list's header.
                vipAdapter.setHeaderView(root)
            }
        }
    }

    /**
     * Always on for this category.
     */
    override fun isPreloadEnabled(): Boolean {
        return true
    }

    /**
     * Calls with false return early and never reach the base class. With true, the base class gets
     * true only when there is no header layout. For example, with a header and no pictures, super
     * receives false.
     */
    override fun showEmptyState(isEmpty: Boolean) {
        if (!isEmpty) return
        super.showEmptyState(vipAdapter?.headerLayout == null)
    }

    /**
     * Fixed key for this category, independent of the display language.
     */
    override fun getSubtitle(): String {
        return "vip"
    }

    /**
     * Read from resources on each call through the application context, so it follows the current
     * locale.
     */
    override fun getTitle(): String {
        return AppHolder.context.getString(R.string.category_vip)
    }

    /**
     * EventBus calls this only while the fragment is registered. The event's name is used as the
     * path of the finished picture.
     */
    @Subscribe
    fun onColorFinish(finishString: BaseAllCategoryFragment.NameFlag) {
        vipAdapter?.let {
            // Removes the adapter item with that path. If the list becomes empty, the listener
            // routes back through showEmptyState, so a header still blocks the empty view.
            LongPressUtils.removeItemByPath(it, finishString.name, object : LongPressUtils.OnEmptyListener {
                override fun onEmpty() {
                    showEmptyState(true)
                }
            })
        }
    }

    /**
     * Clears the listener first because the adapter is a field that can outlive the view, and the
     * listener holds this fragment.
     */
    override fun onDestroyView() {
        vipAdapter?.clickListener = null
        releaseRecyclerView()
        super.onDestroyView()
    }

    /**
     * Stateless helpers; every call gets the activity and data it needs as arguments.
     */
    companion object VipClickHelper {
        fun handleVipPictureClick(
            color: Int,
            activity: FragmentActivity,
            recyclerView: RecyclerView.Adapter<*>?,
            filePath: String,
            cache: Cache2<String, Any>,
            isReplay: Boolean
        ) {
            // True means the path is already unlocked, so the picture opens directly and none of
            // the dialogs below are shown.
            val vipList = DataBaseManager.getInstance()
                .vipJsonContain(filePath)
            if (vipList) {
                MainActivity.GlobalItemClick.onGlobalItemClick(
                    filePath,
                    cache,
                    recyclerView,
                    color,
                    isReplay
                )
                return
            }
            // The buy dialog is built only inside this notice's callback, so it appears after the
            // notice.
            showCoinUpgradeNoticeDialog(activity) {
                val json = DataBaseManager.getInstance().vipJsonList
                // No VIP picture unlocked yet: the first one is free
                val isFirstBuy = json == null || json.size == 0
                // The balance shown here is read once. The price check in closeDialog reads it
                // again at click time.
                activity.showInvitedBuyDialog(
                    DataBaseManager.getInstance().invitedCount,
                    isFirstBuy,
                    CommonAdUmManager.getInstance().isAdEnabled(),
                    buyDiscount = {
                        Analytics.logEvent("vipPic_popup_click", "premium")
                        Analytics.logEvent("new_premium_enter", "vip_zone")
                        PremiumActivityAutoBundle().apply { fromDialog = true }.start(activity)
                    },
                    closeDialog = {
                        if (isFirstBuy) {
                            Analytics.logEvent("vipPic_popup_click", "firstFree")
                            // The unlock costs 0 here and runs on the executor, while the picture
                            // opens right away on this thread.
                            DataBaseManager.getInstance().executors
                                .execute { DataBaseManager.getInstance().unLockVipPath(filePath, 0) }
                            MainActivity.GlobalItemClick.onGlobalItemClick(
                                filePath,
                                cache,
                                recyclerView,
                                color,
                                isReplay
                            )
                        } else {
                            // The price is 20 from invitedCount. A balance of 25 unlocks; 19 goes
                            // to the not-enough dialog.
                            if (DataBaseManager.getInstance().invitedCount >= 20) {
                                Analytics.logEvent("vipPic_popup_click", "20gem")
                                Analytics.logEvent("gem_use", "vip")
                                DataBaseManager.getInstance().executors
                                    .execute { DataBaseManager.getInstance().unLockVipPath(filePath, 20) }
                                MainActivity.GlobalItemClick.onGlobalItemClick(
                                    filePath,
                                    cache,
                                    recyclerView,
                                    color,
                                    isReplay
                                )
                            } else {
                                // Cancel does nothing; confirm opens the PelsaTia screen from this
                                // activity.
                                Analytics.logEvent("gew_usedUp_popup", "vip")
                                activity.showInvitedNotEnoughDialog(
                                    onCancel = {
                                    },
                                    onConfirm = {
                                        Analytics.logEvent("gemPage_enter", "usedUp")
                                        PelsaTiaActivityAutoBundle().apply { fromDialog = true }.start(activity)
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }

        /**
         * Buys a whole package for 200 and reports success to the caller through the callback
         * instead of opening a picture.
         */
        fun vipPackageClick(
            activity: FragmentActivity,
            callback: ValueCallback2<Unit>,
            path: String
        ) {
           // Inside this block, this is the dialog scope, which onDismiss passes to
           // dismissComposeDialog.
           activity.showDialog {
               // Read once to fill the content. The purchase check below reads the count again.
               val invitedCount = DataBaseManager.getInstance().invitedCount
               // restCoin and the 200 threshold below are separate literals, so a change to the
               // price has to update both.
               showInvitedBuyContent (
                   inviteCount = invitedCount,
                   restCoin = 200,
                   titleRes = R.string.vip_purchase_pack,
                   false,
                   true,
                   onVipGo = {
                       PremiumActivityAutoBundle().apply { fromDialog = true }
                           .start(ActivityStack.Holder.INSTANCE.currentActivity)
                   },

                   onDismiss = {
                       dismissComposeDialog(this)
                   },

                   closeDialog = {
                       if (DataBaseManager.getInstance().invitedCount >= 200) {
                           // The purchase work is queued on the database executors, and the
                           // callback fires right away on the calling thread.
                           DataBaseManager.getInstance().executors
                               .execute(ActionRunnable2(path, 4))
                           callback.onResult(Unit)
                       } else {
                           // Unlike the picture flows, this branch logs no analytics before
                           // showing the dialog.
                           activity.showInvitedNotEnoughDialog(
                               onCancel = {
                               },
                               onConfirm = {
                                   PelsaTiaActivityAutoBundle().apply { fromDialog = true }.start(activity)
                               }
                           )
                       }
                   },
               )
           }
        }

        /**
         * Unlike handleVipPictureClick, this skips the already-unlocked check and the notice
         * dialog, and tells the caller through the callback instead of opening the picture.
         */
        fun vipSingleClick(
            activity: FragmentActivity,
            callback: ValueCallback2<Unit>,
            filePath: String
        ) {
            // Passes false where handleVipPictureClick passes isFirstBuy, so a single picture bought here
            // never gets the free first unlock.
            activity.showInvitedBuyDialog(
                DataBaseManager.getInstance().invitedCount,
                false,
                CommonAdUmManager.getInstance().isAdEnabled(),
                buyDiscount = {
                    Analytics.logEvent("vipPic_popup_click", "premium")
                    Analytics.logEvent("new_premium_enter", "vip_zone")
                    PremiumActivityAutoBundle()
                        .apply { fromDialog = true }.start(activity)
                },
                closeDialog = {
                    if (DataBaseManager.getInstance().invitedCount >= 20) {
                        Analytics.logEvent("vipPic_popup_click", "20gem")
                        Analytics.logEvent("gem_use", "vip")
                        DataBaseManager.getInstance().executors
                            .execute { DataBaseManager.getInstance().unLockVipPath(filePath, 20) }
                        // Fires as soon as the unlock is queued, before the database write has
                        // finished.
                        callback.onResult(Unit)
                    } else {
                        // Same not-enough flow as in handleVipPictureClick, with the same
                        // analytics events.
                        Analytics.logEvent("gew_usedUp_popup", "vip")
                        activity.showInvitedNotEnoughDialog(
                            onCancel = {
                            },
                            onConfirm = {
                                Analytics.logEvent("gemPage_enter", "usedUp")
                                PelsaTiaActivityAutoBundle().apply { fromDialog = true }.start(activity)
                            }
                        )
                    }
                }
            )
        }
    }
}
