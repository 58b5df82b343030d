// Stands in for x9.a_2, the Facebook SDK's crash shield under its obfuscated name as the decompiled SDK classes call it;
// it adapts the served com.facebook.internal.instrument.crashshield.CrashShieldHandler.
package x9;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a_2 {
    /**
     * Records the throwable against the object (or class), which marks it as crashing.
     */
    public static void a(Throwable t, Object o) {
        CrashShieldHandler.handleThrowable(t, o);
    }

    /**
     * Whether the object (or class) has crashed before, so its guarded code is skipped.
     */
    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }
}
