/*
 * Reacts to each new list of augmented SKU details by copying each product's price infos into the
 * premium view model's offer slots. Each extras entry that holds a single info is treated as a
 * base plan and matched by product id. An entry with several infos is scanned for two-cycle
 * offers, which are matched against PremiumDiscountType offer ids. Matches are tallied per term in
 * lists that are rebuilt on every change. When the tallies reach their targets, the observer
 * starts the shared countdown if the last stored time is recent, then launches a follow-up
 * coroutine on the activity.
 */
package app.billing2;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.model.PremiumDiscountType;
import app.resources.PremiumUtils;

import kotlinx.coroutines.BuildersKt;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.ui.activity.MainActivity;
import com.melritor.viewModel.PremiumViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PremiumSkuObserver implements Observer {
   /**
    * Held so the follow-up coroutine can run in this activity's lifecycle scope and receive the
    * activity.
    */
   public final MainActivity activity;

   public PremiumSkuObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      List details = (List) value;
      // A null list is ignored: no slot is set and nothing is launched.
      if (details != null) {
         ArrayList yearOffers = new ArrayList<>();
         ArrayList monthOffers = new ArrayList<>();
         Iterator iterator = ((Iterable) details).iterator();
         while (iterator.hasNext()) {
            Map<String, List<SkuDetailsInfo>> extras = ((AugmentedSkuDetails) iterator.next()).getExtras();
            if (extras != null) {
               for (Map.Entry<String, List<SkuDetailsInfo>> entry : extras.entrySet()) {
                  List<SkuDetailsInfo> infos = entry.getValue();
                  if (infos != null) {
                     // A blank or null product id on the single info skips the entry. Ids other
                     // than the three listed below are ignored.
                     if (infos.size() == 1) {
                        String productId = CollectionsKt.first(infos).getProductId();
                        if (productId == null || StringsKt.isBlank(productId)) {
                           continue;
                        }

                        productId = CollectionsKt.first(infos).getProductId();
                        if (productId != null) {
                           // Every case rechecks equals because different strings can share a hash
                           // code.
                           switch (productId.hashCode()) {
                           case -1972287153:
                              if (!productId.equals("premium_yearly_offer")) {
                                 continue;
                              }

                              PremiumViewModel.OfferSetter.setYearOriginal(CollectionsKt.first(infos));
                              continue;
                           case 130436034:
                              if (!productId.equals("premium_monthly_offer")) {
                                 continue;
                              }

                              PremiumViewModel.OfferSetter.setMonthOriginal(CollectionsKt.first(infos));
                              continue;
                           case 1042426826:
                              if (!productId.equals("premium_weekly_new")) {
                                 continue;
                              }

                              PremiumViewModel.OfferSetter.setWeekOriginal(CollectionsKt.first(infos));
                              continue;
                           default:
                              continue;
                           }
                        }
                     } else {
                        for (SkuDetailsInfo info : infos) {
                           // Only infos with exactly two trial cycles are considered. The value
                           // from getOriginalPrice is then compared with each offer id, and a
                           // value that matches no id is dropped without being counted.
                           if (info.getTrialCycles() == 2) {
                              String offerId = info.getOriginalPrice();
                              if (Intrinsics.areEqual(offerId, PremiumDiscountType.YearOfferOne.getOfferId())) {
                                 PremiumViewModel.OfferSetter.setYearOfferOne(info);
                                 // Each match adds one entry, including repeats of the same offer
                                 // from different SKUs. A size of 3 therefore means three matches,
                                 // not necessarily three distinct offers.
                                 yearOffers.add(Boolean.TRUE);
                                 continue;
                              }

                              if (Intrinsics.areEqual(offerId, PremiumDiscountType.YearOfferTwo.getOfferId())) {
                                 PremiumViewModel.OfferSetter.setYearOfferTwo(info);
                                 yearOffers.add(Boolean.TRUE);
                                 continue;
                              }

                              if (Intrinsics.areEqual(offerId, PremiumDiscountType.YearOfferThree.getOfferId())) {
                                 PremiumViewModel.OfferSetter.setYearOfferThree(info);
                                 yearOffers.add(Boolean.TRUE);
                                 continue;
                              }

                              if (Intrinsics.areEqual(offerId, PremiumDiscountType.MonthOfferOne.getOfferId())) {
                                 PremiumViewModel.OfferSetter.setMonthOfferOne(info);
                                 monthOffers.add(Boolean.TRUE);
                                 continue;
                              }

                              if (Intrinsics.areEqual(offerId, PremiumDiscountType.MonthOfferTwo.getOfferId())) {
                                 PremiumViewModel.OfferSetter.setMonthOfferTwo(info);
                                 monthOffers.add(Boolean.TRUE);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Proceed only once all year offers or all month offers are known
         if (yearOffers.size() == 3 || monthOffers.size() == 2) {
            // The sizes must be exact. For example, four year matches with one month match do not
            // proceed.
            long lastTime = DataCopier.getLastTime();
            long elapsed = System.currentTimeMillis() - lastTime;
            // Within 300000 ms of the stored time, the countdown gets the remainder. For example,
            // 120000 ms elapsed starts a 180000 ms countdown. At 300000 ms or more, no countdown
            // is started.
            if (elapsed < 300000L) {
               CountdownController.startCountdown(300000L - elapsed);
            }

            BaseApplication context = PremiumUtils.context;
            // Reads 0 when no start count has been stored.
            int startCount = CoroutinePrefHelper.getInt(context, "APP_START_COUNT", 0);
            boolean autoEnter;
            // True on the 3rd, 13th, 23rd start and so on. Counts such as 0, 10 or 12 give false.
            if (startCount % 10 == 3) {
               autoEnter = true;
            } else {
               autoEnter = false;
            }

            // The coroutine is tied to the activity's lifecycle and is cancelled when the activity
            // is destroyed. It receives the auto-enter flag and the raw start count.
            BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null,
                    new NoPixBillingUtils$autoEnterSimpleVipOrStartCountdown$1$onChanged$2(this.activity, autoEnter, startCount, null), 3);
         }
      }
   }
}
