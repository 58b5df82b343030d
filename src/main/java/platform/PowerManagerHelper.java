/*
 * Fetches the PowerManager system service from a Context, typed as Object for the caller.
 */
package platform;

import android.content.Context;
import android.os.PowerManager;

public final class PowerManagerHelper {

    public static Object getPowerManager(Context context) {
        return context.getSystemService(PowerManager.class);
    }
}
