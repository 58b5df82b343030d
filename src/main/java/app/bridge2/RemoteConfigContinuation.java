/*
 * Holds stateless helpers alongside three callbacks: a component factory that returns the
 * Lightweight-qualified ScheduledExecutorService, a success continuation that completes with null,
 * and a version extractor that reads the app's minSdkVersion.
 */
package app.bridge2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.applovin.impl.sdk.n_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class RemoteConfigContinuation implements LibraryVersionComponent.VersionExtractor, SuccessContinuation, ComponentFactory {

    /**
     * Solves f8 * f10 + f12 * x = f11 for x. For example, 2, 3, 10, 2 gives (10 - 6) / 2 = 2. A
     * zero f12 gives infinity or NaN instead of throwing.
     */
    public static float solveForVariable(float f8, float f10, float f11, float f12) {
        return (f11 - (f8 * f10)) / f12;
    }

    /**
     * i counts from the end starting at 1, so 1 returns the last element. A value of 0, or one
     * larger than the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int i) {
        return list.get(list.size() - i);
    }

    /**
     * Appends str to the fully qualified class name, for example an Integer with "x" gives
     * "java.lang.Integerx".
     */
    public static String appendClassName(Number number, String str) {
        return number.getClass().getName().concat(str);
    }

    public static void emptyHook() {
    }

    /**
     * Joins str and str2 and passes the result to reporter.a, with str3 as the first argument.
     */
    public static void reportKeyed(String str, String str2, n_2 reporter, String str3) {
        reporter.a(str3, str + str2);
    }

    @Override
    public Object create(ComponentContainer container) {
        return (ScheduledExecutorService) container.get(Qualified.qualified(Lightweight.class, ScheduledExecutorService.class));
    }

    /**
     * The fetch response is cast but not read; the returned task is already complete with a null
     * result.
     */
    @Override
    public Task then(Object obj) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) obj;
        return Tasks.forResult(null);
    }

    @Override
    public String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        int i = Build.VERSION.SDK_INT;
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices, or a null
        // ApplicationInfo, yield an empty string.
        if (applicationInfo != null && i >= 24) {
            return String.valueOf(applicationInfo.minSdkVersion);
        }
        return "";
    }
}
