/*
 * Shows a full-screen popup that offers to unlock all jigsaw blocks either with coins or by buying
 * a product. On creation it hosts a Compose screen that reads the stored coin total and, once,
 * queries product details to replace the button label with a formatted price. The price button
 * appears only when the ad manager reports the extra method as enabled and not closed. The coin
 * button only calls mFirstBtnClick. The price button starts a purchase flow whose success runs
 * mPurchaseSuccess and then dismisses the popup.
 */
package com.melritor.ui.compose_dialog

import com.no.color.R
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.adsmanager.CommonAdUmManager
import billing.SkuDetailsInfo
import kk.CoinOrInviteUnlockDialog
import app.billing2.FormatUtils
import app.util3.DebugLog
import app.billing3.BillingBootstrap
import app.billing.BillingPayApiKt.findSingleOffer
import app.billing4.BillingListener
import com.android.billingclient.api.Purchase
import com.melritor.coroutine_func.querySkuDetails
import com.lxj.xpopup.impl.FullScreenPopupView
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.DialogEmptyComposeBinding
import com.gardebex.ad_common.compose_base.GlobalAppTheme

class UnlockDateJigsawDialog(context: Context) : FullScreenPopupView(context) {
    /**
     * Lazy because popupImplView is only inflated from getImplLayoutId by the popup base class, so
     * binding must wait until onCreate.
     */
    private val mViewBinding: DialogEmptyComposeBinding by lazy {
        DialogEmptyComposeBinding.bind(popupImplView)
    }

    /**
     * The Compose content needs lifecycle and saved-state owners on the view tree; the casts throw
     * ClassCastException if the host is not an AppCompatActivity.
     */
    init {
        this.setViewTreeLifecycleOwner(activity as AppCompatActivity)
        this.setViewTreeSavedStateRegistryOwner(activity as AppCompatActivity)
    }

    /**
     * Runs on the coin button; the popup does not dismiss itself on this path.
     */
    var mFirstBtnClick: () -> Unit = {}
    /**
     * Runs after a successful purchase, just before dismiss.
     */
    var mPurchaseSuccess: () -> Unit = {}
    override fun getImplLayoutId(): Int = R.layout.dialog_empty_compose

    override fun onCreate() {
        mViewBinding.b.apply {
            // Dispose the composition when the view tree's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Read once when first composed; nothing shown here updates it afterwards.
                var coinTotal by remember { mutableStateOf(DataBaseManager.getInstance().coinTotal) }
                // Never reassigned, so the coin cost stays 300.
                var needCoin by remember { mutableStateOf(300) }
                // Fallback label used until a price is found.
                var price by remember { mutableStateOf(context.getString(R.string.unlock_all).trim()) }
                // Not remembered; filled in by the query callback and read by the second button.
                var skuDetails: SkuDetailsInfo? = null
                GlobalAppTheme(false) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Keyed on Unit, so the query runs once per composition and is not
                        // repeated on recomposition.
                        LaunchedEffect(Unit) {
                            querySkuDetails(
                                activity = activity as FragmentActivity,
                                sku = "",
                            ) { skuDetailsInfo ->
                                if (skuDetailsInfo != null) {
                                    // A null offer leaves both skuDetails and the fallback label
                                    // unchanged.
                                    val value = findSingleOffer(skuDetailsInfo)
                                    skuDetails = value
                                    if (value != null) {
                                        val priceValue = FormatUtils.formatPrice(value)
                                        val title = context.getString(R.string.unlock_all)

                                        // Assigning the state triggers recomposition, so the
                                        // second button shows the formatted price followed by the
                                        // unlock title.
                                        price = priceValue + "" + title
                                    }
                                }
                            }

                        }
                        // The coin total fills the owned row, the needed coins the first button,
                        // and the price the second button.
                        CoinOrInviteUnlockDialog(
                            isFirstFree = false,
                            countStart = coinTotal,
                            ownCount = needCoin,
                            secondStr = price,
                            message = R.string.unlock_all_jigsaw_blocks,
                            needCountImg = R.drawable.challenge_detail_coin_logo,
                            showSecondButton = CommonAdUmManager.getInstance().isExtraMethodEnabled() && !CommonAdUmManager.getInstance().isExtraMethodClosed(),
                            onFirstClick = {
                                mFirstBtnClick()
                            },
                            onSecondClick = {
                                try {
                                    // If no offer has been stored, the click does nothing.
                                    skuDetails?.run {
                                        // The activity is passed as both arguments, with the
                                        // product id and free-trial period taken from the stored
                                        // offer.
                                        BillingBootstrap.startPurchaseFlow(activity as FragmentActivity, activity as FragmentActivity, productId, freeTrialPeriod, object : BillingListener {
                                            override fun onLaunchError(message: String?) {}

                                            override fun onPurchasesUpdatedStart() {}

                                            // A failed or cancelled purchase leaves the popup
                                            // open.
                                            override fun onPurchasesUpdatedEnd(success: Boolean, purchase: Purchase?) {
                                                if (success) {
                                                    mPurchaseSuccess()
                                                    dismiss()
                                                }
                                            }
                                        })
                                    }
                                } catch (e: Exception) {
                                    // Any exception from the casts or the launch is logged, and
                                    // the popup stays open.
                                    DebugLog.logException("", "UnlockDateJigsawDialog secondClick error", e)
                                }
                            },
                            onDismissClick = {
                                dismiss()
                            },
                        )
                    }

                }
            }
        }
    }
}
