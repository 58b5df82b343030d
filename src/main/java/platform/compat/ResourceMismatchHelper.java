/*
 * Turns on resource mismatch detection in a StrictMode thread policy builder; it takes effect only
 * once the built policy is set.
 */
package platform.compat;

import android.os.StrictMode;

public final class ResourceMismatchHelper {
    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
