/*
 * Defers one of three setup calls, chosen by kind, each taking a Context plus three further
 * arguments. Kind 0 calls h2_2.c, kind 1 calls VungleInitializer.a, and any other kind calls
 * InMobiSdk.a with a listener, a string and a JSONObject.
 */
package app.callbacks;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.h2_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import org.json.JSONObject;

import wn.VungleInitializer;

public final class InitRunnable implements Runnable {
public final int kind;
public final Context context;
public final Object firstArg;
public final Object secondArg;
public final Object thirdArg;

public InitRunnable(Context context, Object firstArg, Object secondArg, Object thirdArg, int kind) {
this.kind = kind;
this.context = context;
this.firstArg = firstArg;
this.secondArg = secondArg;
this.thirdArg = thirdArg;
}

@Override
public final void run() {
    switch (kind) {
        case 0:
            // The arguments are reordered for this call: thirdArg is passed before secondArg.
            h2_2.c((h2_2) this.firstArg, this.context, (AppLovinFullscreenAdViewObserver) this.thirdArg, (ViewGroup) this.secondArg);
            break;
        case 1:
            // firstArg is a String here and thirdArg a kotlin.Lazy, so callers of the general
            // constructor must match this layout for kind 1.
            VungleInitializer.a(this.context, (String) this.firstArg, (VungleInitializer) this.secondArg, (kotlin.Lazy) this.thirdArg);
            break;
        default:
            InMobiSdk.a(this.context, (SdkInitializationListener)this.firstArg, (String) this.secondArg, (JSONObject) this.thirdArg);
            break;
    }
}

/**
 * Typed constructor for kind 0. It stores secondArg and thirdArg under the field names used by
 * run, so the reordered call there lines up with h2_2.c's parameters.
 */
public InitRunnable(h2_2 firstArg, Context context, AppLovinFullscreenAdViewObserver thirdArg, ViewGroup secondArg) {
kind = 0;
this.firstArg = firstArg;
this.secondArg = secondArg;
this.context = context;
this.thirdArg = thirdArg;
}

}
