/*
 * Defers one of several two-argument calls behind a Runnable, selected by kind. Kinds 0 to 2 cast
 * both arguments and call static methods. Any other kind runs firstArg as a Runnable and reports a
 * thrown Exception to the future held by secondArg.
 */
package app.callbacks;

import android.app.Activity;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import app.futures.CallbackFuture.ResolvableFutureHolder;

public final class DelegatingRunnable implements Runnable {
public final int kind;
public final Object firstArg;
public final Object secondArg;

public DelegatingRunnable(int kind, Object firstArg, Object secondArg) {
this.kind = kind;
this.firstArg = firstArg;
this.secondArg = secondArg;
}

@Override
public final void run() {
    switch (kind) {
        case 0:
            l2.D((AppLovinAdDisplayListener)this.firstArg, (String)this.secondArg);
            break;
        case 1:
            com.applovin.impl.mediation.g_2.t((com.applovin.impl.mediation.g_2) this.firstArg, (Activity) this.secondArg);
            break;
        case 2:
            V9.a((kotlin.jvm.functions.Function1) this.firstArg, (Y9) this.secondArg);
            break;
        default:
            // Only failure is reported here. On normal completion this branch leaves the future
            // untouched, unlike the matching branch in FutureRunnable, which sets it to null.
            // Throwables that are not Exceptions escape run.
            try {
                ((Runnable)this.firstArg).run();
            } catch (Exception e) {
                ((ResolvableFutureHolder)this.secondArg).future.setException(e);
            }
            break;
    }
}

}
