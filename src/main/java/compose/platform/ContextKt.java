/*
 * Fetches the AlarmManager system service from a Context and returns it untyped.
 */
package compose.platform;

import android.app.AlarmManager;
import android.content.Context;

public final class ContextKt {
   public static Object getAlarmManager(Context context) {
      Object alarmManager = context.getSystemService(AlarmManager.class);
      return alarmManager;
   }
}
