/*
 * Two static wrappers that each make one platform call and return nothing: one queries the
 * cleartext-traffic policy, the other builds a StaticLayout.
 */
package platform;

import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;

public final class PlatformApiHelper {
    public static void checkCleartextTraffic(NetworkSecurityPolicy networkSecurityPolicy) {
        networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    public static void buildLayout(StaticLayout.Builder slb) {
        slb.build();
    }
}
