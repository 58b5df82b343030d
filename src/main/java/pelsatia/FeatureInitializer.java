package pelsatia;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Dp;

import com.applovin.impl.y4_2;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.b0_2;
import com.facebook.internal.c0_2;
import com.inmobi.media.Y9;

import ui.dialog.ComposeUtilKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import m9.ProtectedModeManager;

import org.json.JSONException;
import org.json.JSONObject;

import u9.CrashShieldState;
import u9.ErrorReportStore;
import u9.InstrumentData;
import u9.ReportFileFilter;
import u9.ReportUploadCallback;

import w9.CrashHandler;

import crash.CrashGuard;

import y5.BillingUpdateListener;

import z9.ThreadCheckHandler;

import com.google.gson.internal.ObjectConstructor;

/**
 * Several callback interfaces share this one class. Only b() looks at type: 1 selects the
 * protected-mode setup, and any other value selects the crash-reporting setup.
 */
public final class FeatureInitializer implements FeatureManager.Callback, Function, TextInclusionStrategy, BillingUpdateListener, DataProvider {
    public final int type;

    public FeatureInitializer(int i) {
        this.type = i;
    }

    /**
     * Scaled and shifted sine, sin(d) * d2 + d3. For example d = π/2, d2 = 2, d3 = 1 gives 3.0.
     */
    public static double sineWave(double d, double d2, double d3) {
        return (Math.sin(d) * d2) + d3;
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR, which matches Long.hashCode. For example
     * 0x100000001L gives 1 ^ 1 = 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    public static Modifier scaledHeight(float f, Composer composer, int i, Modifier.Companion companion) {
        return SizeKt.height_3ABfNKs(companion, ComposeUtilKt.scaledDp(Dp.constructor_impl(f), composer, i));
    }

    /**
     * The value goes into the given sequence, but the method returns the inspector's own property
     * sequence.
     */
    public static ValueElementSequence putDpProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Dp.box_impl(f));
        return inspectorInfo.getProperties();
    }

    /**
     * Drops i2 characters from the start and i from the end, so trimEnds(1, 2, "abcdef") returns
     * "cde". Throws StringIndexOutOfBoundsException when i + i2 exceeds the length.
     */
    public static String trimEnds(int i, int i2, String str) {
        return str.substring(i2, str.length() - i);
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        // For either type, nothing happens when the feature is reported off.
        switch (this.type) {
            case 1:
                if (z) {
                    ProtectedModeManager protectedModeManager = ProtectedModeManager.INSTANCE;
                    // Skipped when CrashGuard.isCrashing reports ProtectedModeManager. A failure
                    // during setup goes to CrashGuard instead of reaching the caller.
                    if (!CrashGuard.isCrashing(ProtectedModeManager.class)) {
                        try {
                            // The flag is set before initialize runs, so it stays true even if
                            // initialize throws.
                            ProtectedModeManager.enabled = true;
                            ProtectedModeManager.INSTANCE.initialize();
                            return;
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, ProtectedModeManager.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (z) {
                    // The check and install below run under the lock, so only one handler is
                    // installed even if callers race. The new handler is given the default handler
                    // it replaces.
                    synchronized (CrashHandler.lock) {
                        com.facebook.c sdkInstance = com.facebook.c.a;
                        if (com.facebook.k.b()) {
                            CrashHandler.Companion.sendPendingReports();
                        }
                        if (CrashHandler.instance == null) {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler crashHandler = new CrashHandler(defaultUncaughtExceptionHandler);
                            CrashHandler.instance = crashHandler;
                            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                        }
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        CrashShieldState.enabled = true;
                        if (com.facebook.k.b() && !b0_2.x()) {
                            File reportDir = ErrorReportStore.getReportDir();
                            // listFiles returns null for a missing or unreadable directory, and
                            // both cases become an empty array.
                            File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(new ReportFileFilter());
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                            ArrayList arrayList = new ArrayList();
                            int length = listFiles.length;
                            for (int i3 = 0; i3 < length; i3++) {
                                InstrumentData instrumentData = InstrumentData.Loader.load(listFiles[i3]);
                                // Invalid reports are skipped. A report whose JSON cannot be built
                                // is dropped without stopping the rest.
                                if (instrumentData.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", instrumentData.toString());
                                        String str = GraphRequest.j;
                                        // Each valid report becomes one request to the path
                                        // "<value>/instruments", carrying the report under the key
                                        // crash_shield.
                                        arrayList.add(GraphRequest.c.h(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.c.b()}, 1)), jSONObject, new ReportUploadCallback(instrumentData)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // No batch is created or sent when no valid report was found.
                            if (!arrayList.isEmpty()) {
                                com.facebook.f_2 batch = new com.facebook.f_2(arrayList);
                                String str2 = GraphRequest.j;
                                c0_2.d(batch);
                                new com.facebook.e_2(batch).executeOnExecutor(com.facebook.c.c(), new Void[0]);
                            }
                        }
                        // Set whether or not any reports were uploaded.
                        CrashGuard.enabled = true;
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        int state = ThreadCheckHandler.state;
                        return;
                    }
                }
                return;
        }
    }

    @Override // y5.BillingUpdateListener
    public void onBillingUpdate(com.android.billingclient.api.a_2 a2Var, List list) {
        Y9.a(a2Var, list);
    }

    @Override // reflect.DataProvider
    public Object construct() {
        return new LinkedHashSet();
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.O((y4_2) obj);
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        return TextInclusionStrategy.Companion.c(rect, rect2);
    }
}
