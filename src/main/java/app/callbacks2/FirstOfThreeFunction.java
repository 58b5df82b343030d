/*
 * Combines three integers by returning the first one unchanged, and also offers a helper that
 * returns the display metrics of a context's resources.
 */
package app.callbacks2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import io.reactivex.functions.Function3;

public final class FirstOfThreeFunction implements Function3<Integer, Integer,
        Integer, Integer> {
    @Override
    public Integer apply(Integer t1, Integer t2, Integer t3) {
        return t1;
    }

    public static DisplayMetrics getDisplayMetrics(final Context context, String paramName) {
        Resources resources = context.getResources();
        return resources.getDisplayMetrics();
    }
}
