/*
 * Reads and writes the stored night-mode choice in private preferences, using night_mode_state_sp
 * as both file name and key.
 */
package app.util3;

import android.content.Context;

public final class NightModeUtil {
    public static boolean isNightMode(Context context) {
        int i2 = context.getSharedPreferences("night_mode_state_sp", Context.MODE_PRIVATE).getInt("night_mode_state_sp", 1);
        // -1 follows the system, where 48 and 32 are Configuration's UI_MODE_NIGHT_MASK and
        // UI_MODE_NIGHT_YES; 2 forces night; anything else, including the default 1, means day.
        if (i2 == -1) {
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
                return true;
            }
            return false;
        } else if (i2 == 2) {
            return true;
        } else {
            return false;
        }
    }

    public static void setNightMode(int mode, Context context) {
        context.getSharedPreferences("night_mode_state_sp", Context.MODE_PRIVATE).edit().putInt("night_mode_state_sp", mode).apply();
    }
}
