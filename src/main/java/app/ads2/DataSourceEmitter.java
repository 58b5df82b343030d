/*
 * The final type field, set once in the constructor, picks the branch in the two methods that
 * switch on it: onCompleted sets 3 apart from every other value, and subscribe sets 1 apart from
 * the rest. The other interface methods ignore type and act the same for any value. The static
 * helpers are standalone one-line forwards that add, hash, concatenate or wrap values.
 */
package app.ads2;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Dp;

import com.applovin.impl.y4_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.google.gson.internal.ObjectConstructor;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.b0_2;
import com.facebook.internal.n_2;
import com.facebook.k;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.ExploreDailyActivity;

import ui.dialog.SizeDpKt;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import text.CharDecoder;

import callback.EmitterCallback;

import com.gardebex.ad_common.log.LogManager;

public final class DataSourceEmitter implements ObservableOnSubscribe, FeatureManager.Callback, Function, TextInclusionStrategy, ObjectConstructor {
    // Selects which behaviour each callback runs.
    public final int type;

    public DataSourceEmitter(int type) {
        this.type = type;
    }

    /**
     * Decodes only the plain sum of the three ints, so (1, 2, 3) and (6, 0, 0) give the same char,
     * and an int overflow wraps before decoding.
     */
    public static char charFromSum(int a, int b, int c, CharDecoder decoder) {
        char decoded = decoder.decode(a + b + c);
        return decoded;
    }

    /**
     * Uses the raw float bits, so 0.0f and -0.0f hash differently; for example (0.0f, 5, 31) gives
     * (0 + 5) * 31 = 155, and large bit patterns wrap on overflow.
     */
    public static int hashFloat(float value, int c, int multiple) {
        int floatHash = Float.floatToIntBits(value);
        return (floatHash + c) * multiple;
    }

    public static Bundle bundleOf(String key, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(key, message);
        return bundle;
    }

    public static Modifier widthDp(float dp, Composer composer, int changed, Modifier.Companion companion) {
        Modifier modifier = SizeDpKt.widthDp(dp, composer, changed);
        return modifier;
    }

    /**
     * Counts n from the end: with size 5, n = 1 removes index 4 and n = 2 removes index 3, and the
     * removed element is returned.
     */
    public static Object removeLastN(MutableVector mutableVector, int n) {
        Object remove = mutableVector.removeAt(mutableVector.getSize() - n);
        return remove;
    }

    public static String concat5(String first,
                          String second,
                          String third,
                          String fourth,
                          String fifth) {
        // A null first argument makes the StringBuilder constructor throw, while null later
        // arguments are appended as the text null.
        StringBuilder stringBuilder = new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
        String concat = stringBuilder.toString();
        return concat;
    }

    public static void invokeSum(int endIndex, int from, Function1 consumer) {
        consumer.invoke(endIndex + from);
    }

    public static void appendAll(StringBuilder sb, int value, String a, String b, String c) {
        sb.append(value);
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    @Override
    public Object apply(Object input) {
        // Casts the input to y4_2, so any other type fails with a ClassCastException before the
        // delegate runs.
        return com.applovin.impl.sdk.ad.b_2.J((y4_2) input);
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (type) {
            case 3:
                // The served SDK fetches no event blocklist with the app settings, so this feature has nothing to
                // switch on.
                return;
            default:
                if (enabled) {
                    // Starts the ANR detector once (checks every 500 ms) and sends stored ANR reports when auto logging is on.
                    ANRHandler.enable();
                }
                return;
        }
    }

    @Override
    public Object construct() {
        // Gson calls this for each value it builds, so every call returns a fresh, empty deque
        // rather than a shared one.
        return new ArrayDeque<>();
    }

    @Override
    public boolean isIncluded(Rect rect, Rect other) {
        // Counts rect as included only when it lies wholly inside other, using the Compose
        // contains-all strategy.
        return TextInclusionStrategy.Companion.getContainsAll().isIncluded(rect, other);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (type) {
            case 1:
                {
                    int status = ExploreDailyActivity.status;
                    emitter.onNext(DataBaseManager.getInstance().checkArtworksFinishedList());
                    return;
                }
            default:
                // Hands the emitter to an EmitterCallback, so what this stream emits, and when, is
                // decided by the pause call and that callback.
                LogManager.getInstance().setPause(true, new EmitterCallback(emitter));
                return;
        }
    }
}
