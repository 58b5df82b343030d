/*
 * Wraps a NoOpAdListener for the watch-ad lock so that a fully watched ad does more than notify
 * it: it calls DataBaseManager.buyPackageImg(30), shows the reward dialog and counts down
 * WATCH_AD_COUNT. All other ad events are dropped without reaching the wrapped callback.
 */
package lock_new;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;

import app.common.PreferenceHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import app.lock.LockAdCallback;

import app.navigation.ActivityStack;

import app.resources.PremiumUtils;

public final class RewardAdListener implements LockAdCallback {
   public final NoOpAdListener callback;

   public RewardAdListener(NoOpAdListener callback) {
      this.callback = callback;
   }

   @Override
   public final void onAdFinishWatched() {
      this.callback.onAdFinishWatched();
      DataBaseManager.getInstance().buyPackageImg(30);
      Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
      if (activity != null && activity instanceof FragmentActivity) {
         // The dialog shows 30 in the second of its five counts. It is skipped when the top
         // activity is not a FragmentActivity, though buyPackageImg has already run by then.
         CommonGameRewardDialog.Companion.show(new CommonGameRewardDialog.RewardCounts(0, 30, 0, 0, 0), (FragmentActivity) activity, null);
      }
      BaseApplication context = PremiumUtils.application;
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // WATCH_AD_COUNT defaults to 3 and is clamped at 0: an unset value stores 2, and a stored 0
      // stays 0.
      int remaining = PreferenceHelpersKt.getInt(context, 3, "WATCH_AD_COUNT") - 1;
      int watchCount = remaining > 0 ? remaining : 0;
      BaseApplication saveContext = PremiumUtils.application;
      Intrinsics.checkNotNullExpressionValue(saveContext, "getContext(...)");
      PreferenceHelpersKt.putInt(saveContext, watchCount, "WATCH_AD_COUNT");

   }

   @Override
   public final void onAdOpen() {
   }

   @Override
   public final void onAdNotFinishWatched() {
   }

   @Override
   public final void onUserEarnedReward() {
   }

   @Override
   public final void onDialogDismissed() {
   }
}
