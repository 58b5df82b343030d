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

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.b0_2;
import com.facebook.k;
import com.telbelix.vick.base.BaseApplication;

import kotlin.collections.CollectionsKt;

import ui.dialog.ComposeUtilKt;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.rx.BadgeLevelComparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Which branch of b runs is fixed by type at construction.
 */
public final class MultiTaskHandler implements FeatureManager.a_2, TextInclusionStrategy, ze.e_2 {
    // Selects which behaviour the feature callback runs.
    public final int type;

    public MultiTaskHandler(int type) {
        this.type = type;
    }

    /**
     * The sum and product are int arithmetic, so large inputs wrap silently.
     */
    public static int combineHash(float value, int bufferSize, int multiple) {
        return (Dp.hashCode_impl(value) + bufferSize) * multiple;
    }

    public static int aggregateChildKinds(LayoutNode layoutNode) {
        return layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    /**
     * n_2.f receives both arguments before the resources are read.
     */
    public static DisplayMetrics displayMetricsOf(BaseApplication application, String message) {
        Intrinsics.checkNotNullParameter(application, message);
        Resources resources = application.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics;
    }

    public static Modifier sizeDp(float dp, Composer composer, int changed, Modifier.Companion companion) {
        dp = Dp.constructor_impl(dp);
        // size sets width and height to the same scaled value.
        Modifier modifier = SizeKt.size_3ABfNKs(companion, ComposeUtilKt.scaledDp(dp, composer, changed));
        return modifier;
    }

    /**
     * The builder keeps the appended char, so repeated calls accumulate.
     */
    public static String appendCharAndGet(char c, String str, StringBuilder sb) {
        sb.append(c);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        String concat = first + second + third + fourth;
        return concat;
    }

    /**
     * The returned builder is always new and empty, whatever a and b are.
     */
    public static StringBuilder newStringBuilder(String a, String b) {
        Intrinsics.checkNotNullExpressionValue(a, b);
        return new StringBuilder();
    }

    public static void appendClassName(Class class1, StringBuilder sb, String dot) {
        sb.append(class1.getName());
        sb.append(dot);
    }

    @Override
    public void b(boolean enabled) {
        // This index is reused by the copy loop below, starting at 0.
        int i = 0;
        switch (type) {
            // Only type 2 takes this branch, and every other type runs the report upload.
            case 2:
                if (enabled) {
                    m9.d featureInstance = m9.d.a;
                    if (!x9.a_2.b(m9.d.class)) {
                        try {
                            m9.d instance = m9.d.a;
                            // A failed settings fetch is passed to x9.a_2.a, leaving m9.d.c_3 as
                            // it was.
                            if (!x9.a_2.b(instance)) {
                                try {
                                    com.facebook.internal.n_2 settings = FetchedAppSettingsManager.k(com.facebook.c.b(),
                                            false);
                                    if (settings != null) {
                                        m9.d.c_3 = settings.n;
                                    }
                                } catch (Throwable e) {
                                    x9.a_2.a(e, instance);
                                }
                            }
                            // The flag is set only when a value is present, whether it came from
                            // this call or an earlier one.
                            if (m9.d.c_3 != null) {
                                m9.d.b = true;
                            }
                        } catch (Throwable e) {
                            x9.a_2.a(e, m9.d.class);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    com.facebook.c sdk = com.facebook.c.a;
                    if (k.b() && !b0_2.x()) {
                        File reportDir = u9.f_2.b();
                        File[] files;
                        // A missing directory is treated as having no reports rather than causing
                        // an error.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new y9.c());
                            Intrinsics.checkNotNullExpressionValue(files, "reportDir.listFiles { _,\u2026OR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList list = new ArrayList<>();
                        int length = files.length;
                        for (int index = 0; index < length; index++) {
                            File file = files[index];
                            Intrinsics.checkNotNullParameter(file, "file");
                            y9.a_2 report = new y9.a_2();
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "file.name");
                            report.a = name;
                            JSONObject object = u9.f_2.e(name);
                            // If a file yields no JSON, c stays unset, so that report is dropped
                            // below.
                            if (object != null) {
                                report.c = object.optLong("timestamp", 0L);
                                report.b = object.optString("error_message", null);
                            }
                            // Reports missing either the message or the timestamp are skipped.
                            if (report.b != null && report.c != null) {
                                list.add(report);
                            }
                        }
                        CollectionsKt.sortWith(list, new BadgeLevelComparator(1));
                        JSONArray array = new JSONArray();
                        // At most the first 1000 sorted reports are sent.
                        for (; i < list.size() && i < 1000; i++) {
                            array.put(list.get(i));
                        }
                        u9.f_2.f("error_reports", array, new y9.b_2(list));
                    }
                }
                return;
        }
    }

    @Override
    public Object construct() {
        // Each call returns a new set, and elements need a natural ordering.
        return new TreeSet<>();
    }

    @Override
    public boolean isIncluded(Rect rect, Rect other) {
        // This uses Companion.a, whereas DataSourceEmitter uses Companion.b.
        return TextInclusionStrategy.Companion.a(rect, other);
    }
}
