/*
 * Four deferred calls picked by kind. Kind 0 writes a string value through
 * CommonDataBase.updateValue. Kind 1 hands an application id and an AppEvent to
 * GpsAraTriggersManager inside the Facebook crash shield. Kind 2 delivers an InitializationStatus
 * to a MultiActionListener in an ObjectHolder. Any other kind passes an Integer and a Context to
 * v3.a. The two-argument constructor always builds kind 1, and the three-argument constructor
 * takes its kind from the caller.
 */
package app.async.task;

import android.content.Context;

import app.listeners.MultiActionListener;

import com.facebook.appevents.AppEvent;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.inmobi.media.v3;
import com.melritor.dao.data.CommonDataBase;

import i9.GpsAraTriggersManager;

import kotlin.jvm.internal.Intrinsics;

import ads.ObjectHolder;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class EventTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Stores the id in arg and the event in target, the reverse of the parameter order, which
     * matches the casts in case 1.
     */
    public EventTaskRunnable(String str, AppEvent appEvent) {
        this.kind = 1;
        this.arg = str;
        this.target = appEvent;
    }

    public EventTaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CommonDataBase.updateValue((CommonDataBase) this.target, (String) this.arg);
                return;
            case 1:
                String applicationId = (String) arg;
                AppEvent event = (AppEvent) target;
                // If the crash shield has flagged GpsAraTriggersManager, the call is skipped. Any
                // Throwable from the call goes to handleThrowable instead of propagating out of
                // run.
                if (CrashShieldHandler.isObjectCrashing(GpsAraTriggersManager.class)) {
                    return;
                }
                try {
                    // These Kotlin checks throw on a null id or event, and the catch below routes
                    // that to the crash shield.
                    Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                    Intrinsics.checkNotNullParameter(event, "$event");
                    GpsAraTriggersManager.a.c(applicationId, event);
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, GpsAraTriggersManager.class);
                    return;
                }
            case 2:
                // The listener gets the status in the same ObjectHolder type that CleanupRunnable
                // sends with null.
                ObjectHolder result = new ObjectHolder((InitializationStatus) this.arg);
                ((MultiActionListener) this.target).onResult(result);
                return;
            default:
                Integer j = (Integer) this.target;
                Context context = (Context) this.arg;
                v3.a(j, context);
                return;
        }
    }
}
