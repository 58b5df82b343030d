/*
 * Zero-argument factory for the lazy listeners field of BillingPayManagerProxy. Each invoke builds
 * a new ListenerRegistry, and the single INSTANCE is shared.
 */
package app.billing3;

import app.vip.ListenerRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectFactory extends Lambda implements Function0 {
    public static final ObjectFactory INSTANCE = new ObjectFactory(0);

    @Override
    public final Object invoke() {
        return new ListenerRegistry<>();
    }

    public ObjectFactory(int arity) {
        super(arity);
    }
}
