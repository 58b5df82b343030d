/*
 * Extension-style helpers for the lock dialogs: small view helpers shared by the dialog
 * configures, and entry points on LockFunctionManager. Each entry point builds one configure and
 * routes it through showLockDialog with a tag. showLockDialog resolves the current activity
 * itself, so every route except showBonusLock depends on the top activity being a FragmentActivity
 * that is also an IBaseActivity.
 */
package lock_new;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listeners.PurchaseCallback;
import app.listeners.SwitchClickListener;

import kotlin.Unit;

import com.melritor.databinding.DialogRewardToolLayoutBinding;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.melritor.ui.kt_activity.GiftResultCallback;

import app.lock.BaseLockConfigureDialog;
import app.lock.ExtraDataEnum;
import app.lock.LockAdCallback;
import app.lock.LockFunctionManager;

import app.navigation.ActivityStack;

import com.telbelix.vick.base.delegate.IBaseActivity;

import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;


public final class LockDialogKt {
   /**
    * Gives a view the shared press behaviour: a PressScaleTouchListener with pressedScale 0.96
    * handles touches, and taps reach the action through SwitchClickListener wrapped in
    * ClickListenerDelegate.
    */
   public static final void bindPressAction(View $this$bindPressAction, Function0<Unit> action) {
      SwitchClickListener listener = new SwitchClickListener(action);
      PressScaleTouchListener touchListener = new PressScaleTouchListener();
      touchListener.pressedScale = 0.96F;
      $this$bindPressAction.setOnTouchListener(touchListener);
      $this$bindPressAction.setOnClickListener(new ClickListenerDelegate(listener));
   }

   /**
    * Converts 70dp for the background and 56dp for the icon to pixels by density, adding 0.5
    * before truncating to round; at density 2.75 that gives 193 px and 154 px. Only the existing
    * layout params are mutated, so both views must already have them.
    */
   public static final void resizeRewardLayout(DialogRewardToolLayoutBinding $this$resizeRewardLayout) {
      Intrinsics.checkNotNullParameter($this$resizeRewardLayout, "<this>");
      View rewardToolBg = $this$resizeRewardLayout.rewardToolBg;
      Context context = rewardToolBg.getContext();
      Intrinsics.checkNotNull(context);
      int size = (int)((float)70 * context.getResources().getDisplayMetrics().density + (float)0.5F);
      rewardToolBg.getLayoutParams().height = size;
      rewardToolBg.getLayoutParams().width = size;
      int iconSize = (int)((float)56 * context.getResources().getDisplayMetrics().density + (float)0.5F);
      View rewardToolIcon = $this$resizeRewardLayout.rewardToolIcon;
      rewardToolIcon.getLayoutParams().height = iconSize;
      rewardToolIcon.getLayoutParams().width = iconSize;
   }

   /**
    * The image, lottery and town locks call showLockDialog directly to pass their own tag; the
    * others go through showRewardLock and share Reward_Other.
    */
   public static final void showImageWatchLock(LockFunctionManager $this$showImageWatchLock, String imagePath, NoOpAdListener listener) {
      Intrinsics.checkNotNullParameter($this$showImageWatchLock, "<this>");
      Intrinsics.checkNotNullParameter(imagePath, "imagePath");
      showLockDialog($this$showImageWatchLock, new ImageWatchConfigure(imagePath), "Reward_unlockPic", listener);
   }

   public static final void showLotteryLock(LockFunctionManager $this$showLotteryLock, NoOpAdListener listener) {
      Intrinsics.checkNotNullParameter($this$showLotteryLock, "<this>");
      showLockDialog($this$showLotteryLock, new FreeWatchToolDialog(), "Reward_Lottery", listener);
   }

   public static final void showLockWithListener(LockFunctionManager $this$showLockWithListener, LockAdCallback listener) {
      Intrinsics.checkNotNullParameter($this$showLockWithListener, "<this>");
      // Builds the same FreeWatchToolDialog as showLotteryLock, but tags it Reward_Other and
      // accepts any LockAdCallback.
      showRewardLock($this$showLockWithListener, new FreeWatchToolDialog(), listener);
   }

   public static final void showNoWatchLock(LockFunctionManager $this$showNoWatchLock, NoOpAdListener listener) {
      Intrinsics.checkNotNullParameter($this$showNoWatchLock, "<this>");
      showRewardLock($this$showNoWatchLock, new NoWatchConfigure(), listener);
   }

   public static final void showImageResLock(LockFunctionManager $this$showImageResLock, NoOpAdListener listener, int imageRes) {
      Intrinsics.checkNotNullParameter($this$showImageResLock, "<this>");
      showRewardLock($this$showImageResLock, new ImageResWatchConfigure(imageRes), listener);
   }

   public static final void showWatchAdLock(LockFunctionManager $this$showWatchAdLock, Context context, NoOpAdListener listener) {
      Intrinsics.checkNotNullParameter($this$showWatchAdLock, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      // Wraps the listener in RewardAdListener, so a completed ad also runs its reward and
      // WATCH_AD_COUNT update after the caller's own callback.
      showRewardLock($this$showWatchAdLock, new WatchAdGetCoinConfigure(R.layout.dialog_lock_non_vip_tool_watch_new_layout), new RewardAdListener(listener));
   }

   public static final void showBooleanLock(LockFunctionManager $this$showBooleanLock, boolean isColorMode, NoOpAdListener listener) {
      Intrinsics.checkNotNullParameter($this$showBooleanLock, "<this>");
      // isColorMode is handed straight to WaterMarkRemoveWatchConfigure, and the listener is
      // passed through unwrapped.
      showRewardLock($this$showBooleanLock, new WaterMarkRemoveWatchConfigure(isColorMode), listener);
   }

   public static final void showTownLock(LockFunctionManager $this$showTownLock, com.melritor.ui.activity.PicUnlockAdCallback listener, PurchaseCallback purchaseCallback) {
      Intrinsics.checkNotNullParameter($this$showTownLock, "<this>");
      showLockDialog($this$showTownLock, new TownConfigure(() -> {
         purchaseCallback.onResult(Unit.INSTANCE);
         return Unit.INSTANCE;
      }), "Reward_unlockPic", listener);
   }

   public static final void showBonusLock(LockFunctionManager $this$showBonusLock, MainBonusActivity activity, ExtraDataEnum type, GiftResultCallback listener) {
      Intrinsics.checkNotNullParameter($this$showBonusLock, "<this>");
      // Bypasses showLockDialog: it uses the activity passed in and skips the current-activity
      // check.
      $this$showBonusLock.unLockGift(activity, new PremiumToolCongratsItem(type), listener);
   }

   /**
    * Does nothing unless the current activity is both an IBaseActivity and a FragmentActivity. In
    * that case the listener is never called either.
    */
   public static final void showLockDialog(final LockFunctionManager lockFunctionManager, final BaseLockConfigureDialog configure, final String tag, final LockAdCallback listener) {
      // The activity is read from ActivityStack at call time, so the dialog attaches to whatever
      // screen is on top then, not to one the caller chose.
      Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
      if (activity instanceof IBaseActivity && activity instanceof FragmentActivity) {
         lockFunctionManager.unLock((FragmentActivity) activity, configure, tag, listener, true);
      }
   }

   public static void showRewardLock(final LockFunctionManager $this$showRewardLock, BaseLockConfigureDialog configure, LockAdCallback listener) {
      showLockDialog($this$showRewardLock, configure, "Reward_Other", listener);
   }
}
