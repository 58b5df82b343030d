package app.factory;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import io.reactivex.functions.BiFunction;

/**
 * As a BiFunction it returns its second argument, so combining an Integer and a Long yields the
 * Long.
 */
public final class DisplayUtils implements BiFunction {
    // Null-checks the context under the given parameter name, then returns its display metrics.
    public static DisplayMetrics resolveDisplayMetrics(Context context, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, parameterName);
        return context.getResources().getDisplayMetrics();
    }

    // dp to px at the system display density, rounded to the nearest pixel.
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public Object apply(Object o, Object o2) {
        Integer selectedColorIndex = (Integer) o;
        Long colorRegion = (Long) o2;

        return colorRegion;
    }
}
