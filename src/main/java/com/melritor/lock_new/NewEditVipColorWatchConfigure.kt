/*
 * Builds the content of a lock dialog that offers a paid pack for one tool type next to the watch
 * option. It first binds the tool UI, the close view and the watch/try-again view. It then maps
 * the tool type to a product id, an image and a tool count. Finally it queries that product from
 * the current top FragmentActivity, and the asynchronous callback fills in the price, the buy
 * button and the count text. If no usable activity exists, only the first bindings take effect.
 */
package com.melritor.lock_new

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.no.color.R
import com.melritor.coroutine_func.getSingleOffer
import com.melritor.coroutine_func.querySkuDetails
import com.melritor.databinding.DialogLockVipToolWatchNewLayoutBinding
import app.lock.ExtraDataEnum
import app.navigation.ActivityStack
import app.hash.AppContextHolder
import app.lock.LockXmlConfigureDialog
import com.gardebex.free_diy.view.BuyClickAction
import com.gardebex.free_diy.view.ClickListenerWrapper
import com.gardebex.free_diy.view.LogUtil
import com.gardebex.free_diy.view.ScaleTouchListener

class NewEditVipColorWatchConfigure(private val extraData: ExtraDataEnum) : LockXmlConfigureDialog(R.layout.dialog_lock_vip_tool_watch_new_layout) {
    override fun bindContent(watchView: View, watch: () -> Unit, close: () -> Unit) {
        val binding = DialogLockVipToolWatchNewLayoutBinding.bind(watchView)
        binding.dialogRewardToolLayout.showToolUi(extraData, binding.title)
        binding.close.bindCloseView(close)
        binding.watchContainer.bindWatchOrTryAgainView(watch)
        // Any ExtraDataEnum other than the three handled keeps these defaults, so the image
        // resource is 0 and the count is 0.
        var productDetailId = ""
        var imgResId = 0
        var toolCount = 0
        when(extraData) {
            ExtraDataEnum.BOMB -> {
                productDetailId = "bomb_package_id"
                imgResId = R.drawable.my_artwork_bomb
                toolCount = 10
            }
            ExtraDataEnum.WAND -> {
                productDetailId = "wand_package_id"
                imgResId = R.drawable.my_artwork_wand
                toolCount = 5
            }
            ExtraDataEnum.BUCKET -> {
                productDetailId = "bucket_package_id"
                imgResId = R.drawable.my_artwork_bucket
                toolCount = 10
            }
            else -> {}
        }

        binding.watchVipTool.setImageResource(imgResId)

        // The billing query needs a live FragmentActivity. Returning here leaves the price, the
        // buy button and the count text unset, while the close and watch views bound above still
        // work.
        val topActivity = ActivityStack.Holder.INSTANCE.currentActivity as? FragmentActivity ?: return
        if (topActivity.isDestroyed || topActivity.isFinishing)
            return

        // The callback may run after bindContent returns, so it works through the captured
        // binding, close and toolCount.
        querySkuDetails(topActivity, productDetailId) { detailBySku ->
            LogUtil.debug("dbg", "detailBySku = $detailBySku")
            if (detailBySku != null) {
                detailBySku.getSingleOffer()?.let{ priceInfo ->
                    if (!TextUtils.isEmpty(priceInfo.price)){
                        // For example, "US$0.99" becomes "$0.99". The trimmed text is written back
                        // into the priceInfo object itself, not into a copy.
                        if ("USD" == priceInfo.priceCurrencyCode) {
                            priceInfo.price = priceInfo.price?.replace("US", "")
                        }
                        binding.bottomPrice.text = priceInfo.price
                    }
                }
                // The buy button gets its touch and click listeners only when details were found,
                // so with null details nothing is attached to it.
                binding.buyPremium.setOnTouchListener(ScaleTouchListener().apply {
                    scale = 0.96f
                })
                binding.buyPremium.setOnClickListener(ClickListenerWrapper(BuyClickAction(close, detailBySku), 3))
            } else {
                // This fixed price text is shown only when the query returned no details.
                binding.bottomPrice.text = "$0.99"
            }
            var countTxt = AppContextHolder.appContext.getString(R.string.coloring_buy_tools)
            // R.string.coloring_buy_tools is used as a format pattern filled with double the tool
            // count, for example BOMB 10 → "20".
            countTxt = String.format(countTxt, (toolCount * 2).toString())
            binding.bottomCount.text = countTxt
        }
    }
}
