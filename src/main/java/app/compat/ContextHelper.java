/*
 * Thin wrappers over two Android configuration calls: one registers a broadcast receiver with flag
 * value 2, which is Context.RECEIVER_EXPORTED, and the other writes a color mode straight into a
 * Configuration.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;

public final class ContextHelper {
   public static void registerReceiverExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
      context.registerReceiver(broadcastReceiver, intentFilter, 2);
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }
}
