/*
 * Registers a broadcast receiver on a LoadingActivity, passing the value 4 as the registration
 * flags.
 */
package platform.compat;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.mbridge.msdk.out.LoadingActivity;

public final class LoadingActivityReceiverHelper {
    public static void registerExportedReceiver(LoadingActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 4);
    }
}
