/*
 * Configures the "get more tool" dialog for one tool type. extraDataType chooses the texts, images
 * and two store products that fill the shared layout. The watch and buy buttons are wired to the
 * caller's callbacks, each logging an analytics event for its button and type, and the ad area is
 * adapted to the user's ad status. Hint values are the defaults, and the BOMB, BUCKET and WAND
 * branches overwrite them before anything is bound, so the views always receive one consistent
 * set. Prices arrive later through the PayHelper query callback, which writes the buy button text
 * and a struck-through reference price into the same binding.
 */
package com.melritor.lock_new

import com.no.color.R
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.ProductDetails
import com.billing.pay.PayHelper
import com.melritor.common.AnalyticsManager4
import com.melritor.databinding.DialogGetMoreToolBinding
import app.lock.ExtraDataEnum
import app.adsmanager.CommonAdUmManager
import app.navigation.ActivityStack
import app.hash.AppContextHolder
import com.gardebex.free_diy.view.DebouncedClickListener
import app.lock.DialogConfigure
import com.gardebex.free_diy.view.OnClickAction

class NewEditGetMoreToolDialogConfigure(val extraDataType: ExtraDataEnum) :
    DialogConfigure(R.layout.dialog_get_more_tool, 312f, 2) {
    /**
     * Hint dialogs always allow watching, and every other type keeps the parent's answer.
     */
    override fun isWatchAllowed(): Boolean {
        return if (extraDataType == ExtraDataEnum.HINT) {
            true
        } else {
            super.isWatchAllowed()
        }
    }

    override fun initWatchViewData(view: View, onWatchAd: () -> Unit, onBuy: () -> Unit) {
        val binding = DialogGetMoreToolBinding.bind(view)
        // These hint values are the defaults. The when block further down replaces them for BOMB,
        // BUCKET and WAND, and any other type keeps them.
        var titleTxt = AppContextHolder.getContext().getString(R.string.get_more_hint)
        var desImgSource = R.drawable.img_get_hint_dialog_hint_unlimited
        var msgTxt = AppContextHolder.getContext().getString(R.string.unlimited_hints)
        var bottomIconImgSource = R.drawable.img_get_hint_dialog_hint
        // Both hint reward lines use the same hints format: 3 for the watch reward and 350 for the
        // purchase, which matches the default largeAmount.
        var bottomTitleString = String.format(AppContextHolder.getContext().getString(R.string.hints), "3")
        var bottomMsgString = String.format(AppContextHolder.getContext().getString(R.string.hints), "350")
        var largeSkuId = "hint_350"
        var smallSkuId = "hint_20"
        // These are assigned only inside the price query callback and stay null until the store
        // answers.
        var largeProductDetails: ProductDetails? = null
        var smallProductDetails: ProductDetails? = null
        // These are the item counts of the two packs, used only to scale the small pack's price
        // into the struck-through reference price.
        var largeAmount = 350
        var smallAmount = 20

        // A tap anywhere on the watch row runs onWatchAd directly, without logging an analytics
        // event.
        binding.watchAdLayout.setOnClickListener(OnClickAction(onWatchAd))
        // Analytics codes are grouped by button: 0 to 3 for this button, 4 to 7 for buy and 12 to
        // 15 for the bottom watch button, each in the order HINT, BOMB, BUCKET, WAND. Other types
        // log nothing but still run the callback.
        binding.watchAdButton.setOnClickListener(DebouncedClickListener({
            when (extraDataType) {
                ExtraDataEnum.HINT -> AnalyticsManager4.logToolsPopup(0)
                ExtraDataEnum.BOMB -> AnalyticsManager4.logToolsPopup(1)
                ExtraDataEnum.BUCKET -> AnalyticsManager4.logToolsPopup(2)
                ExtraDataEnum.WAND -> AnalyticsManager4.logToolsPopup(3)
                else -> {}
            }
            onWatchAd.invoke()
        }, false))
        ViewClickHelper.setOnClick(binding.buyButton) {
            when (extraDataType) {
                ExtraDataEnum.HINT -> AnalyticsManager4.logToolsPopup(4)
                ExtraDataEnum.BOMB -> AnalyticsManager4.logToolsPopup(5)
                ExtraDataEnum.BUCKET -> AnalyticsManager4.logToolsPopup(6)
                ExtraDataEnum.WAND -> AnalyticsManager4.logToolsPopup(7)
                else -> {}
            }
            onBuy.invoke()
        }
        binding.bottomWatchButton.setOnClickListener(DebouncedClickListener({
            when (extraDataType) {
                ExtraDataEnum.HINT -> AnalyticsManager4.logToolsPopup(12)
                ExtraDataEnum.BOMB -> AnalyticsManager4.logToolsPopup(13)
                ExtraDataEnum.BUCKET -> AnalyticsManager4.logToolsPopup(14)
                ExtraDataEnum.WAND -> AnalyticsManager4.logToolsPopup(15)
                else -> {}
            }
            onWatchAd.invoke()
        },true))
        // The strike-through flag is set once here, so any price written later by the query
        // callback appears struck through.
        binding.originalPriceText.paintFlags = binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        when (extraDataType) {
            ExtraDataEnum.BOMB -> {
                titleTxt = AppContextHolder.getContext().getString(R.string.get_more_bomb)
                desImgSource = R.drawable.img_get_hint_dialog_bonus
                msgTxt = AppContextHolder.getContext().getString(R.string.get_50_props_instantly)
                bottomIconImgSource = R.drawable.img_get_hint_dialog_bomb
                // Bombs and buckets pass 3 to their plural strings for the watch reward. For the
                // purchase they pass largeAmount after it is set to 25, so the purchase text
                // follows the pack size.
                bottomTitleString = AppContextHolder.getContext().getString(R.string.bomb_plural, "3")
                largeSkuId = "bomb_package_medium"
                largeAmount = 25
                smallSkuId = "bomb_package_id"
                smallAmount = 10
                bottomMsgString = AppContextHolder.getContext().getString(R.string.bomb_plural, largeAmount.toString())
            }
            ExtraDataEnum.BUCKET -> {
                titleTxt = AppContextHolder.getContext().getString(R.string.get_more_bucket)
                desImgSource = R.drawable.img_get_hint_dialog_bonus
                msgTxt = AppContextHolder.getContext().getString(R.string.get_50_props_instantly)
                bottomIconImgSource = R.drawable.img_get_hint_dialog_bucket
                bottomTitleString = AppContextHolder.getContext().getString(R.string.bucket_plural, "3")
                largeSkuId = "bucket_package_medium"
                largeAmount = 25
                smallSkuId = "bucket_package_id"
                smallAmount = 10
                bottomMsgString = AppContextHolder.getContext().getString(R.string.bucket_plural, largeAmount.toString())
            }
            ExtraDataEnum.WAND -> {
                titleTxt = AppContextHolder.getContext().getString(R.string.get_more_wand)
                desImgSource = R.drawable.img_get_hint_dialog_bonus
                msgTxt = AppContextHolder.getContext().getString(R.string.get_50_props_instantly)
                bottomIconImgSource = R.drawable.img_get_hint_dialog_wand
                // The wand watch reward uses a fixed string with no count argument, unlike the
                // other tools.
                bottomTitleString = AppContextHolder.getContext().getString(R.string.wand_1)
                largeSkuId = "wand_85"
                largeAmount = 85
                smallSkuId = "wand_package_id"
                smallAmount = 5
                bottomMsgString = AppContextHolder.getContext().getString(R.string.wand_plural, largeAmount.toString())
            }
            else -> {}
        }

        binding.titleText.text = titleTxt
        binding.descImage.setBackgroundResource(desImgSource)
        binding.messageText.text = msgTxt
        binding.watchRewardIcon.setBackgroundResource(bottomIconImgSource)
        binding.watchRewardText.text = bottomTitleString
        binding.buyRewardIcon.setBackgroundResource(bottomIconImgSource)
        binding.buyRewardText.text = bottomMsgString

        // Prices are queried only when the top activity is a FragmentActivity that is neither
        // destroyed nor finishing. Otherwise the buy button keeps the text the layout gives it.
        val activityContext = ActivityStack.Holder.instance.topActivity()

        if (activityContext is FragmentActivity) {
            if (!activityContext.isDestroyed && !activityContext.isFinishing) {
                PayHelper.refresh()
                // FragmentActivity is a LifecycleOwner, so this cast always succeeds; the activity
                // is passed as the owner for the query.
                val lifecycleOwner = activityContext as LifecycleOwner
                PayHelper.query(lifecycleOwner, arrayListOf(largeSkuId, smallSkuId)) { productDetailsList ->
                    largeProductDetails = productDetailsList.firstOrNull { it.productId == largeSkuId }
                    smallProductDetails = productDetailsList.firstOrNull { it.productId == smallSkuId }
                    val largeOffer = largeProductDetails?.oneTimePurchaseOfferDetails ?: return@query
                    val smallOffer = smallProductDetails?.oneTimePurchaseOfferDetails ?: return@query
                    binding.buyButton.text = largeOffer.formattedPrice
                    // Price of the large pack at the small pack's unit price, shown struck through
                    val originalPrice = smallOffer.priceAmountMicros / 1_000_000.0 / smallAmount * largeAmount
                    // For example, a hint_20 offer of 2,000,000 micros gives 2.0 / 20 * 350 =
                    // 35.0, shown as USD35.00 with no space after the currency code. For bombs,
                    // 1,000,000 micros gives 1.0 / 10 * 25 = 2.5, shown as USD2.50.
                    binding.originalPriceText.text =
                        String.format("%s%.2f", smallOffer.priceCurrencyCode, originalPrice)
                }
            }
        }

        // With ads removed, only the ad container and top spacer are hidden; the bottom watch
        // button and the spacer sizes stay as laid out.
        val isAdsRemoved = AppContextHolder.isAdsRemoved()
        binding.apply {
            if (isAdsRemoved) {
                adContainer.visibility = View.GONE
                topSpace.visibility = View.GONE
            } else {
                // Both flags lead to the same trimmed layout: every ad view and the bottom watch
                // button are hidden, both spacers are resized and the buy button is restyled. With
                // neither flag set, the layout is left unchanged.
                if (CommonAdUmManager.instance.isAdCn() || CommonAdUmManager.instance.isVip()) {
                    adContainer.visibility = View.GONE
                    adLabel.visibility = View.GONE
                    adIcon.visibility = View.GONE
                    adDivider.visibility = View.GONE
                    bottomWatchButton.visibility = View.GONE
                    // Heights convert dp to pixels with rounding. At density 2.75, 27 dp gives
                    // 74.25 + 0.5 = 74.75, truncated to 74 px, and 40 dp gives 110 + 0.5 = 110.5,
                    // truncated to 110 px.
                    val newLayoutParams = topSpace.layoutParams
                    newLayoutParams.height =
                        (27f * AppContextHolder.getContext().resources.displayMetrics.density + 0.5f).toInt()
                    // Reassigning layoutParams makes the view request a new layout, which changing
                    // the height field alone does not do.
                    topSpace.layoutParams = newLayoutParams
                    val newLayoutParams2 = bottomSpace.layoutParams
                    newLayoutParams2.height =
                        (40f * AppContextHolder.getContext().resources.displayMetrics.density + 0.5f).toInt()
                    bottomSpace.layoutParams = newLayoutParams2
                    // The buy button gets a new background and opaque white text.
                    buyButton.setBackgroundResource(R.drawable.dialog_diy_coin_confirm_bg)
                    buyButton.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
            }
        }

    }
}
