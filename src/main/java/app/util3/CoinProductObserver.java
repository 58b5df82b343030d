/*
 * Fills the price labels of the coin-purchase dialog when the observed product list arrives.
 * onChanged resolves each product's single offer and writes its price into the matching label. It
 * also tags the label with the offer and records the coin amount in the shared
 * CoinPurchase.productCoins map. Labels that got a price then receive a press-scale touch effect
 * and a click handler, all built on one DialogActionClickListener that holds the dialog, activity
 * and emitter given to the constructor.
 */
package app.util3;

import android.app.Activity;

import androidx.lifecycle.Observer;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;
import app.listeners.DialogActionClickListener;
import app.billing.BillingPayApiKt;
import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;
import com.gardebex.ad_common.view.CustomTextView;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CoinProductObserver implements Observer {
    /**
     * These constructor arguments are only used to reach the price labels and to build the shared
     * click listener.
     */
    public final DialogPixCoinAddLayoutNewBinding binding;
    public final MaterialDialog dialog;
    public final Activity activity;
    public final ObservableEmitter emitter;

    public CoinProductObserver(DialogPixCoinAddLayoutNewBinding binding, MaterialDialog dialog, Activity activity, ObservableEmitter emitter) {
        this.binding = binding;
        this.dialog = dialog;
        this.activity = activity;
        this.emitter = emitter;
    }

    /**
     * Runs on each list emission; a null or empty list changes nothing, while a repeated emission
     * sets the texts again and replaces the listeners on the same labels.
     */
    @Override
    public final void onChanged(Object productListObj) {
        List productList = (List) productListObj;
        if (productList != null && productList.size() > 0) {
            DialogActionClickListener clickListener = new DialogActionClickListener(dialog, activity, emitter);
            ArrayList views = new ArrayList();

            for (Object obj : productList) {
                SkuDetailsInfo skuDetailsInfo = BillingPayApiKt.findSingleOffer((AugmentedSkuDetails) obj);
                // A product without an offer ends the whole call rather than being skipped, so
                // labels filled earlier in this pass get no listeners in this call; a null price
                // at the next check does the same.
                if (skuDetailsInfo == null) {
                    return;
                }

                String price = skuDetailsInfo.price;
                if (price == null) {
                    return;
                }

                // Dollar prices lose the "US" prefix ("US$0.99" becomes "$0.99"), and the cleaned
                // text is written back to the offer, so the tagged offer carries it too.
                if ("USD".equals(skuDetailsInfo.priceCurrencyCode)) {
                    price = price.replace("US", "");
                    skuDetailsInfo.price = price;
                }

                // Shared static map from product id to coin count; a later emission overwrites an
                // entry with the same value.
                HashMap productMap = CoinPurchase.productCoins;
                // Product ids other than these five are ignored and fill no label.
                switch(skuDetailsInfo.productId) {
                    case "coins_180":
                        CustomTextView coins180View = this.binding.coins180Price;
                        coins180View.setText(skuDetailsInfo.price);
                        coins180View.setTag(skuDetailsInfo);
                        views.add(coins180View);
                        productMap.put(skuDetailsInfo.productId, 180);
                        break;
                    case "coins_960":
                        CustomTextView coins960View = this.binding.coins960Price;
                        coins960View.setText(skuDetailsInfo.price);
                        coins960View.setTag(skuDetailsInfo);
                        views.add(coins960View);
                        productMap.put(skuDetailsInfo.productId, 960);
                        break;
                    case "coins_3000":
                        CustomTextView coins3000View = this.binding.coins3000Price;
                        coins3000View.setText(skuDetailsInfo.price);
                        coins3000View.setTag(skuDetailsInfo);
                        views.add(coins3000View);
                        productMap.put(skuDetailsInfo.productId, 3000);
                        break;
                    case "coins_4000":
                        CustomTextView coins4000View = this.binding.coins4000Price;
                        coins4000View.setText(skuDetailsInfo.price);
                        coins4000View.setTag(skuDetailsInfo);
                        views.add(coins4000View);
                        productMap.put(skuDetailsInfo.productId, 4000);
                        break;
                    case "coins_8200":
                        CustomTextView coins8200View = this.binding.coins8200Price;
                        coins8200View.setText(skuDetailsInfo.price);
                        coins8200View.setTag(skuDetailsInfo);
                        views.add(coins8200View);
                        productMap.put(skuDetailsInfo.productId, 8200);
                        break;
                }
            }

            // Every filled label shares the one DialogActionClickListener, each through its own
            // ClickListenerDelegate, and gets a touch listener with pressedScale 0.96.
            if (views.size() > 0) {
                Iterator viewIterator = views.iterator();
                while (viewIterator.hasNext()) {
                    CustomTextView v = (CustomTextView) viewIterator.next();
                    PressScaleTouchListener touchListener = new PressScaleTouchListener();
                    touchListener.pressedScale = 0.96f;
                    v.setOnTouchListener(touchListener);
                    v.setOnClickListener(new ClickListenerDelegate(clickListener));
                }
            }
        }
    }
}
