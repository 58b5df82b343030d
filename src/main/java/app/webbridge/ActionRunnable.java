/*
 * Runnable that, by kind, calls one of three bridge methods with its host and two arguments, or by
 * default submits the first argument to an executor. Casts happen only in run, so wrong types fail
 * when the task runs.
 */
package app.webbridge;

import android.app.Activity;
import android.webkit.ValueCallback;

import com.applovin.impl.mediation.g_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.inmobi.media.D5;
import com.unity3d.services.core.webview.WebView;

import app.async.task.FutureTaskRunnable;

import futures.ExecutorHolder;
import futures.ResolvableFutureHolder;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object first;
    public final Object second;

    /**
     * The host comes first and kind last; kind selects the branch in run.
     */
    public ActionRunnable(Object host, Object first, Object second, int kind) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String arg1 = (String) this.first;
                ValueCallback arg2 = (ValueCallback) this.second;
                WebView.a((WebView) this.host, arg1, arg2);
                break;
            }
            case 1: {
                MaxAdapterResponseParameters parameters = (MaxAdapterResponseParameters) this.first;
                Activity activity = (Activity) this.second;
                g_2.p((g_2) this.host, parameters, activity);
                break;
            }
            case 2: {
                String arg1 = (String) this.first;
                String arg2 = (String) this.second;
                D5.e((D5) this.host, arg1, arg2);
                break;
            }
            // Any kind above 2 lands here and expects an ExecutorHolder host, a Runnable as first
            // and a ResolvableFutureHolder as second.
            default: {
                ExecutorHolder holder = (ExecutorHolder) this.host;
                // getClass acts as a null check, so a null host throws NullPointerException before
                // anything is queued.
                holder.getClass();
                ResolvableFutureHolder future = (ResolvableFutureHolder) this.second;
                Runnable runnable = (Runnable) this.first;
                // The runnable and the future are wrapped together, with code 6, and handed to the
                // holder's executor rather than run on this thread.
                FutureTaskRunnable task = new FutureTaskRunnable(6, runnable, future);
                holder.executor.execute(task);
                break;
            }
        }
    }
}
