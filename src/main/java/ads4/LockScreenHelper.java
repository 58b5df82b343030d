/*
 * Lets the given ad activity appear above the lock screen.
 */
package ads4;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class LockScreenHelper {
    public static void showOverLockScreen(InMobiAdActivity activity) {
        activity.setShowWhenLocked(true);
    }
}
