package app.crash;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import app.ads2.DataSourceEmitter;
import app.ads2.MultiTaskHandler;
import pelsatia.FeatureInitializer;

import com.facebook.internal.FeatureManager;
import com.facebook.k;
import com.mbridge.msdk.foundation.tools.o0;

/**
 * Implements both an interpolator and a FeatureManager callback.
 */
public final class CrashReportInitializer implements Interpolator, FeatureManager.a_2 {
    public static String appendClassName(Class clazz, StringBuilder sb, String value) {
        sb.append(clazz.getName()).append(value);
        return sb.toString();
    }

    public static void logError(String value, String label, Throwable throwable) {
        o0.b(label, new StringBuilder(value).append(throwable).toString());
    }

    @Override
    public void b(boolean enabled) {
        // The three report features are registered only when the passed flag is true and k.b()
        // also returns true; otherwise nothing is registered.
        if (enabled && k.b()) {
            FeatureManager.a(new FeatureInitializer(7), FeatureManager.Feature.CrashReport);
            FeatureManager.a(new MultiTaskHandler(8), FeatureManager.Feature.ErrorReport);
            FeatureManager.a(new DataSourceEmitter(10), FeatureManager.Feature.AnrReport);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.h(f);
    }
}
