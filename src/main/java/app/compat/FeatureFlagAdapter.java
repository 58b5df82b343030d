/*
 * Groups small static helpers with two callbacks. apply casts its input to y4_2, passes it to
 * b_2.z and returns the result. onCompleted copies the feature result into FeatureToggle.enabled.
 */
package app.compat;

import android.os.Parcel;

import androidx.arch.core.util.Function;

import com.applovin.impl.y4_2;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import tasks.FeatureToggle;

public final class FeatureFlagAdapter implements FeatureManager.Callback, Function {

    /**
     * Subtracts f*f1 from f2 and scales the difference by f3; for f=2, f1=3, f2=10, f3=0.5 this
     * gives (10-6)*0.5 = 2.
     */
    public static float scaledDifference(float f, float f1, float f2, float f3) {
        return (f2 - f * f1) * f3;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from it after this returns.
        parcel.recycle();
        return wrapper;
    }

    public static String concatWithInt(int i, String s, String s1, String s2) {
        // The int goes after the first string: i=5, s="n=", s1="/", s2="10" yields "n=5/10".
        return new StringBuilder(s).append(i).append(s1).append(s2).toString();
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.z((y4_2) obj);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Both branches store the flag as given. Each write is skipped while CrashShieldHandler
        // reports FeatureToggle as crashing, and any throwable is handed to it instead of
        // escaping.
        if (enabled) {
            FeatureToggle instance = FeatureToggle.INSTANCE;
            if (!CrashShieldHandler.isObjectCrashing(FeatureToggle.class)) {
                try {
                    FeatureToggle.enabled.set(true);
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, FeatureToggle.class);
                }
            }
        } else {
            FeatureToggle instance2 = FeatureToggle.INSTANCE;
            if (!CrashShieldHandler.isObjectCrashing(FeatureToggle.class)) {
                try {
                    FeatureToggle.enabled.set(false);
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, FeatureToggle.class);
                }
            }
        }
    }
}
