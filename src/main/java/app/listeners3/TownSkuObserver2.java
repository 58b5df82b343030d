/*
 * Fills the town buy dialog once a list of sku details arrives through LiveData. It scans the list
 * for the vip and regular street unlock products, takes each one's single-offer price, and stores
 * the details as the matching button's tag for the later purchase. It then wires the buttons by
 * premium status. Premium users see the vip price with a vip buy listener and the regular button
 * hidden. Others get the regular price and buy listener, and the vip button goes to a
 * ClickDispatcher.
 */
package app.listeners3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;
import com.melritor.ui.fragment.NewTownFragment;

import com.obdatra.app.lib.promote.Analytics;
import app.resources.PremiumUtils;
import app.ui.click.ClickDispatcher;
import app.util3.LifecycleExtensionsKt;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

import app.billing.BillingPayApiKt;

import java.util.List;

public final class TownSkuObserver2 implements Observer {
   public final NewTownFragment fragment;
   public final DialogTownBuyNewLayoutBinding binding;
   public final MaterialDialog dialog;
   public final TownDataBean.TownItemData townItem;
   public final FragmentActivity activity;
   public final long unlockId;

   public TownSkuObserver2(NewTownFragment fragment, DialogTownBuyNewLayoutBinding binding, MaterialDialog dialog, TownDataBean.TownItemData townItem, FragmentActivity activity, long unlockId) {
      this.fragment = fragment;
      this.binding = binding;
      this.dialog = dialog;
      this.townItem = townItem;
      this.activity = activity;
      this.unlockId = unlockId;
   }

   @Override
   public final void onChanged(Object value) {
      List list = (List) value;
      NewTownFragment fragment = this.fragment;
      // If the list is empty, the loop is skipped, the fallback prices are shown and no button
      // gets a tag.
      boolean notEmpty = LifecycleExtensionsKt.isNotEmpty(list);
      DialogTownBuyNewLayoutBinding binding = this.binding;
      // Fallback prices used until billing details are available
      String vipPrice = "$3.99";
      String price = "$4.99";
      if (notEmpty) {
         for (AugmentedSkuDetails details : (List<AugmentedSkuDetails>) list) {
            SkuDetailsInfo info = BillingPayApiKt.findSingleOffer(details);
            // Items without an offer or a price are skipped, so their button keeps its earlier tag
            // and the fallback price remains.
            if (info != null && info.getPrice() != null) {
               // For USD, the US prefix is removed through setPrice on the info object itself, so
               // US$4.99 becomes $4.99.
               if ("USD".equals(info.getPriceCurrencyCode())) {
                  info.setPrice(info.getPrice().replace("US", ""));
               }
               if (info.getProductId().equals("street_unlock_vip")) {
                  vipPrice = info.getPrice();
                  binding.vipBuyButton.setTag(details);
                  // continue skips the regular product check once the vip item has matched.
                  continue;
               }
               if (info.getProductId().equals("street_unlock")) {
                  price = info.getPrice();
                  // TownBuyClickListener reads this tag on click, and without it no purchase
                  // starts.
                  binding.buyButton.setTag(details);
               }
            }
         }
      }
      boolean premium = PremiumUtils.isPremium();
      MaterialDialog dialog = this.dialog;
      TownDataBean.TownItemData townItem = this.townItem;
      FragmentActivity activity = this.activity;
      long unlockId = this.unlockId;
      if (premium) {
         // 8 is View.GONE, so the regular buy button takes no space for premium users.
         binding.buyButton.setVisibility(8);
         binding.vipPriceText.setText(vipPrice);
         // This event is logged when the dialog is filled for a premium user, not when the button
         // is tapped.
         Analytics.logEvent("town_popup_click", "399_vip");
         TownVipBuyClickListener vipListener = new TownVipBuyClickListener(unlockId, activity, dialog, townItem, fragment);
         binding.vipBuyButton.setOnClickListener(vipListener);
      } else {
         // Non-premium users keep the vip button visible, but its click goes to the dispatcher
         // instead of a purchase listener.
         binding.vipBuyButton.setOnClickListener(new ClickDispatcher(2, fragment, dialog));
         binding.buyPriceText.setText(price);
         TownBuyClickListener buyListener = new TownBuyClickListener(unlockId, activity, dialog, townItem, fragment);
         binding.buyButton.setOnClickListener(buyListener);
      }
   }
}
