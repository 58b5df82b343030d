/*
 * Groups small stateless callbacks and static helpers that each return a fixed value or delegate
 * one call. The most involved one is getMinSdkString, which reports the device form factor from
 * package-manager features.
 */
package app.bridge2;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.mbridge.msdk.foundation.tools.o0;

import appinfo.RemoteConfigUtils;
import yd.q_2;

import zd.UiExecutor;

public final class DeviceTypeProvider implements DoubleFunction, Continuation, RemoteConfigUtils.ConfigUpdateCallback, yd.d {

    /**
     * Resets the cached horizontal position of the selection state before returning the length of
     * its text.
     */
    public static int resetSelectionAndGetLength(BaseTextPreparedSelection baseTextPreparedSelection) {
        baseTextPreparedSelection.getState().resetCachedX();
        return baseTextPreparedSelection.getText$foundation_release().length();
    }

    /**
     * Joins str and str2 and passes the result to o0.a, with str3 as the first argument.
     */
    public static void reportWithPrefix(String str, String str2, String str3) {
        o0.a(str3, str + str2);
    }

    @Override
    public double invoke(double d6) {
        return ColorSpaces.a(d6);
    }

    @Override
    public Object then(Task task) {
        // Returns the constant 403 for every task, whatever its outcome.
        return 403;
    }

    /**
     * Ignores the container and always supplies the shared UiExecutor instance.
     */
    @Override
    public Object a(q_2 container) {
        return UiExecutor.INSTANCE;
    }

    /**
     * Checks features in a fixed order, so a device reporting several types gets the first match:
     * "tv", then "watch", then "auto" on API 23+, then "embedded" on API 26+. An empty string
     * means none matched.
     */
    @Override
    public String getMinSdkString(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }
}
