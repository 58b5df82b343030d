/*
 * Defers one of two four-argument static calls behind a Runnable, and the constructor used fixes
 * the kind: the first constructor sets 0 and the second sets 1. The fields are typed Object so
 * both argument sets can share the same storage, and run casts them back to the types each call
 * needs.
 */
package app.callbacks;

import android.app.Activity;

import com.applovin.impl.b1_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class ActionRunnable implements Runnable {
public final int kind;
public final Object host;
public final Object parameters;
public final Activity activity;
public final Object format;

/**
 * Argument order differs between the two constructors. Here format comes last, while in the other
 * constructor it comes third, yet both store it in the same field.
 */
public ActionRunnable(b1_2 host, com.applovin.impl.adview.a_2 parameters, Activity activity, String format) {
kind = 0;
this.host = host;
this.parameters = parameters;
this.activity = activity;
this.format = format;
}

public ActionRunnable(com.applovin.impl.mediation.g_2 host, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
kind = 1;
this.host = host;
this.parameters = parameters;
this.format = format;
this.activity = activity;
}

@Override
public final void run() {
    switch (kind) {
        case 0:
            b1_2.c((b1_2) this.host, (com.applovin.impl.adview.a_2) this.parameters, this.activity, (String) this.format);
            break;
        // Every kind other than 0 lands here, which in practice means instances built with the
        // second constructor.
        default:
            com.applovin.impl.mediation.g_2.o((com.applovin.impl.mediation.g_2) this.host, (MaxAdapterResponseParameters) this.parameters, (MaxAdFormat) this.format, this.activity);
            break;
    }
}

}
