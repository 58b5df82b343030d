package screen;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

/** Screen measures. */
public final class ScreenUtils {
    /** The display metrics of the context's resources; paramName names the context in the null check. */
    public static DisplayMetrics getDisplayMetrics2(Context context, String paramName) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return context.getResources().getDisplayMetrics();
    }
}
