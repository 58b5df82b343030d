/*
 * Keeps at most one billing listener per Android Context in a plain HashMap, where a second add
 * for the same context replaces the first; VipState iterates this map to notify each listener when
 * the VIP flag changes.
 */
package app.vip;

import android.content.Context;

import billing.BillingListener;

import strings.StringDecoder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistry<T> {
    public final HashMap<Context, BillingListener<T>> entries = new HashMap<>();

    public final void addListener(Context context, BillingListener<T> listener) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[0], new byte[0]));
        this.entries.put(context, listener);
    }
}
