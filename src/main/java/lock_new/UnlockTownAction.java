/*
 * Adapts a PurchaseCallback to a no-argument Function0: invoking it passes Unit to the callback's
 * onResult and returns that same Unit.
 */
package lock_new;

import app.listeners.PurchaseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnlockTownAction extends Lambda<Unit> implements Function0<Unit> {
    public final PurchaseCallback callback;

    public UnlockTownAction(PurchaseCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        callback.onResult(unit);
        return unit;
    }
}
