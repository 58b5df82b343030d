/*
 * Implements three callback interfaces. Only onCompleted reads the final type field: 2 takes one
 * branch and every other value takes the other. construct and isIncluded act the same for any
 * type. The static helpers are independent one-line forwards for hashing, layout nodes, display
 * metrics, sizing and string building.
 */
package app.ads2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Dp;

import com.facebook.appevents.integrity.MACARuleMatchingManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.gson.internal.ObjectConstructor;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.b0_2;
import com.facebook.k;
import com.telbelix.vick.base.BaseApplication;

import kotlin.collections.CollectionsKt;

import ui.dialog.SizeDpKt;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskHandler implements FeatureManager.Callback, TextInclusionStrategy, ObjectConstructor {
    // Selects which behaviour the feature callback runs.
    public final int type;

    public MultiTaskHandler(int type) {
        this.type = type;
    }

    public static int combineHash(float value, int bufferSize, int multiple) {
        // Float.hashCode is the float's raw bits, so this equals DataSourceEmitter.hashFloat for
        // the same arguments; for example (0.0f, 5, 31) gives 155.
        return (Float.hashCode(value) + bufferSize) * multiple;
    }

    public static int aggregateChildKinds(LayoutNode layoutNode) {
        // Reads the aggregate child kind set stored on the head node of the layout node's node
        // chain.
        return layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    public static DisplayMetrics displayMetricsOf(BaseApplication application, String message) {
        // Throws a NullPointerException that names message as the parameter when application is
        // null.
        Intrinsics.checkNotNullParameter(application, message);
        Resources resources = application.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics;
    }

    public static Modifier sizeDp(float dp, Composer composer, int changed, Modifier.Companion companion) {
        Modifier modifier = SizeDpKt.sizeDp(dp, composer, changed);
        return modifier;
    }

    public static String appendCharAndGet(char c, String str, StringBuilder sb) {
        // Returns the builder's full content, not just the new char: a builder holding ab, given
        // c, returns abc.
        sb.append(c);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        String concat = first + second + third + fourth;
        return concat;
    }

    public static StringBuilder newStringBuilder(String a, String b) {
        // Only checks that a is non-null, using b as the expression name in the exception; the
        // returned builder is empty and does not contain a.
        Intrinsics.checkNotNullExpressionValue(a, b);
        return new StringBuilder();
    }

    public static void appendClassName(Class class1, StringBuilder sb, String dot) {
        // Class.getName gives binary names, so a nested class is written as java.util.Map$Entry
        // before dot is appended.
        sb.append(class1.getName());
        sb.append(dot);
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (type) {
            case 2:
                if (enabled) {
                    // Reads the rule-matching setting of the app's fetched settings; on when one is given.
                    MACARuleMatchingManager.enable();
                }
                return;
            default:
                if (enabled) {
                    // Sends the stored error reports (at most 1000, oldest first) when auto logging is on.
                    ErrorReportHandler.enable();
                }
                return;
        }
    }

    @Override
    public Object construct() {
        // Gson calls this for each value it builds; the sorted set uses natural ordering, so its
        // elements must be Comparable.
        return new TreeSet<>();
    }

    @Override
    public boolean isIncluded(Rect rect, Rect other) {
        // Any overlap counts, whereas DataSourceEmitter needs the rect to contain all of it.
        return TextInclusionStrategy.Companion.getAnyOverlap().isIncluded(rect, other);
    }
}
