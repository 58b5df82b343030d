/*
 * Static helpers for hashing, layout parameters, string building, error reporting and synchronized
 * maps, plus two callback implementations. apply converts y4_2 values through u2_2.t, and b sets
 * GpsTopicsManager.b to true under CrashShield protection.
 */
package app.util2;

import android.widget.RelativeLayout;

import androidx.arch.core.util.Function;

import kotlin.Lazy;

import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.measurement.zzki;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import k9.GpsTopicsManager;

import safety.CrashShield;

public final class CommonUtils implements FeatureManager.a_2, Function {
    /**
     * Adds both ints to the result of zzki.zzx(value); int addition wraps on overflow.
     */
    public static int combineHashes(int value, int first, int second) {
        return zzki.zzx(value) + first + second;
    }

    public static RelativeLayout.LayoutParams createRelativeLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    public static String concatLongToString(long value, String prefix) {
        // The prefix comes first, then the number: ("id=", 42) gives "id=42".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static  StringBuilder reportErrorAndCreateBuilder(
                    Throwable e,
                    com.mbridge.msdk.video.bt.component.a_2 reporter,
                    Object uri,
                    String initialStr) {
        // The throwable's message, which can be null, is reported against uri before the builder
        // is created.
        reporter.a(uri, e.getMessage() );
        return new StringBuilder(initialStr);
    }

    public static Map newSynchronizedMap() {
        // Each call wraps a new HashMap; iterating over the returned map still needs a
        // synchronized block on the map.
        return Collections.synchronizedMap(new HashMap<>() );
    }

    @Override
    public Object apply(Object o) {
        // Any argument that is not a y4_2 fails with ClassCastException.
        return u2_2.t((y4_2) o);
    }

    @Override
    public void b(boolean enabled) {
        // False does nothing. True skips the update when CrashShield already marks
        // GpsTopicsManager as crashing, and any throwable from the set is handed to CrashShield
        // instead of propagating.
        if (enabled) {
            Lazy lazyValue = GpsTopicsManager.a;
            if (!CrashShield.isCrashing(GpsTopicsManager.class)) {
                try {
                    GpsTopicsManager.b.set(true);
                } catch (Throwable e) {
                    CrashShield.handleThrowable(e, GpsTopicsManager.class);
                }
            }
        }
    }
}
