/*
 * Holds a database mapper, a feature callback and small static helpers. apply lists each distinct
 * transport context that still has events and maps the rows through CursorRowMapper in kind 0,
 * closing the cursor afterwards. onCompleted switches EventRuleManager on after features load if
 * it has rules. The static helpers do arithmetic, string building, null checks, canvas restore and
 * logging for other callers.
 */
package event.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.compose.runtime.PreconditionsKt;
import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.measurement.internal.zzgd;

import kotlin.jvm.functions.Function2;
import ui.dialog.SizeDpKt;
import features.EventRuleManager;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;

public final class EventStoreHelper implements Function, FeatureManager.Callback {
    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            EventRuleManager manager = EventRuleManager.INSTANCE;
            if (!CrashShieldHandler.isObjectCrashing(EventRuleManager.class)) {
                try {
                    EventRuleManager.INSTANCE.initialize();
                    // Unlike ParamRuleManager in CursorRowMapper, an empty rule set leaves enabled
                    // untouched instead of setting it false.
                    if (!EventRuleManager.rules.isEmpty()) {
                        EventRuleManager.enabled = true;
                    }
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, EventRuleManager.class);
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The join with events, together with distinct, lists each context once and drops contexts
        // with no stored events. The column order matches what CursorRowMapper reads.
        Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            // Kind 0 selects the cursor-to-context mapping. The cast relies on that branch
            // returning an ArrayList.
            return (List) new CursorRowMapper(0).apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static int sizePlus(int value, int first, int second) {
        return zzby.zzw(value) + first + second;
    }

    public static int hashWith(int base, int multiplier, String text) {
        // Example: base 1, multiplier 31 and text "a" (hash 97) give 98 * 31 = 3038. Large results
        // wrap as int arithmetic does.
        return (text.hashCode() + base) * multiplier;
    }

    public static String joinNumbers(int first, int second, String prefix, String separator) {
        // Example: 3, 4, "v" and "." give "v3.4".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static StringBuilder checkedBuilder(CharSequence value, String valueName, Function2 function,
            String functionName, CharSequence start) {
        Intrinsics.checkNotNullParameter(value, valueName);
        Intrinsics.checkNotNullParameter(function, functionName);
        return new StringBuilder().append(start);
    }

    public static void restoreCanvas(DrawContext context, long size) {
        context.getCanvas().restore();
        SizeDpKt.setDrawSize(context, size);
    }

    public static void logWithZzd(zzgd measurement, String message) {
        measurement.zzaA().zzd().zza(message);
    }

    // Builds the message from the parts and throws it as an IllegalStateException
    public static void appendAndThrow(StringBuilder builder, int number, String first, String second, String third) {
        builder.append(number);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        PreconditionsKt.throwIllegalStateException(builder.toString());
    }
}
