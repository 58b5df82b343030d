/*
 * Reads the last AI size and style choices stored for each MelraNixActivity page, using
 * CoroutinePrefHelper and the application context from AppContext. The Text and Photo pages each
 * use their own preference key, so the two pages keep separate values.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity;

import java.util.concurrent.ConcurrentHashMap;

import app.base.AppContext;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MelraNixPrefs {

    /**
     * Passes 0 as the default for the size key. A null page fails the not-null check before the
     * switch is reached.
     */
    public static int getLastAiSizeNum(MelraNixActivity.Page page) {
        Intrinsics.checkNotNullParameter(page, "page");
        int value;
        switch (page) {
            case Text:
                {
                    ConcurrentHashMap<String, Object> cache = CoroutinePrefHelper.cache;
                    BaseApplication context = AppContext.context;
                    // If AppContext.context has not been set, this check throws instead of passing
                    // null on to the preference read.
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    value = CoroutinePrefHelper.getInt(context, "lastAiTextSize", 0);
                    break;
                }
            case Photo:
                {
                    ConcurrentHashMap<String, Object> cache = CoroutinePrefHelper.cache;
                    BaseApplication context = AppContext.context;
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    value = CoroutinePrefHelper.getInt(context, "lastAiImageSize", 0);
                    break;
                }
            default:
                // Any page other than Text or Photo throws NoWhenBranchMatchedException instead of
                // returning a value.
                throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    /**
     * Same dispatch as getLastAiSizeNum, but the style keys take -1 as the default, a value that
     * differs from the first index, 0.
     */
    public static int getLastAiStyleNum(MelraNixActivity.Page page) {
        Intrinsics.checkNotNullParameter(page, "page");
        int value;
        switch (page) {
            case Text:
                {
                    ConcurrentHashMap<String, Object> cache = CoroutinePrefHelper.cache;
                    BaseApplication context = AppContext.context;
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    value = CoroutinePrefHelper.getInt(context, "lastAiStyleTextIndex", -1);
                    break;
                }
            case Photo:
                {
                    ConcurrentHashMap<String, Object> cache = CoroutinePrefHelper.cache;
                    BaseApplication context = AppContext.context;
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    value = CoroutinePrefHelper.getInt(context, "lastAiStyleImageIndex", -1);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return value;
    }
}
