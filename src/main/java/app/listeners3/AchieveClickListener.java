/*
 * Handles a tap on the artwork achievement container by writing a debug log line, recording an
 * analytics event and opening the achievement screen through the shared activity stack.
 */
package app.listeners3;

import android.view.View;

import com.melritor.ui.activity.NewAchieveActivity;

import com.obdatra.app.lib.promote.Analytics;
import app.navigation.ActivityStack;
import app.util3.DebugLog;

public final class AchieveClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      DebugLog.d("devlog", "myArtworkAchieveContainer click");
      Analytics.logEvent("mywork_click", "badge");
      ActivityStack.Holder.INSTANCE.startActivityOf(NewAchieveActivity.class);
   }
}
