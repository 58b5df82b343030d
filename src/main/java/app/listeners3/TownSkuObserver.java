/*
 * Fills the special-town purchase dialog once SKU details arrive. It reads prices for the two town
 * products and stores each product's details as the tag of its button, then wires the buttons
 * according to VIP status. VIP users see only the VIP price and get a TownVipClickListener. Others
 * get the regular price and TownUnlockClickListener2, and their VIP button leads to the premium
 * screen.
 */
package app.listeners3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.databinding.DialogSpecialTownBuyNewLayoutBinding;
import com.melritor.ui.fragment.NewTownFragment;

import java.util.List;

import app.billing.BillingPayApiKt;
import app.resources.PremiumUtils;
import app.util3.LifecycleExtensionsKt;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

public final class TownSkuObserver implements Observer {
    public final NewTownFragment fragment;
    public final DialogSpecialTownBuyNewLayoutBinding binding;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData townItem;
    public final FragmentActivity activity;

    public TownSkuObserver(NewTownFragment fragment, DialogSpecialTownBuyNewLayoutBinding binding, MaterialDialog dialog,
            TownDataBean.TownItemData townItem, FragmentActivity activity) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
        this.townItem = townItem;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a list of AugmentedSkuDetails. A null or empty list leaves the
        // fallback prices below.
        List list = (List) obj;
        NewTownFragment fragment = this.fragment;
        boolean hasItems = LifecycleExtensionsKt.isNotEmpty(list);
        DialogSpecialTownBuyNewLayoutBinding binding = this.binding;
        // Fallback prices, shown when the list is empty or lacks a product.
        String vipPrice = "$2.99";
        String unlockPrice = "$4.99";
        if (hasItems) {
            for (AugmentedSkuDetails details : (List<AugmentedSkuDetails>) list) {
                SkuDetailsInfo info = BillingPayApiKt.findSingleOffer(details);
                // Details with no single offer or no price are skipped and leave their button
                // untagged, so that button's click listener starts no purchase.
                if (info != null && info.getPrice() != null) {
                    // Show "$" instead of "US$" for US dollar prices
                    if ("USD".equals(info.getPriceCurrencyCode())) {
                        info.setPrice(info.getPrice().replace("US", ""));
                    }
                    // Product ids are matched exactly, and any other id is ignored.
                    if (info.getProductId().equals("street_unlock_vip")) {
                        vipPrice = info.getPrice();
                        binding.vipBuyButton.setTag(details);
                        continue;
                    }
                    if (info.getProductId().equals("street_unlock")) {
                        unlockPrice = info.getPrice();
                        binding.buyButton.setTag(details);
                    }
                }
            }
        }
        boolean isVip = PremiumUtils.isVip();
        MaterialDialog dialog = this.dialog;
        TownDataBean.TownItemData townItem = this.townItem;
        FragmentActivity activity = this.activity;
        if (isVip) {
            // For VIP users the regular buy button is hidden, and the unlock price read above is
            // not shown.
            binding.buyButton.setVisibility(8);
            binding.vipPriceText.setText(vipPrice);
            TownVipClickListener vipClickListener = new TownVipClickListener(fragment, dialog, townItem, activity);
            binding.vipBuyButton.setOnClickListener(vipClickListener);
        } else {
            // Kind 0 makes this button close the dialog and open the premium screen instead of
            // buying.
            binding.vipBuyButton.setOnClickListener(new ShareOrPremiumClickListener(0, fragment, dialog));
            binding.buyPriceText.setText(unlockPrice);
            TownUnlockClickListener2 unlockClickListener = new TownUnlockClickListener2(fragment, dialog, townItem, activity);
            binding.buyButton.setOnClickListener(unlockClickListener);
        }
    }
}
