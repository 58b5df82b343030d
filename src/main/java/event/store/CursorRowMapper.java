/*
 * Several single-method callbacks share this class, and the kind field decides what apply does.
 * With kind 0, apply turns a cursor of transport context rows into a list of built contexts. Any
 * other kind casts the argument to y4_2 and passes it to b_2.P. The other methods count text
 * length, switch ParamRuleManager on after features load, ask LogManager to pause on subscription,
 * and test whether a file exists.
 */
package event.store;

import android.database.Cursor;
import android.text.Editable;
import android.util.Base64;

import androidx.arch.core.util.Function;

import com.applovin.impl.y4_2;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.material.textfield.TextInputLayout;

import com.gardebex.ad_common.log.LogManager;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import features.ParamRuleManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;
import callback.EmitterCallback;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.TransportContext;

import java.io.File;
import java.util.ArrayList;

public final class CursorRowMapper implements FeatureManager.Callback, Predicate, Function, ObservableOnSubscribe, TextInputLayout.LengthCounter {
    /**
     * Set at construction. Only 0 is tested, so every other value takes the second branch of
     * apply.
     */
    public final int kind;

    public CursorRowMapper(int i) {
        kind = i;
    }

    @Override
    public final int countLength(Editable editable) {
        // A null editable counts as length zero instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            ParamRuleManager manager = ParamRuleManager.INSTANCE;
            // Skipped once the crash shield has flagged the manager class. Any throwable from
            // initialization goes to the shield instead of escaping.
            if (!CrashShieldHandler.isObjectCrashing(ParamRuleManager.class)) {
                try {
                    ParamRuleManager.INSTANCE.initialize();
                    // Rule handling is off only when both rules and params are empty after
                    // initialization; either one being present turns it on.
                    if (ParamRuleManager.rules.isEmpty() && ParamRuleManager.params.isEmpty()) {
                        ParamRuleManager.enabled = false;
                    } else {
                        ParamRuleManager.enabled = true;
                    }
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, ParamRuleManager.class);
                }
            }
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // subscribe emits nothing itself; the emitter reaches the logger only wrapped in a
        // callback.
        LogManager.getInstance().setPause(true, new EmitterCallback(observableEmitter));
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ArrayList arrayList = new ArrayList();
            Cursor cursor = (Cursor) obj;
            // Column 0, the context id, is never read. The loop uses up the cursor but leaves
            // closing it to the caller, as EventStoreHelper.apply does in its finally block.
            while (cursor.moveToNext()) {
                TransportContext.Builder builder = TransportContext.builder();
                builder.setBackendName(cursor.getString(1));
                builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                String string = cursor.getString(3);
                // A null extras column stays null instead of being decoded; flag 0 is
                // Base64.DEFAULT.
                builder.setExtras(string == null ? null : Base64.decode(string, 0));
                arrayList.add(builder.build());
            }
            return arrayList;
        }
        return com.applovin.impl.sdk.ad.b_2.P((y4_2) obj);
    }

    @Override
    public final boolean test(Object obj) {
        File file = (File) obj;
        // A null file tests false instead of throwing.
        return file != null && file.exists();
    }

    /**
     * Only start goes into the builder. value and other are just checked for null, and their names
     * go into the exception message.
     */
    public static StringBuilder checkedBuilder(CharSequence value, String valueName, CharSequence other, String otherName, CharSequence start) {
        Intrinsics.checkNotNullParameter(value, valueName);
        Intrinsics.checkNotNullParameter(other, otherName);
        return new StringBuilder().append(start);
    }

    public static void logWithZzk(zzgd measurement, String message) {
        measurement.zzaA().zzk().zza(message);
    }
}
