/*
 * Base for watch-ad lock dialogs: the constructor passes the layout and height to
 * LockXmlConfigureDialog with a transparent background, and isWatchAdDialog always reports true.
 * allowsWatchAd lets the ad offer through once, guarded by a stored preference flag. Loading the
 * class queues one key into the shared TabPrefs store while holding that object's monitor.
 */
package lock_new;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.BaseApplication;

import app.util3.TabPrefs;

import app.common.PreferenceHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import app.lock.LockXmlConfigureDialog;

import app.resources.PremiumUtils;

@StabilityInferred(
   parameters = 0
)
public abstract class BaseWatchAdConfigure extends LockXmlConfigureDialog {
  static {
    TabPrefs prefs = TabPrefs.getInstance();
    synchronized (prefs) {
      prefs.store.enqueue(0, "color_tool_watch_new");
    }
  }

   public BaseWatchAdConfigure(int dialogLayout, float dialogHeight, int mask) {
      // bit 4 of the mask falls back to the default height of 280
      super(dialogLayout, android.R.color.transparent, (mask & 4) != 0 ? 280.0F : dialogHeight);
   }

   @Override
   public final boolean isWatchAdDialog() {
      return true;
   }

   @Override
   public boolean allowsWatchAd() {
      // Returns true only while NEVER_SHOW_EDIT_TOOL_AD_DIALOG reads false, its default when
      // unset. It sets the flag to true in the same call, so the next call returns false until
      // something clears the flag.
      BaseApplication context = PremiumUtils.application;
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      if (!PreferenceHelpersKt.getBoolean(context, "NEVER_SHOW_EDIT_TOOL_AD_DIALOG", false)) {
         BaseApplication saveContext = PremiumUtils.application;
         Intrinsics.checkNotNullExpressionValue(saveContext, "getContext(...)");
         PreferenceHelpersKt.putBoolean(saveContext, "NEVER_SHOW_EDIT_TOOL_AD_DIALOG", true);
         return true;
      } else {
         return false;
      }
   }
}
