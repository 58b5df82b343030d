/*
 * Holds two untyped fields whose meaning depends on which of three entry points a caller uses.
 * subscribe reads them as an ExploreAtyJigsawItem and a string and hands both with the emitter to
 * lambdaConvertEmit. execute reads them as a za.h_2 and a map of String keys to Integer values and
 * reports each entry with reason INVALID_PAYLOD. flushEvents reads them as an n_2 and a string and
 * may queue one background task. Callers must pass matching types or the casts throw
 * ClassCastException.
 */
package tasks;

import com.facebook.internal.n_2;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import wa.LogEventDropped;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class DroppedEventReporter implements ObservableOnSubscribe, bb.a_2.a_3 {

    public final Object session;
    public final Serializable events;

    public void flushEvents() {
        String string = (String) this.events;
        // The body is skipped while CrashShieldHandler reports e9.e_2 as crashing; any throwable
        // inside goes to handleThrowable for that class.
        if (!CrashShieldHandler.isObjectCrashing(e9.e_2.class)) {
            n_2 settings = (n_2) this.session;
            try {
                // A null settings object counts as not updated.
                boolean isEventDeactivationUpdated = settings != null && settings.g;

                com.facebook.c sdk = com.facebook.c.a;
                com.facebook.k fetchedAppSettings = com.facebook.k.a;
                boolean isAppSettingsEventDeactivationEnabled = false;

                if (!CrashShieldHandler.isObjectCrashing(com.facebook.k.class)) {
                    try {
                        com.facebook.k.a.e();

                        isAppSettingsEventDeactivationEnabled = com.facebook.k.g.a();

                    } catch (Throwable variable) {
                        CrashShieldHandler.handleThrowable(variable, com.facebook.k.class);
                    }
                }

                
                // The task is queued only when both flags are true, and the check-and-set on the
                // static e9.e_2.h lets that happen at most once while h stays true.
                if (isEventDeactivationUpdated && isAppSettingsEventDeactivationEnabled) {
                    e9.e_2 instance = e9.e_2.a;
                    instance.getClass();
                    if (!CrashShieldHandler.isObjectCrashing(instance)) {
                        try {
                            if (!e9.e_2.h) {
                                e9.e_2.h = true;
                                com.facebook.FacebookSdk.getExecutor().execute(new e9.d(string, 0));
                            }
                        } catch (Throwable variable) {
                            CrashShieldHandler.handleThrowable(variable, instance);
                        }
                    }
                }

            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, e9.e_2.class);
            }
        }
    }

    @Override
    public Object execute() {
        za.h_2 owner = (za.h_2) this.session;
        // getClass() forces a null check on owner before the loop.
        owner.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.events).entrySet()) {
            owner.i.a(((Integer) entry.getValue()).intValue(), (String) entry.getKey(), LogEventDropped.Reason.INVALID_PAYLOD);
        }
        return null;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        ExploreAtyJigsawItem.lambdaConvertEmit((ExploreAtyJigsawItem) this.session,
                (String) this.events, observableEmitter);
    }

    public DroppedEventReporter(Object obj, Serializable serializable) {
        this.session = obj;
        this.events = serializable;
    }
}
