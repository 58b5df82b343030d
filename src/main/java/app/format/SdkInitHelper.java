/*
 * Gathers static helpers for summing hashes, joining strings and reporting an error message, plus
 * two callback methods. apply hands a y4_2 to u2_2.w, and b(true) turns FieldInfo on and then
 * refreshes FieldInfo.cachedInfo from the fetched app settings for the current application id. Any
 * Throwable inside b goes to CrashShieldHandler instead of reaching the caller.
 */
package app.format;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.Color;

import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.n_2;
import com.google.android.gms.internal.measurement.zzki;
import com.mbridge.msdk.foundation.tools.o0;

import settings.FieldInfo;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class SdkInitHelper implements FeatureManager.a_2, Function {
    /**
     * Plain int addition, so large sums wrap around; with i2=1, i3=2, i4=3 the result is
     * zzki.zzx(i) + 6.
     */
    public static int combineHashes(int i, int i2, int i3, int i4) {
        return zzki.zzx(i) + i2 + i3 + i4;
    }

    /**
     * Long.hashCode XORs the two 32-bit halves of j; for j=1, i=2, i2=31 the result is (1+2)*31 =
     * 93.
     */
    public static int hashColorScaled(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * A null str throws NullPointerException in the StringBuilder constructor, while a null among
     * the other three is appended as the text null.
     */
    public static String concatStrings(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Changes the caller's builder: the message is appended before the call, so calling twice with
     * the same sb appends it twice.
     */
    public static void appendErrorAndLog(StringBuilder sb, Throwable th, String str) {
        sb.append(th.getMessage());
        o0.a(str, sb.toString());
    }

    @Override
    public Object apply(Object obj) {
        return u2_2.w((y4_2) obj);
    }

    @Override
    public void b(boolean enable) {
        // Only the enabling path does any work; false leaves FieldInfo untouched.
        if (enable) {
            FieldInfo fieldInfo = FieldInfo.instance;
            if (CrashShieldHandler.isObjectCrashing(FieldInfo.class)) {
                return;
            }
            try {
                FieldInfo.enabled = true;
                FieldInfo instance = FieldInfo.instance;
                // getClass() throws NullPointerException if instance is null, and the outer catch
                // then reports it against FieldInfo.class.
                instance.getClass();
                if (!CrashShieldHandler.isObjectCrashing(instance)) {
                    try {
                        n_2 appSettings = FetchedAppSettingsManager.k(FacebookSdk.getApplicationId(), false);
                        FieldInfo.Info info = null;
                        // A missing settings object or an empty t value stores null, which
                        // replaces any earlier cachedInfo.
                        String url = appSettings != null ? appSettings.t : null;
                        if (url != null && url.length() != 0) {
                            info = instance.parseInfo(url);
                        }
                        FieldInfo.cachedInfo = info;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, instance);
                    }
                }
            } catch (Throwable th2) {
                CrashShieldHandler.handleThrowable(th2, FieldInfo.class);
            }
        }
    }
}
