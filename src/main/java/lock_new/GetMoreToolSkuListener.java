/*
 * Handles the result of a product query for the get-more-tool dialog. It picks the two wanted
 * products out of the list by SKU id, shows the first one's price and a scaled price from the
 * second, and arms the buy button. All state lives in Kotlin Ref holders shared with the code that
 * built the listener, so matches written here are visible there and to the
 * ToolPurchaseClickListener that receives the first holder.
 */
package lock_new;

import android.view.View;

import com.melritor.databinding.DialogGetMoreToolBinding;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

import app.billing.BillingPayApiKt;
import app.billing2.FormatUtils;
import helper.WindowUtils;
import app.billing4.PurchaseQueryCallback;

import kotlin.jvm.functions.Function0;

import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

public final class GetMoreToolSkuListener implements PurchaseQueryCallback {
   public final Ref.ObjectRef firstSkuDetails;
   public final Ref.ObjectRef firstSkuId;
   public final Ref.ObjectRef secondSkuId;
   public final Ref.ObjectRef secondSkuDetails;
   /**
    * priceDivisor and amountMultiplier turn the second offer's full price into the figure shown in
    * monthPrice.
    */
   public final Ref.IntRef priceDivisor;
   public final Ref.IntRef amountMultiplier;
   public final DialogGetMoreToolBinding binding;
   public final NewEditGetMoreToolDialogConfigure configure;
   public final Function0 callback;

   public GetMoreToolSkuListener(Ref.ObjectRef firstSkuDetails, Ref.ObjectRef firstSkuId, Ref.ObjectRef secondSkuId, Ref.ObjectRef secondSkuDetails, Ref.IntRef priceDivisor, Ref.IntRef amountMultiplier, DialogGetMoreToolBinding binding, NewEditGetMoreToolDialogConfigure configure, Function0 callback) {
      this.firstSkuDetails = firstSkuDetails;
      this.firstSkuId = firstSkuId;
      this.secondSkuId = secondSkuId;
      this.secondSkuDetails = secondSkuDetails;
      this.priceDivisor = priceDivisor;
      this.amountMultiplier = amountMultiplier;
      this.binding = binding;
      this.configure = configure;
      this.callback = callback;
   }

   @Override
   public final void onQueryResult(List products, boolean success) {
      Ref.ObjectRef firstSkuDetails = this.firstSkuDetails;
      Ref.ObjectRef firstSkuId = this.firstSkuId;
      Ref.ObjectRef secondSkuId = this.secondSkuId;
      Ref.ObjectRef secondSkuDetails = this.secondSkuDetails;
      Ref.IntRef priceDivisor = this.priceDivisor;
      Ref.IntRef amountMultiplier = this.amountMultiplier;
      DialogGetMoreToolBinding binding = this.binding;
      NewEditGetMoreToolDialogConfigure configure = this.configure;
      Function0 callback = this.callback;
      // A failed query changes nothing: no holders are written, the price texts keep their
      // previous values and the buy button keeps whatever listener it had.
      if (success) {
         Intrinsics.checkNotNull(products);
         for (AugmentedSkuDetails skuDetails : (List<AugmentedSkuDetails>) products) {
            // Matching uses else-if, so if both ids are equal only the first holder is filled.
            // Later matches overwrite earlier ones, and products with neither id are ignored.
            if (Intrinsics.areEqual(skuDetails.sku, firstSkuId.element)) {
               firstSkuDetails.element = skuDetails;
            } else if (Intrinsics.areEqual(skuDetails.sku, secondSkuId.element)) {
               secondSkuDetails.element = skuDetails;
            }
         }

         AugmentedSkuDetails firstDetails = (AugmentedSkuDetails) firstSkuDetails.element;
         if (firstDetails != null) {
            AugmentedSkuDetails secondDetails = (AugmentedSkuDetails) secondSkuDetails.element;
            if (secondDetails != null) {
               SkuDetailsInfo firstOffer = BillingPayApiKt.findSingleOffer(firstDetails);
               SkuDetailsInfo secondOffer = BillingPayApiKt.findSingleOffer(secondDetails);
               // The texts and the buy button are touched only when both products were found and
               // each yields a single offer.
               if (firstOffer != null && secondOffer != null) {
                  String priceText = FormatUtils.formatPrice(firstOffer);
                  // Example: a second offer of 4990000 micros with divisor 12 and multiplier 1
                  // gives 4.99 / 12 * 1 ≈ 0.4158 before rounding, prefixed with the first offer's
                  // currency symbol. The arithmetic is in double, so a divisor of 0 yields
                  // Infinity rather than an exception.
                  String monthFormatted = FormatUtils.getCurrencySymbol(firstOffer) + WindowUtils.roundToTwoDecimals(secondOffer.priceAmountMicros / 1E06 / priceDivisor.element * amountMultiplier.element);
                  binding.price.setText(priceText);
                  binding.monthPrice.setText(monthFormatted);

                  View btnBuyNow = binding.btnBuyNow;
                  // The click listener receives the holder itself rather than the details object
                  // it currently holds.
                  ToolPurchaseClickListener clickListener = new ToolPurchaseClickListener(configure, callback, firstSkuDetails);
                  PressScaleTouchListener touchListener = new PressScaleTouchListener();
                  touchListener.pressedScale = 0.96F;
                  btnBuyNow.setOnTouchListener(touchListener);
                  btnBuyNow.setOnClickListener(new ClickListenerDelegate(clickListener));
               }
            }
         }
      }

   }
}
