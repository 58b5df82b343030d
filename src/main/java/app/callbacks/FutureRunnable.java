/*
 * Defers one of several two-argument calls behind a Runnable, selected by kind. Kinds 0 to 2
 * forward to static methods. Any other kind runs firstArg as a Runnable and resolves the future
 * held by secondArg.
 */
package app.callbacks;

import com.applovin.impl.b5_2;
import com.applovin.impl.d3_2;
import com.applovin.impl.l2;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.sdk.AppLovinPostbackListener;

import app.futures.CallbackFuture.ResolvableFutureHolder;

public final class FutureRunnable implements Runnable {
public final int kind;
public final Object firstArg;
public final Object secondArg;

public FutureRunnable(int kind, Object firstArg, Object secondArg) {
this.kind = kind;
this.firstArg = firstArg;
this.secondArg = secondArg;
}

@Override
public final void run() {
    switch (kind) {
        case 0:
            b5_2.e((b5_2)this.firstArg, (d3_2)this.secondArg);
            break;
        case 1:
            l2.k((AppLovinPostbackListener)this.firstArg, (String)this.secondArg);
            break;
        case 2:
            NativeCrashReporter.a((NativeCrashReporter)this.firstArg, (com.applovin.impl.sdk.g_2.b_2)this.secondArg);
            break;
        default:
            // The future is completed either way: with null after the wrapped Runnable returns, or
            // with the thrown Exception. A Throwable that is not an Exception escapes run and
            // leaves the future unresolved.
            try {
                ((Runnable)this.firstArg).run();
                ((ResolvableFutureHolder)this.secondArg).future.set((Object) null);
            } catch (Exception e) {
                ((ResolvableFutureHolder)this.secondArg).future.setException(e);
            }
            break;
    }
}

}
