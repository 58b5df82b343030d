/*
 * Updates the countdown text of the town buy dialog on each RxJava emission. Each value is read as
 * a Long and subtracted from endTimeMillis, the difference is formatted by
 * ChallengeMonth.getLeftTimeStr, and the result is placed into the town unlock countdown string.
 */
package app.listeners3;

import com.no.color.R;
import app.resources.PremiumUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;

import io.reactivex.functions.Consumer;

public final class TownCountdownConsumer implements Consumer {
   public final long endTimeMillis;
   public final DialogTownBuyNewLayoutBinding binding;
   public final MaterialDialog dialog;

   public TownCountdownConsumer(long endTimeMillis, DialogTownBuyNewLayoutBinding binding, MaterialDialog dialog) {
      this.endTimeMillis = endTimeMillis;
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public final void accept(Object value) {
      // The cast requires each emitted value to be a Long.
      Long tick = (Long) value;
      long longValue = tick;
      long endTime = this.endTimeMillis;
      String leftTimeStr = ChallengeMonth.getLeftTimeStr(endTime - longValue);
      String text = PremiumUtils.context.getString(R.string.town_unlock_countdown, leftTimeStr);
      this.binding.countdownText.setText(text);
      // For example, with an end value of 10, a tick of 7 shows the text for 3, and a tick of 10
      // shows the text for 0 and dismisses the dialog.
      if (endTime == tick.longValue()) {
         this.dialog.dismiss();
      }
   }
}
