/*
 * Bundles unrelated callbacks in one class. A feature-check completion, when enabled and k.b() is
 * true, registers handlers for three report features. A constraint-layout interpolator follows a
 * fixed spline. Two static helpers build strings, one of which is passed with a label to o0.b.
 */
package app.crash;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import app.ads2.DataSourceEmitter;
import app.ads2.MultiTaskHandler;
import pelsatia.FeatureInitializer;

import com.facebook.internal.FeatureManager;
import com.facebook.k;
import com.mbridge.msdk.foundation.tools.o0;

public final class CrashReportInitializer implements Interpolator, FeatureManager.Callback {
    /**
     * Appends the class's fully qualified name and then value, and returns the whole builder's
     * text, so any text already in sb is included in the result.
     */
    public static String appendClassName(Class clazz, StringBuilder sb, String value) {
        sb.append(clazz.getName()).append(value);
        return sb.toString();
    }

    /**
     * Joins value with the throwable's toString (StringBuilder.append writes "null" for a null
     * throwable) and passes that text with label to o0.b.
     */
    public static void logError(String value, String label, Throwable throwable) {
        o0.b(label, new StringBuilder(value).append(throwable).toString());
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Nothing is registered unless both conditions hold, so a false or disabled result leaves
        // all three features without handlers.
        if (enabled && k.b()) {
            FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, new FeatureInitializer(7));
            FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, new MultiTaskHandler(8));
            FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, new DataSourceEmitter(10));
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float input) {
        // The spline string is parsed again on every call. Input rises along the ten control
        // values to 1.0, dips to 0.8, then settles back toward 1.0, which gives an
        // overshoot-and-settle curve.
        return (float) Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(input);
    }
}
