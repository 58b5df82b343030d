package screen;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

/** Screen measures. */
public final class ScreenUtils {
    /** The display metrics of the context's resources; paramName names the context in the null check. */
    public static DisplayMetrics getDisplayMetrics2(Context context, String paramName) {
        Intrinsics.checkNotNullParameter(context, paramName);
        return context.getResources().getDisplayMetrics();
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Height of the system status bar in pixels (0 where the system names none). */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
