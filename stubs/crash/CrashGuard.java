// Stands in for the Facebook SDK's obfuscated crash-shield helper that the decompiled SDK classes call; it adapts
// the served com.facebook.internal.instrument.crashshield.CrashShieldHandler.
package crash;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class CrashGuard {
    /**
     * Set once the crash reports have been handled at start.
     */
    public static boolean enabled;

    /**
     * Whether the object (or class) has crashed before, so its guarded code is skipped.
     */
    public static boolean isCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static boolean isDisabled(Object o) {
        return isCrashing(o);
    }

    public static boolean isBlocked(Object o) {
        return isCrashing(o);
    }

    public static boolean isSafe(Object o) {
        return isCrashing(o);
    }

    /**
     * Records the throwable against the object, which marks it as crashing.
     */
    public static void handleThrowable(Throwable t, Object o) {
        CrashShieldHandler.handleThrowable(t, o);
    }

    public static void handle(Throwable t, Object o) {
        handleThrowable(t, o);
    }

    public static void report(Throwable t, Object o) {
        handleThrowable(t, o);
    }
}
