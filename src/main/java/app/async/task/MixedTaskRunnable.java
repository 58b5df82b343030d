/*
 * Six deferred calls picked by kind, each reading target and arg. They are:
 * DataBaseManager.handleKey with a string, AppLovinFullscreenActivity.b with a Long, b8_2.a with a
 * WebView, a prediction send for a button, D5.b with a string, and, for any other kind, running a
 * Callable and completing a resolvable future with its result or exception. The two-string
 * constructor always makes kind 3.
 */
package app.async.task;

import android.webkit.WebView;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.b8_2;
import com.inmobi.media.D5;
import com.melritor.dao.data.DataBaseManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import prediction.EventPredictor;
import futures.ResolvableFutureHolder;

public final class MixedTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public MixedTaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DataBaseManager.handleKey((DataBaseManager) this.target, (String) this.arg);
                return;
            case 1:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target, (Long) this.arg);
                return;
            case 2:
                b8_2.a((b8_2) this.target, (WebView) this.arg);
                return;
            case 3:
                String buttonText = (String) this.target;
                String str = (String) this.arg;
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                // The arg string is sent as the event and the button text second, with an empty
                // float array where PredictionRunnable passes dense features.
                EventPredictor.PredictionSender.handlePrediction(str, buttonText, new float[0]);
                return;
            case 4:
                D5.b((D5) this.target, (String) this.arg);
                return;
            default:
                Callable callable = (Callable) this.target;
                ResolvableFutureHolder holder = (ResolvableFutureHolder) this.arg;
                AbstractResolvableFuture resolvableFutureOwner = holder.resolvableFutureOwner;
                try {
                    // An Exception from call becomes the future's failure instead of escaping run;
                    // Errors are not caught here.
                    resolvableFutureOwner.set(callable.call());
                } catch (Exception e) {
                    resolvableFutureOwner.setException(e);
                }
                return;
        }
    }

    /**
     * The first string is the value sent as the event and the second is the button text, stored
     * under the matching field names.
     */
    public MixedTaskRunnable(String arg, String target) {
        this.kind = 3;
        this.arg = arg;
        this.target = target;
    }
}
