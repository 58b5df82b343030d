/*
 * Gathers several unrelated callbacks in one class. As a Facebook FeatureManager callback its type
 * chooses what to enable once a feature check completes; the Gson, arch Function, Compose and
 * billing implementations ignore type and always do the same thing. The static helpers are small
 * math, string and Compose sizing steps.
 */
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

import ui.dialog.SizeDpKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import com.facebook.appevents.integrity.ProtectedModeManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.internal.instrument.crashreport.CrashHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;

import com.google.gson.internal.ObjectConstructor;

public final class FeatureInitializer implements FeatureManager.Callback, Function, TextInclusionStrategy, PurchasesUpdatedListener, ObjectConstructor {
    /**
     * Read only by onCompleted: 1 means protected mode, any other value crash handling.
     */
    public final int type;

    public FeatureInitializer(int i) {
        this.type = i;
    }

    public static double sineWave(double d, double d2, double d3) {
        // d is in radians; e.g. d = π/2, amplitude 3, offset 1 gives 4.
        return (Math.sin(d) * d2) + d3;
    }

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low ones, as Long.hashCode does; e.g. 0x100000001 gives 1
        // ^ 1 = 0.
        return (int) (j ^ (j >>> 32));
    }

    public static Modifier scaledHeight(float f, Composer composer, int i, Modifier.Companion companion) {
        // companion is not used; only f, composer and i reach SizeDpKt.heightDp.
        return SizeDpKt.heightDp(f, composer, i);
    }

    public static ValueElementSequence putDpProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        // Stores the boxed Dp under str, then returns inspectorInfo's own properties rather than
        // the sequence passed in.
        valueElementSequence.set(str, SizeDpKt.boxedDp(f));
        return inspectorInfo.getProperties();
    }

    public static String trimEnds(int i, int i2, String str) {
        // Drops i2 characters from the start and i from the end, e.g. "abcdef" with i 1 and i2 2
        // gives "cde"; throws if i + i2 exceeds the length.
        return str.substring(i2, str.length() - i);
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        switch (this.type) {
            case 1:
                // A false result leaves protected mode as it is.
                if (z) {
                    // Turns protected mode on.
                    ProtectedModeManager.enable();
                }
                return;
            default:
                // A false result enables none of the crash handlers.
                if (z) {
                    // Installs the crash handler (it first sends the stored crash reports when auto logging is on).
                    // With the crash shield on, the stored exception reports go out and the shield is enabled; with
                    // thread check on, its handler is enabled too.
                    CrashHandler.enable();
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable();
                        CrashShieldHandler.enable();
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable();
                    }
                }
                return;
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult a2Var, List list) {
        Y9.a(a2Var, list);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Each call returns a new empty LinkedHashSet, so a Set filled through it keeps insertion
        // order and drops duplicates.
        return new LinkedHashSet();
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Any argument that is not a y4_2 throws ClassCastException.
        return com.applovin.impl.sdk.ad.b_2.O((y4_2) obj);
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        // Delegates to Compose's ContainsCenter rule, so inclusion depends on a center point, not
        // on overlap.
        return TextInclusionStrategy.Companion.getContainsCenter().isIncluded(rect, rect2);
    }
}
