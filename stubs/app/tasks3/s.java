// Stands in for app.tasks3.s, the Facebook SDK's billing-client wrapper of its in-app purchase logging (a newer SDK than
// the served facebook-core 16.3.0) that the callers (merged lambda classes) name. Only the members the callers use.
// No billing client is wrapped here, so there are no query parameters and no product query is sent.
package app.tasks3;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class s {
    /** The billing client's listener interface, its class and its query method; none without a client. */
    public Class p_2;
    public Class b;
    public Method C;

    /** The wrapped billing client; none here. */
    public Object d() {
        return null;
    }

    /** The query parameters for the products; null (no query) without a billing client. */
    public Object f(InAppPurchaseUtils.IAPProductType productType, ArrayList products) {
        return null;
    }

    /** The listener proxy's handler: any call on the listener runs the completion handlers it was given. */
    public final class b_2 implements InvocationHandler {
        public final Object[] handlers;

        public b_2(Object[] handlers) {
            this.handlers = handlers;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            for (Object handler : handlers) {
                if (handler instanceof Runnable) {
                    ((Runnable) handler).run();
                }
            }
            return null;
        }
    }
}
