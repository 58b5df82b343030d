/*
 * A Kotlin function of no arguments that does nothing but return Unit. Its single shared INSTANCE
 * is the callback passed to notifyGlobalRefresh after a successful purchase.
 */
package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PremiumViewModelNotifyRefresh extends Lambda implements Function0 {
    public static final PremiumViewModelNotifyRefresh INSTANCE = new PremiumViewModelNotifyRefresh(0);

    public PremiumViewModelNotifyRefresh(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
