/*
 * Runs an in-app purchase for one offer taken from AugmentedSkuDetails and reacts to its outcome.
 * Two entry points wrap startBillingFlow with their own success and failure callbacks: one posts
 * change events and records the purchase, the other credits items, saves guide detail data and
 * records the purchase. startBillingFlow attaches a fresh ComposeView to the activity's decor view
 * and starts the purchase from a LaunchedEffect. While the purchase update is processed it shows
 * an empty dialog that cannot be dismissed, and it detaches the view once that dialog closes. A
 * decor view tag makes sure only one ON_DESTROY observer is registered to remove any view left
 * behind.
 */
package com.melritor.coroutine_func

import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obdatra.app.lib.promote.Analytics
import billing.AugmentedSkuDetails
import billing.SkuDetailsInfo
import app.billing4.BillingListener
import app.billing3.BillingBootstrap
import app.bootstrap.GuideDataLoader
import app.cache2.Cache2
import com.android.billingclient.api.Purchase
import com.telbelix.vick.integration.EventBusManager
import com.no.color.R
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_activity.NewHiddenActivity
import app.colorcluster.KeyValueHolder
import app.util3.DebugLog
import app.resources.PremiumUtils
import com.melritor.coroutine_func.getSingleOffer as findSingleOffer
import app.time.Clock

/**
 * Does nothing for a null activity. A failed purchase is ignored, while a successful one posts the
 * "global_change" and "subscribe_common_vip" events and stores the purchase only when the listener
 * supplied one.
 */
fun launchBillingFlow(activity: FragmentActivity?, augmentedSkuDetails: AugmentedSkuDetails) {
    activity ?: return

    startBillingFlow(
        activity = activity,
        augmentedSkuDetails = augmentedSkuDetails,
        onFail = {},
        onBuySuccess = { purchase, priceDetails ->
            Analytics.logEvent("noadpack_popup_success")
            EventBusManager.getInstance().post(KeyValueHolder("global_change", null))
            EventBusManager.getInstance().post(KeyValueHolder("subscribe_common_vip", null))
            DebugLog.logWithTag("dev", "launchBillingFlow success = $purchase")
            purchase?.let {
                DataBaseManager.getInstance().userBehaviorManger.insertUserPurchase(
                    it,
                    priceDetails
                )
            }
        },
    )
}

/**
 * Shows a toast on failure. On success toolPlus runs for every product, with counts that start at
 * 10 each. They rise to 20 only for "tool_package_30" bought by a premium user. For example,
 * "first_top_up" gives buyPackageImg(400) plus toolPlus(10, 10, 10), and an unlisted id gives
 * toolPlus(10, 10, 10) alone.
 */
fun launchPropsOrFirstBillingFlow(
    activity: FragmentActivity?,
    guideDataLoader: GuideDataLoader?,
    cache: Cache2<String, Any>?,
    augmentedSkuDetails: AugmentedSkuDetails
) {
    activity ?: return

    startBillingFlow(
        activity = activity,
        augmentedSkuDetails = augmentedSkuDetails,
        onFail = {
            Toast.makeText(activity, "confirm purchase failed", Toast.LENGTH_LONG).show()
        },
        onBuySuccess = { purchase, priceDetails ->
            var red = 10
            var green = 10
            var blue = 10
            when (priceDetails.productId) {
                "first_top_up" -> {
                    Analytics.logEventWithValue("Topup_purchase_success", "popup")
                    DataBaseManager.getInstance().buyPackageImg(400)
                    DataBaseManager.getInstance().updateUserFirstBuy(true)
                }
                "tool_package_30" -> {
                    Analytics.logEventWithValue("Ptools_purchase_success", "popup")
                    // Stores the moment of this purchase, taken from Clock, as the user's
                    // promotion time.
                    DataBaseManager.getInstance().updateUserPromotionTime(Clock.getInstance().currentTimeMillis())
                    if (PremiumUtils.isPremiumUser()) {
                        red = 20
                        green = 20
                        blue = 20
                    }
                }
            }
            DataBaseManager.getInstance().toolPlus(red, green, blue)

            Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show()

            NewHiddenActivity.DetailJsonSaver.saveDetail(
                cache,
                guideDataLoader,
            )

            DataBaseManager.getInstance().userBehaviorManger.insertUserPurchase(
                purchase,
                augmentedSkuDetails.findSingleOffer()
            )
        },
    )
}

fun startBillingFlow(
    activity: FragmentActivity,
    augmentedSkuDetails: AugmentedSkuDetails,
    onFail: () -> Unit,
    onBuySuccess: (purchase: Purchase?, priceDetails: SkuDetailsInfo) -> Unit,
) {
    // Returns silently when no single offer is found, so no view is added and neither callback
    // fires.
    val priceDetails = augmentedSkuDetails.findSingleOffer() ?: return

    val decorView = activity.window.decorView as ViewGroup
    // Removes a view left by an earlier call that has not finished, so at most one view with this
    // id sits in the decor view.
    decorView.findViewById<ComposeView>(R.id.compose_view_id)?.let {
        decorView.removeView(it)
    }
    val composeView = ComposeView(activity).also {
        it.id = R.id.compose_view_id
        it.setContent {
            // The flag decides whether the blocking dialog and the self-removal effect are part of
            // the composition.
            val openDialog = remember { mutableStateOf(false) }

            // Keyed on priceDetails, which stays the same for this view, so the purchase starts
            // once when the view is first composed.
            LaunchedEffect(priceDetails) {
                BillingBootstrap.getInstance()
                // A null product id or trial period is passed on as an empty string.
                val productId = priceDetails.productId.orEmpty()
                val freeTrialPeriod = priceDetails.freeTrialPeriod.orEmpty()
                val listener = object : BillingListener {
                    override fun onLaunchError(error: String?) {
                        super.onLaunchError(error)
                    }

                    override fun onPurchasesUpdatedStart() {
                        openDialog.value = true
                    }

                    // Clearing the flag drops the if-block below on the next recomposition, which
                    // disposes the DisposableEffect and detaches this view. The outcome callback
                    // runs right away.
                    override fun onPurchasesUpdatedEnd(success: Boolean, purchase: Purchase?) {
                        openDialog.value = false
                        if (success) {
                            onBuySuccess(purchase, priceDetails)
                        } else {
                            onFail()
                        }
                    }
                }
                BillingBootstrap.startPurchaseFlow(
                    activity,
                    activity,
                    productId,
                    freeTrialPeriod,
                    listener,
                )
            }

            if (openDialog.value) {
                // Here `it` is the ComposeView from the enclosing also block. If the purchase
                // update never starts, the view stays until the next call or ON_DESTROY.
                DisposableEffect(priceDetails) {
                    onDispose {
                        // this composeView was added to the activity window decor view, so remove it from there.
                        (activity.window.decorView as ViewGroup).removeView(it)
                    }
                }
                // Empty dialog that ignores back presses and outside taps, blocking input while
                // the purchase update is processed.
                Dialog(
                    onDismissRequest = {
                        openDialog.value = false
                    },
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    ),
                ) {}
            }
        }
    }
    // Composition, and with it the LaunchedEffect, begins once the view is attached.
    decorView.addView(composeView)

    // register the cleanup observer only once per window
    if (decorView.getTag(R.id.compose_view_id) == null) {
        // The tag records that the observer exists, since this function can run many times for the
        // same activity.
        decorView.setTag(R.id.compose_view_id, true)
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Detaches a view still present when the activity is destroyed, such as one whose
                // purchase update never started.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    decorView.findViewById<ComposeView>(R.id.compose_view_id)?.let {
                        decorView.removeView(it)
                    }
                }
            }
        })
    }
}
