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
import app.skuquery.findSingleOffer
import com.melritor.coroutine_func.querySkuDetails
import com.lxj.xpopup.impl.FullScreenPopupView
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.DialogEmptyComposeBinding
import com.gardebex.ad_common.compose_base.GlobalAppTheme

class UnlockDateJigsawDialog(context: Context) : FullScreenPopupView(context) {
    private val mViewBinding: DialogEmptyComposeBinding by lazy {
        DialogEmptyComposeBinding.bind(popupImplView)
    }

    init {
        this.setViewTreeLifecycleOwner(activity as AppCompatActivity)
        this.setViewTreeSavedStateRegistryOwner(activity as AppCompatActivity)
    }

    var mFirstBtnClick: () -> Unit = {}
    var mPurchaseSuccess: () -> Unit = {}
    override fun getImplLayoutId(): Int = R.layout.dialog_empty_compose

    override fun onCreate() {
        mViewBinding.b.apply {
            // Dispose the composition when the view tree's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                var coinTotal by remember { mutableStateOf(DataBaseManager.getInstance().coinTotal) }
                var needCoin by remember { mutableStateOf(300) }
                var price by remember { mutableStateOf("") }
                var skuDetails: SkuDetailsInfo? = null
                GlobalAppTheme(false) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LaunchedEffect(Unit) {
                            querySkuDetails(
                                activity = activity as FragmentActivity,
                                payForPoductId = "",
                            ) { skuDetailsInfo ->
                                if (skuDetailsInfo != null) {
                                    val value = findSingleOffer(skuDetailsInfo)
                                    skuDetails = value
                                    if (value != null) {
                                        val priceValue = FormatUtils.formatPrice(value)
                                        val title = context.getString(R.string.unlock_all)

                                        price = priceValue + "" + title
                                    }
                                }
                            }

                        }
                        CoinOrInviteUnlockDialog(
                            haveEnoughCoin = false,
                            coinTotal = coinTotal,
                            needCoin = needCoin,
                            price = price,
                            hintTextRes = R.string.unlock_all_jigsaw_blocks,
                            productImage = R.drawable.challenge_detail_coin_logo,
                            addExtraMethod = CommonAdUmManager.getInstance().isExtraMethodEnabled() && !CommonAdUmManager.getInstance().isExtraMethodClosed(),
                            firstClick = {
                                mFirstBtnClick()
                            },
                            secondClick = {
                                try {
                                    skuDetails?.run {
                                        BillingBootstrap.getInstance().startPurchaseFlow(activity as FragmentActivity, activity as FragmentActivity, productId, freeTrialPeriod) { _, _ ->
                                            mPurchaseSuccess()
                                            dismiss()
                                        }
                                    }
                                } catch (e: Exception) {
                                    DebugLog.logException("", "UnlockDateJigsawDialog secondClick error", e)
                                }
                            },
                            threeClick = {
                                dismiss()
                            },
                        )
                    }

                }
            }
        }
    }
}
