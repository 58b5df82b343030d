// Stands in for app.tasks3.InAppPurchaseUtils, an internal class of the Facebook SDK (in-app purchase logging) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use.
package app.tasks3;

import java.lang.reflect.Method;

public final class InAppPurchaseUtils {
    public static final class BillingClientVersion { }

    /** The kind of products a query asks for (in-app or subscriptions). */
    public static final class IAPProductType {
        public static final IAPProductType SUBS = new IAPProductType();
    }

    /** Calls method on obj (of class clazz) with args by reflection; null when the call fails. */
    public static Object d(Method method, Class clazz, Object obj, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(clazz.cast(obj), args);
        } catch (Exception e) {
            return null;
        }
    }
}
