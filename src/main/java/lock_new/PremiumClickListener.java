/*
 * Click handler for the premium button of tool lock dialogs. It always runs the given action
 * first, then logs an event and opens the premium screen with a flag, chosen by fromMyWork, that
 * records where the tap came from.
 */
package lock_new;

import android.app.Activity;
import android.view.View;

import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;

import app.navigation.ActivityStack;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.obdatra.app.lib.promote.Analytics;

public final class PremiumClickListener implements View.OnClickListener {
   public final Lambda action;
   public final boolean fromMyWork;

   public PremiumClickListener(Function0 action, boolean fromMyWork) {
      // The action must be a Kotlin Lambda instance; any other Function0 fails this cast.
      this.action = (Lambda) action;
      this.fromMyWork = fromMyWork;
   }

   @Override
   public final void onClick(View v) {
      ((Function0) this.action).invoke();
      if (this.fromMyWork) {
         // With no current activity, this branch logs nothing and opens nothing.
         Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
         if (activity != null) {
            Analytics.logEvent("mywork_enter_store", "colorPage_toolDialog");
            PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
            bundle.fromToolDialog = true;
            bundle.start(activity);
         }
      } else {
         Analytics.logEvent("new_premium_enter", "pic_tool");
         PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
         bundle.fromPicTool = true;
         bundle.start(ActivityStack.Holder.INSTANCE.getCurrentActivity());
      }

   }

}
